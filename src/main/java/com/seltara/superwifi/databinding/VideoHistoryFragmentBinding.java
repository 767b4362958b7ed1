/*
 * Binds the video history layout: a root column that includes the toolbar, a panel that includes
 * the data_nothing_loading layout, and a ListView found by id. The binding has no variables of its
 * own. Its one dirty bit only drives the two included bindings: invalidateAll, hasPendingBindings
 * and executeBindings each pass on to the toolbar first and then to data_nothing_loading. The list
 * and the panel are public fields that this class never writes to.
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

/**
 * Binding for video_history_fragment: the toolbar over the play-record list, with the "nothing"
 * panel (holding data_nothing_loading) shown while there is no record. No variables.
 */
public class VideoHistoryFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into slot 2, the nothing panel (slot 1) includes
        // data_nothing_loading into slot 3, and the list is found by id in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1,
            new String[] {"data_nothing_loading"},
            new int[] {3},
            new int[] {R.layout.data_nothing_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 4);
    }
    // views
    private final DataNothingLoadingBinding dataNothingLoading;
    private final LinearLayout mboundView0;
    public final LinearLayout nothing;
    public final ToolbarBinding toolbarLayout;
    public final ListView videoContainer;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public VideoHistoryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 nothing panel, 2 toolbar binding, 3 data_nothing_loading binding,
        // 4 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dataNothingLoading = (DataNothingLoadingBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nothing = (LinearLayout) bindings[1];
        this.nothing.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        // The list is found through the id table, so unlike the root and the panel its tag is not
        // cleared.
        this.videoContainer = (ListView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated as well, so one full invalidation rebinds the
        // whole screen.
        toolbarLayout.invalidateAll();
        dataNothingLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own bit is clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (dataNothingLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included bindings run after this bit is cleared, in the order they are included.
        toolbarLayout.executePendingBindings();
        dataNothingLoading.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static VideoHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoHistoryFragmentBinding>inflate(inflater, R.layout.video_history_fragment, root, attachToRoot, bindingComponent);
    }

    public static VideoHistoryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideoHistoryFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.video_history_fragment, null, false), bindingComponent);
    }

    public static VideoHistoryFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoHistoryFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was inflated from any other layout.
        if (!"layout/video_history_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoHistoryFragmentBinding(bindingComponent, view);
    }
}
