/*
 * Binds a layout holding a checking image, an info text, a check box, a next-step button and an
 * included toolbar. The layout has no variables of its own. The views are exposed as fields for
 * the caller to use directly. executeBindings sets nothing here and only runs the toolbar's
 * pending bindings. The toolbar binding is watched in slot 0, so a change there marks this binding
 * dirty. invalidateAll and hasPendingBindings also pass through to the toolbar.
 */
package com.seltara.superwifi.databinding;

import android.view.View;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;

public class DriverCenterNoApproveFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the total view count. setIncludes(0, ...) says the root at index 0 holds an include
        // tagged "toolbar" at index 1, built from R.layout.toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Views with ids but no bound values get fixed indices 2 to 5 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_checking, 2);
        sViewsWithIds.put(R.id.check_info, 3);
        sViewsWithIds.put(R.id.is_read, 4);
        sViewsWithIds.put(R.id.next_step, 5);
    }
    // bit 0: included toolbar, bit 1: initial binding
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView checkInfo;
    public final android.widget.ImageView imgChecking;
    public final android.widget.CheckBox isRead;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextStep;
    public final ToolbarBinding toolbarLayout;

    public DriverCenterNoApproveFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 reserves the single slot 0, which is used for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkInfo = (android.widget.TextView) bindings[3];
        this.imgChecking = (android.widget.ImageView) bindings[2];
        this.isRead = (android.widget.CheckBox) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep = (android.widget.Button) bindings[5];
        // Index 1 holds the toolbar's own binding object, not a plain view.
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-binding bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its first pass also runs.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers waiting on this binding
        // also wait for the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayou((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayou(ToolbarBinding ToolbarLayou, int fieldId) {
        switch (fieldId) {
            // Setting 0x1 and returning true requests a rebind, and that pass runs the toolbar's
            // bindings.
            case BR._all: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, so the toolbar updates together
        // with this layout.
        toolbarLayout.executePendingBindings();
    }
    public static DriverCenterNoApproveFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterNoApproveFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DriverCenterNoApproveFragmentBinding>inflate(inflater, com.seltara.superwifi.R.layout.driver_center_no_approve_fragment, root, attachToRoot, bindingComponent);
    }
    public static DriverCenterNoApproveFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterNoApproveFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.driver_center_no_approve_fragment, null, false), bindingComponent);
    }
    public static DriverCenterNoApproveFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterNoApproveFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException.
        if (!"layout/driver_center_no_approve_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverCenterNoApproveFragmentBinding(bindingComponent, view);
    }
}
