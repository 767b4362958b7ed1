/*
 * Binds the manage screen: a toolbar plus three included manage_item rows, each given one of the
 * ManageViewModel's item view models. setViewModel sets bit 0x1 and requests a rebind.
 * executeBindings then reads the three item models, hands them to the row bindings, and flushes
 * every included binding, so the children refresh in the same pass. invalidateAll and
 * hasPendingBindings cascade to the four child bindings, so the parent counts as pending while any
 * child is. bind checks the root's layout tag before constructing.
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

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.manage.viewmodel.ManageItemViewModel;
import com.seltara.superwifi.manage.viewmodel.ManageViewModel;

/**
 * Binding for manage_fragment: the toolbar over three manage_item rows, which get the view model's
 * item models 1 to 3. Dirty bits: 0x1 a new view model, 0x2 full invalidation.
 */
public class ManageFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into slot 1 and the three rows into slots 2 to 4, in
        // that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "manage_item", "manage_item", "manage_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.toolbar, R.layout.manage_item, R.layout.manage_item, R.layout.manage_item});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ManageItemBinding mboundView2;
    private final ManageItemBinding mboundView3;
    private final ManageItemBinding mboundView4;
    public final ToolbarBinding toolbarLayout;
    // variables
    private ManageViewModel mViewModel;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ManageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the toolbar and the three row bindings. No views are looked up by
        // id, which is why sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ManageItemBinding) bindings[2];
        this.mboundView3 = (ManageItemBinding) bindings[3];
        this.mboundView4 = (ManageItemBinding) bindings[4];
        // Unlike the rows, the toolbar binding is public, so callers can reach the toolbar's own
        // views.
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed, so any pending bits are replaced by the
            // full-invalidation bit. Because 0x2 falls inside the 0x3 mask, this bit alone still
            // rebinds all three rows.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so a full rebind also redraws the toolbar and the
        // rows.
        toolbarLayout.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are consulted only when this binding's own flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false, so callers can tell that this binding does not
        // know the variable. A value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ManageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit is OR-ed in, so an earlier full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ManageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Bits marked while binding is
            // running are therefore kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageViewModel viewModel = mViewModel;
        ManageItemViewModel viewModelItemViewModel1 = null;
        ManageItemViewModel viewModelItemViewModel2 = null;
        ManageItemViewModel viewModelItemViewModel3 = null;

        // Mask 0x3 covers both a new view model (0x1) and full invalidation (0x2). Either one
        // re-reads all three item models.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelItemViewModel1 = viewModel.getItemViewModel1();
                viewModelItemViewModel2 = viewModel.getItemViewModel2();
                viewModelItemViewModel3 = viewModel.getItemViewModel3();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three rows get the view model's item models; with no view model they get null.
            this.mboundView2.setViewModel(viewModelItemViewModel1);
            this.mboundView3.setViewModel(viewModelItemViewModel2);
            this.mboundView4.setViewModel(viewModelItemViewModel3);
        }
        // The children are flushed after their view models are set, so the rows show the new
        // models in this same pass.
        toolbarLayout.executePendingBindings();
        mboundView2.executePendingBindings();
        mboundView3.executePendingBindings();
        mboundView4.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public static ManageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ManageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ManageFragmentBinding>inflate(inflater, R.layout.manage_fragment, root, attachToRoot, bindingComponent);
    }

    public static ManageFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ManageFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.manage_fragment, null, false), bindingComponent);
    }

    public static ManageFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ManageFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from manage_fragment and reports the tag it does carry.
        if (!"layout/manage_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManageFragmentBinding(bindingComponent, view);
    }
}
