/*
 * Binds the data_nothing_loading layout, a single LinearLayout with no variables, expressions or
 * watched observables. Its dirty flag only records whether a pass is due, and a pass just clears
 * it. CategoriesGameCenterFragmentBinding includes this layout and forwards its invalidation,
 * pending checks and binding passes here.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DataNothingLoadingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DataNothingLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root at index 0, with no includes and no id-located views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the view is held in the field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single bit. Once set, hasPendingBindings reports true until the next
                // pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that sets and clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all a pass does, since no view here takes a value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static DataNothingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DataNothingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates data_nothing_loading under the optional parent and returns its
        // binding, which is cast to this class.
        return (DataNothingLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.seltara.superwifi.R.layout.data_nothing_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DataNothingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DataNothingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.data_nothing_loading, null, false), bindingComponent);
    }
    @NonNull
    public static DataNothingLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DataNothingLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for data_nothing_loading is accepted. Any other tag, or null, throws
        // with the tag in the message.
        if (!"layout/data_nothing_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DataNothingLoadingBinding(bindingComponent, view);
    }
}
