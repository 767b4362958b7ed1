/*
 * Holds the views of the video player fragment layout, which binds no variables and observes
 * nothing. Construction maps the single tagged view, clears its tag and schedules one pass, and
 * that pass only clears the dirty bit. What the binding provides is inflating the layout, checking
 * its tag and exposing the root view.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class VideoPlayerFragmentBinding extends ViewDataBinding {

    private final static IncludedLayouts sIncludes;

    private final static SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout panelLayout;

    public final View videoPlayerPanel;

    private long mDirtyFlags = -1;

    public VideoPlayerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.panelLayout = (RelativeLayout) bindings[0];
        this.panelLayout.setTag(null);
        // Both fields come from bindings[0], so panelLayout and videoPlayerPanel hold the same
        // root view under two types.
        this.videoPlayerPanel = (View) bindings[0];
        this.videoPlayerPanel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit makes hasPendingBindings report true until the first pass clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every id is refused with false.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Nothing is written to views; the pass only consumes the pending bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VideoPlayerFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.seltara.superwifi.R.layout.video_player_fragment, root, attachToRoot, bindingComponent);
    }
    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlayerFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.video_player_fragment, null, false), bindingComponent);
    }
    public static VideoPlayerFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlayerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the video_player_fragment tag is accepted; any other view throws
        // RuntimeException.
        if (!"layout/video_player_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoPlayerFragmentBinding(bindingComponent, view);
    }
}
