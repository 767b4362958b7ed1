/*
 * Binds the driver sign layout to a SignFragmentViewModel: the driver name and banlance text come
 * from two observable string fields, and the reward rule text gets the model's click listener.
 * Each source sets a bit in mDirtyFlags: name 0x1, toolbar 0x2, banlance 0x4, view model 0x8 and
 * full invalidate 0x10. executeBindings snapshots those bits, re-reads only the matching model
 * values and writes them into the views. Data flows only from the model to the views here.
 * Instances come from the static inflate and bind methods after a root tag check.
 */
package com.seltara.superwifi.databinding;

import com.seltara.superwifi.BR;

public class DriverCenterSignFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total. The view in slot 0 holds one include tagged "toolbar", whose
        // binding goes to slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_sign has an id but no expressions, so it is found by id into slot 5 and its tag is
        // not cleared in the constructor.
        sViewsWithIds.put(com.seltara.superwifi.R.id.fl_sign, 5);
    }
    // views
    public final android.widget.TextView banlance;
    public final android.widget.TextView driverName;
    public final android.widget.FrameLayout flSign;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView rewardRule;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;
    // variables
    private com.seltara.superwifi.recommend.drivercenter.viewmodel.SignFragmentViewModel mViewModel;

    private long mDirtyFlags = -1L;

    /**
     * The 3 is the number of observer slots that onFieldChange handles: 0 name, 1 toolbar, 2
     * banlance. mapBindings returns the views in slot order. invalidateAll runs last, once every
     * field is assigned.
     */
    public DriverCenterSignFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.banlance = (android.widget.TextView) bindings[2];
        this.banlance.setTag(null);
        this.driverName = (android.widget.TextView) bindings[1];
        this.driverName.setTag(null);
        this.flSign = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardRule = (android.widget.TextView) bindings[3];
        this.rewardRule.setTag(null);
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, so a full invalidate re-reads the name, the
     * banlance and the click listener. The toolbar binding is invalidated on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or if the toolbar binding still has work.
     */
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

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
     * fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.recommend.drivercenter.viewmodel.SignFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks. The click listener is a plain getter, not an observable
     * field, so a changed listener is picked up only through this method or invalidateAll.
     */
    public void setViewModel(com.seltara.superwifi.recommend.drivercenter.viewmodel.SignFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.drivercenter.viewmodel.SignFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Maps observer slots to dirty bits: name to 0x1, toolbar to 0x2, banlance to 0x4. Only
     * BR._all, sent by ObservableField when it is set, marks a bit and returns true so that a
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameViewMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarLayou((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBanlanceView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameViewMode(android.databinding.ObservableField<java.lang.String> NameViewModel, int fieldId) {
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
    /**
     * Bit 0x2 is not tested by any mask in executeBindings, which flushes the toolbar at the end
     * of every pass anyway.
     */
    private boolean onChangeToolbarLayou(com.seltara.superwifi.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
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
    private boolean onChangeBanlanceView(android.databinding.ObservableField<java.lang.String> BanlanceViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock so that changes arriving mid-pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBanlanceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelBanlance = null;
        com.seltara.superwifi.recommend.drivercenter.viewmodel.SignFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;

        // 0x1d combines the name, banlance, view model and full bits, so a pass that carries only
        // the toolbar bit reads nothing from the model.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x19 combines name 0x1, view model 0x8 and full 0x10. For example, when the name
                // field changes, only 0x1 is set; it matches 0x19 but not 0x18 or 0x1c, so only
                // driverName is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // Called even with null, so slot 0 follows the name field of the current
                        // model, and a replaced model's field stops scheduling rebinds.
                        updateRegistration(0, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // 0x18 has no field bit, because the listener is read once per new model or full
                // invalidate.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            viewModelOnClickListener = viewModel.getOnClickListener();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.banlance
                            viewModelBanlance = viewModel.getBanlance();
                        }
                        updateRegistration(2, viewModelBanlance);


                        if (viewModelBanlance != null) {
                            // read viewModel.banlance.get()
                            viewModelBanlanceGet = viewModelBanlance.get();
                        }
                }
        }
        // Views are written only for the masks whose values were refreshed above in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.banlance, viewModelBanlanceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.rewardRule.setOnClickListener(viewModelOnClickListener);
        }
        // The included toolbar binding flushes its own pending changes in the same pass.
        toolbarLayout.executePendingBindings();
    }
    // Inflate and Bind Implementations
    public static com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding>inflate(inflater, com.seltara.superwifi.R.layout.driver_center_sign_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from a parent are not applied; the tag
        // check in bind still runs.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.driver_center_sign_fragment, null, false), bindingComponent);
    }
    public static com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other view throws
        // a RuntimeException that shows the tag it had.
        if (!"layout/driver_center_sign_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding(bindingComponent, view);
    }
}
