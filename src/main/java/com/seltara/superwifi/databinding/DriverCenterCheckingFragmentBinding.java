/*
 * Binds the checking-status layout to a CheckingFragmentViewModel in one direction. The view
 * model's checkInfo string is shown in a TextView, and its click listener is set on the modify
 * button. Dirty bits record what to refresh: setViewModel sets 0x4, a checkInfo change sets 0x2
 * and invalidateAll sets 0x8. executeBindings takes and clears the bits and re-reads only what a
 * set bit covers. The toolbar include is invalidated and executed together with this binding.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;

public class DriverCenterCheckingFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds the toolbar include in slot 3, and the id-only img_checking
        // view gets slot 4 so that it is still returned as a field.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltara.superwifi.R.id.img_checking, 4);
    }
    // views
    public final android.widget.TextView checkInfo;
    public final android.widget.ImageView imgChecking;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.Button modify;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;
    // variables
    private com.seltara.superwifi.recommend.drivercenter.viewmodel.CheckingFragmentViewModel mViewModel;

    public DriverCenterCheckingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots are used: 0 for the toolbar and 1 for checkInfo.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkInfo = ((android.widget.TextView) bindings[1]);
        this.checkInfo.setTag(null);
        // The image has no expression, so its tag is left unchanged.
        this.imgChecking = ((android.widget.ImageView) bindings[4]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.modify = ((android.widget.Button) bindings[2]);
        this.modify.setTag(null);
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[3];
        setRootTag(root);
        // Sets up the first full bind before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks full invalidation. It is part of both the 0xe and 0xc masks, so the
                // first pass reads both the text and the listener.
                mDirtyFlags = 0x8L;
        }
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel gives false, and a value of the wrong type fails on the
        // cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.recommend.drivercenter.viewmodel.CheckingFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.recommend.drivercenter.viewmodel.CheckingFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both the 0xe and 0xc masks, so a new view model refreshes the check text
            // and the modify button listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.drivercenter.viewmodel.CheckingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the observed checkInfo field and slot 0 the toolbar; any other slot returns
        // false, and only BR._all changes set a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCheckInfoView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.seltara.superwifi.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckInfoView(android.databinding.ObservableField<java.lang.String> CheckInfoView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change during binding sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelCheckInfo = null;
        java.lang.String viewModelCheckInfoGet = null;
        com.seltara.superwifi.recommend.drivercenter.viewmodel.CheckingFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        // 0xf covers every flag, so the read phase runs whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is checkInfo (0x2) plus a new view model (0x4) plus full invalidation (0x8). For
            // example a checkInfo change alone gives 0x2 & 0xe = 0x2, so the text is read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkInfo
                        viewModelCheckInfo = viewModel.getCheckInfo();
                    }
                // Moves the slot 1 observer onto the current checkInfo field; a null value clears
                // it.
                updateRegistration(1, viewModelCheckInfo);


                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelCheckInfo != null) {
                            // read viewModel.checkInfo.get()
                            viewModelCheckInfoGet = viewModelCheckInfo.get();
                        }
                }
            }
            // 0xc leaves out 0x2, so a checkInfo change alone gives 0x2 & 0xc = 0, and the button
            // listener is not read or set again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkInfo, viewModelCheckInfoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When no view model is set, null is passed and the button keeps no click listener.
            this.modify.setOnClickListener(viewModelOnClickListener);
        }
        // toolbarLayout.executePendingBindings()
        this.toolbarLayout.executePendingBindings();
    }

    public static DriverCenterCheckingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterCheckingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.driver_center_checking_fragment, root, attachToRoot, bindingComponent);
    }
    public static DriverCenterCheckingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterCheckingFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks that the root tag matches.
        return bind(inflater.inflate(R.layout.driver_center_checking_fragment, null, false), bindingComponent);
    }
    public static DriverCenterCheckingFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterCheckingFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag is rejected with a RuntimeException that
        // shows the tag it found.
        if (!"layout/driver_center_checking_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverCenterCheckingFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): CheckInfoView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
