/*
 * Binds the download-record management fragment layout, a LinearLayout root holding an included
 * toolbar and a ListView. It is built the same way as LogListFragmentBinding but inflates
 * manage_download_record_fragment. Nothing in the layout is bound to data: the dirty flags only
 * record that a pass is owed, and that pass runs the toolbar binding's pending work. Invalidation
 * and the pending check both reach the nested ToolbarBinding as well.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;

public class ManageDownloadRecordFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 3 matches the view count passed to mapBindings. The entry at slot 0 says the root
        // holds the toolbar include, whose binding goes to bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ListView is bound to nothing, so only its id is recorded, mapping it to bindings[2].
        sViewsWithIds.put(com.seltara.superwifi.R.id.list_view, 2);
    }
    // views
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;

    // General variables.
    private long mDirtyFlags = -1L;

    public ManageDownloadRecordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, the one onFieldChange maps to the toolbar
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // This view was found through the id table, so no tag reset is applied to it, unlike the
        // root.
        this.listView = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Only the unnamed 0x2 bit is set, which is enough to make the binding report
                    // pending work; the toolbar gets its own invalidation next.
                    mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work inside the toolbar counts as pending work here, even with mDirtyFlags at 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // False for every id, since this binding holds no variables.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayou((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayou(com.seltara.superwifi.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Toolbar notifications arrive as BR._all and set 0x1, so the base class
                        // schedules another pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the field zeroed under the lock. Nothing here depends on
            // which bits were set, because the pass always just runs the toolbar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        toolbarLayout.executePendingBindings();
    }
    public static ManageDownloadRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ManageDownloadRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ManageDownloadRecordFragmentBinding>inflate(inflater, com.seltara.superwifi.R.layout.manage_download_record_fragment, root, attachToRoot, bindingComponent);
    }
    public static ManageDownloadRecordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ManageDownloadRecordFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent given, the inflated root is not attached anywhere, and bind still checks
        // its tag.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.manage_download_record_fragment, null, false), bindingComponent);
    }
    public static ManageDownloadRecordFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ManageDownloadRecordFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including one from another layout, is
        // refused with a RuntimeException.
        if (!"layout/manage_download_record_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManageDownloadRecordFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
