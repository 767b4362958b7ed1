/*
 * Binds a fragment layout whose root RelativeLayout holds an included toolbar layout plus a
 * header, a balance area, a swipe-refresh list, empty-state text and a progress bar. It binds no
 * variables of its own. It exposes the views as public fields and passes invalidation,
 * pending-binding checks and binding passes on to the included ToolbarBinding. Only the toolbar
 * binding is observed, under local id 0.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

public class DriverCenterAccountFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are thirteen slots in all; slot 0, the root, includes the toolbar layout, whose
        // binding lands in slot 2.
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        // Views without a binding tag are found by id, and this table places them in slots 3 to
        // 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.head, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.layout_balance, 5);
        viewsWithIds.put(R.id.balance_title, 6);
        viewsWithIds.put(R.id.balance, 7);
        viewsWithIds.put(R.id.title_head, 8);
        viewsWithIds.put(R.id.swipe_refresh, 9);
        viewsWithIds.put(R.id.list_view, 10);
        viewsWithIds.put(R.id.nothing, 11);
        viewsWithIds.put(R.id.circle_progress, 12);
    }
    public final TextView balance;
    public final TextView balanceTitle;
    public final ProgressBar circleProgress;
    public final LinearLayout errMsg;
    public final RelativeLayout head;
    public final LinearLayout layoutBalance;
    public final ListView listView;
    public final TextView name;
    public final TextView nothing;
    public final SuperSwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarLayout;
    public final RelativeLayout titleHead;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public DriverCenterAccountFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable: the included toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds);
        this.balance = (TextView) bindings[7];
        this.balanceTitle = (TextView) bindings[6];
        this.circleProgress = (ProgressBar) bindings[12];
        this.errMsg = (LinearLayout) bindings[1];
        // Only slots 0 and 1 were found by tag, so only they have their tags cleared; views mapped
        // by id keep theirs.
        this.errMsg.setTag(null);
        this.head = (RelativeLayout) bindings[3];
        this.layoutBalance = (LinearLayout) bindings[5];
        this.listView = (ListView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[4];
        this.nothing = (TextView) bindings[11];
        this.swipeRefresh = (SuperSwipeRefreshLayout) bindings[9];
        this.titleHead = (RelativeLayout) bindings[8];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a change reported by the toolbar.
            dirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately for
        // a full rebind to reach the toolbar.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so a caller that flushes on this result also brings
        // the toolbar up to date.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarBinding toolbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // The toolbar binding reports its changes under the all-properties id, which
                    // sets bit 0x1 and schedules a pass.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are still taken and cleared so that hasPendingBindings turns false after the
        // pass. With no views of its own to update, the pass consists of flushing the toolbar
        // binding.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        toolbarLayout.executePendingBindings();
    }

    /**
     * Overloads without a component use the default DataBindingComponent. Those given a parent go
     * through DataBindingUtil; the others inflate with no parent and pass the view to bind.
     */
    public static DriverCenterAccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DriverCenterAccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DriverCenterAccountFragmentBinding>inflate(inflater, R.layout.driver_center_account_fragment, root, attachToRoot, bindingComponent);
    }

    public static DriverCenterAccountFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DriverCenterAccountFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.driver_center_account_fragment, null, false), bindingComponent);
    }

    public static DriverCenterAccountFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DriverCenterAccountFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from driver_center_account_fragment carries this tag; any other
        // root is rejected with a RuntimeException that names the tag found.
        if (!"layout/driver_center_account_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverCenterAccountFragmentBinding(bindingComponent, view);
    }
}
