/*
 * Connects the recommend screen's layout to a binding that hands out its list, its
 * SuperSwipeRefreshLayout and the included toolbar's binding. The constructor resolves four slots,
 * strips the root's tag and marks the binding dirty at once. It holds a single dirty bit and no
 * variables, so each pass only clears that bit and lets the toolbar run its own pending work.
 * Invalidation and pending checks reach the toolbar as well. Callers obtain instances through the
 * static inflate and bind methods.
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

import com.seltara.superwifi.R;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

/**
 * Binding for recommend_fragment: the toolbar over the pull-to-refresh list of recommended apps. No
 * variables; it forwards invalidation, pending checks and execution to the toolbar.
 */
public class RecommendFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into slot 1; the refresh layout and its list are
        // found by id in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }
    // views
    public final ListView listView;
    private final LinearLayout mboundView0;
    public final SuperSwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarLayout;

    /**
     * -1L leaves every bit set until invalidateAll in the constructor replaces it with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public RecommendFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returned array by slot: 0 the root, 1 the toolbar's binding object, 2 the refresh
        // layout, 3 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's tag removes the marker that bind() tests.
        this.mboundView0.setTag(null);
        this.swipeRefresh = (SuperSwipeRefreshLayout) bindings[2];
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        // Schedules the first pass right away, so the toolbar gets bound before anyone calls
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Forwarding keeps the toolbar from holding stale values after this screen is invalidated.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar has any, even if this binding's own bit is already
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected with false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset is the only local step; the toolbar performs the actual binding.
            mDirtyFlags = 0;
        }
        toolbarLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static RecommendFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class for this layout and honours attachToRoot.
        return DataBindingUtil.<RecommendFragmentBinding>inflate(inflater, R.layout.recommend_fragment, root, attachToRoot, bindingComponent);
    }

    public static RecommendFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the layout root's own layout parameters are not applied;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.recommend_fragment, null, false), bindingComponent);
    }

    public static RecommendFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag throws; for example a view inflated from package_record_fragment carries a
        // different layout marker and fails here.
        if (!"layout/recommend_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendFragmentBinding(bindingComponent, view);
    }
}
