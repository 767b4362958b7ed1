/*
 * Binds the categories fragment layout, which has no variables or expressions of its own. It
 * exposes the tab switch, the pager and the included toolbar's binding. Invalidation, pending
 * checks and binding passes are all forwarded to that toolbar binding. The static inflate and bind
 * methods build it from the categories_fragment layout after checking the root tag.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.widget.TabSwitchView;

public class CategoriesFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots: the root at 0, the included toolbar at 1, and the two id-located views
        // at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included inside the root (index 0) under the name toolbar, and its
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        // Views with no expressions are found by id and stored in the given slot: switchTab at 2,
        // categories_pager at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seltara.superwifi.R.id.switchTab, 2);
        sViewsWithIds.put(com.seltara.superwifi.R.id.categories_pager, 3);
    }
    // views
    public final ViewPager categoriesPager;
    private final FrameLayout rootLayout;
    public final TabSwitchView switchTab;
    public final ToolbarBinding toolbarLayout;

    private long mDirtyFlags = -1L;

    public CategoriesFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: local id 0 is the toolbar binding, which onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.categoriesPager = (ViewPager) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchTab = (TabSwitchView) bindings[2];
        // Slot 1 holds the included layout's binding object, not a view, so no tag is cleared for
        // it.
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidate bit. The toolbar binding is invalidated as well, so
                // it also refreshes on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding toolbarLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change in the toolbar binding sets 0x1, and returning true leads to a
            // rebind.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are cleared, but no view here depends on them. The pass only makes the
            // toolbar run its own pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbarLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates categories_fragment under the optional parent and returns its
        // binding, which is cast to this class.
        return (CategoriesFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.seltara.superwifi.R.layout.categories_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.categories_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CategoriesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for categories_fragment is accepted. Any other tag, or null, throws
        // with the tag in the message.
        if (!"layout/categories_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoriesFragmentBinding(bindingComponent, view);
    }
}
