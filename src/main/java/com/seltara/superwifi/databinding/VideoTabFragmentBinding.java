/*
 * Connects the video_tab_fragment layout to typed view fields. A static table maps the four views
 * that have ids to binding slots, the constructor casts each slot into a field, and the included
 * toolbar gets its own ToolbarBinding. With no variables, the binding tracks one dirty bit:
 * invalidation sets it, and executeBindings clears it before handing the rebind to the toolbar.
 * The static inflate and bind methods are the entry points and all end in the constructor; bind
 * refuses a view whose tag does not mark it as this layout's root.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltara.superwifi.R;

/**
 * Binding for video_tab_fragment: the toolbar, the cinema's tab strip and its pager, with the
 * loading and error views over the pager. No variables.
 */
public class VideoTabFragmentBinding extends ViewDataBinding {

    /**
     * Shared by every instance; the slot numbers here must match the casts in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into slot 1; the other views are found by id in
        // slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_title, 2);
        sViewsWithIds.put(R.id.video_content, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.err_msg, 5);
    }
    // views
    public final TextView errMsg;
    public final ProgressBar loading;
    private final LinearLayout mboundView0;
    public final ToolbarBinding toolbarLayout;
    public final ViewPager videoContent;
    public final TabLayout videoTitle;

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces that with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public VideoTabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, since the layout has no variables.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.errMsg = (TextView) bindings[5];
        this.loading = (ProgressBar) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        this.videoContent = (ViewPager) bindings[3];
        this.videoTitle = (TabLayout) bindings[2];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation spreads into the include, so the toolbar is rebound in the same pass.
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
        // Pending work in the toolbar counts as pending here too, even when this binding's own bit
        // is clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since there is no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first; the only remaining work is the toolbar's own pending bindings.
            mDirtyFlags = 0;
        }
        toolbarLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static VideoTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoTabFragmentBinding>inflate(inflater, R.layout.video_tab_fragment, root, attachToRoot, bindingComponent);
    }

    public static VideoTabFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTabFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container's layout params apply; bind then checks the
        // tag on the new root.
        return bind(inflater.inflate(R.layout.video_tab_fragment, null, false), bindingComponent);
    }

    public static VideoTabFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTabFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws, and the
        // message names the tag it found.
        if (!"layout/video_tab_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoTabFragmentBinding(bindingComponent, view);
    }
}
