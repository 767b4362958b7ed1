/*
 * Binds the driver registration layout to a DriverRegisterFragmentViewModel. That layout has a
 * phone number field, an SMS code field, a checkbox, two buttons and an included toolbar. Changes
 * arrive through setViewModel or through the view model's observable fields, and each one sets a
 * bit in mDirtyFlags. executeBindings later snapshots and clears those bits, re-reads only the
 * affected values and pushes them into the views. In the other direction, three inverse listeners
 * copy the edited text and checkbox state back into the same observable fields, and two click
 * stubs route button taps into the view model. Instances come from the static inflate or bind
 * methods, which check the root view's tag before constructing.
 */
package com.seltara.superwifi.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

import com.seltara.superwifi.BR;

public class DriverCenterRegisterFragmentBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the included toolbar: the view in binding slot 0 holds one include tagged
     * "toolbar", whose binding is placed in slot 6 of the array returned by mapBindings. The 9 is
     * the total number of slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expressions are found by id and put in slots 7 and 8,
     * after the expression-bound views 0 to 5 and the include at 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltara.superwifi.R.id.mobile_no_title, 7);
        sViewsWithIds.put(com.seltara.superwifi.R.id.smscode_title, 8);
    }
    // views
    public final android.widget.Button getSmsCode;
    public final android.widget.CheckBox isRead;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText mobileNo;
    public final android.widget.TextView mobileNoTitle;
    public final android.widget.Button nextStep;
    public final android.widget.EditText smscode;
    public final android.widget.TextView smscodeTitle;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;
    // variables
    private com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel mViewModel;

    // listeners
    private InverseBindingListener isReadListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRead.get()
            //         is viewModel.isRead.set((java.lang.Boolean) value)
 
			boolean value = isRead.isChecked();
            // localize variables for thread safety
            // viewModel.isRead
            android.databinding.ObservableField<java.lang.Boolean> viewModelIsRead = null;
            // viewModel
            com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRead != null
            boolean viewModelIsReadJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsRead = viewModel.getIsRead();

                viewModelIsReadJavaLangObjectNull = (viewModelIsRead) != (null);
                if (viewModelIsReadJavaLangObjectNull) {




                    // Setting the field notifies its observers, which comes back through
                    // onFieldChange as slot 3 and schedules a rebind that writes the value back
                    // into the checkbox.
                    viewModelIsRead.set(((boolean) (value)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone number EditText: the text is read as a String through
     * TextViewBindingAdapter and stored in viewModel.mobileNo, and the write is skipped when
     * either reference is null.
     */
    private InverseBindingListener mobileNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNo.get()
            //         is viewModel.mobileNo.set((java.lang.String) (((TextView) view).getText()))
 
			String value = TextViewBindingAdapter.getTextString(mobileNo);
            // localize variables for thread safety
            // viewModel.mobileNo
            android.databinding.ObservableField<java.lang.String> viewModelMobileNo = null;
            // viewModel
            com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileNo != null
            boolean viewModelMobileNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileNo = viewModel.getMobileNo();

                viewModelMobileNoJavaLangObjectNull = (viewModelMobileNo) != (null);
                if (viewModelMobileNoJavaLangObjectNull) {




                    viewModelMobileNo.set(((String) (value)));
                }
            }
        }
    };
    /**
     * Mirror of mobileNoListener for the SMS code field, writing into viewModel.smsCode.
     */
    private InverseBindingListener smscodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) (((TextView) view).getText()))
 
			String value = TextViewBindingAdapter.getTextString(smscode);
            // localize variables for thread safety
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((String) (value)));
                }
            }
        }
    };
    
        
        // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click stubs are built in the constructor with source ids 1 and 2. Both call back into
     * _internalCallbackOnClick, which maps id 1 to onClickSms and id 2 to onClickNext.
     */
    private final android.view.View.OnClickListener mCallback1;
    // End Listener Stub Implementations

    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to the superclass is the number of observer slots (ids 0 to 3) that
     * onFieldChange dispatches on. mapBindings walks the inflated tree once and returns the views
     * and the include in slot order. Each expression-bound view then has its tag cleared, while
     * the two id-only titles and the toolbar binding are only stored.
     */
    public DriverCenterRegisterFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.getSmsCode = (android.widget.Button) bindings[2];
        this.getSmsCode.setTag(null);
        this.isRead = (android.widget.CheckBox) bindings[4];
        this.isRead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNo = (android.widget.EditText) bindings[1];
        this.mobileNo.setTag(null);
        this.mobileNoTitle = (android.widget.TextView) bindings[7];
        this.nextStep = (android.widget.Button) bindings[5];
        this.nextStep.setTag(null);
        this.smscode = (android.widget.EditText) bindings[3];
        this.smscode.setTag(null);
        this.smscodeTitle = (android.widget.TextView) bindings[8];
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[6];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Called last so that every field and callback exists before the first rebind is
        // scheduled; it replaces the initial -1 with just the 0x20 bit.
        invalidateAll();
    }

    /**
     * Bit 0x20 means "bind everything": it is part of every mask in executeBindings, and it is the
     * only bit that attaches the click and inverse listeners. Assigning rather than OR-ing drops
     * finer bits, which 0x20 already covers. The toolbar binding tracks its own state, so it is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if the included toolbar binding
     * still has its own pending work.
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
     * Entry point for callers that only know a BR id. It returns false for any id other than
     * BR.viewModel, so the caller can tell the variable was not taken here. A value of the wrong
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in all three field masks, so the next executeBindings re-reads smsCode, mobileNo
     * and isRead from the new model and moves the observer registrations onto its fields.
     */
    public void setViewModel(com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Maps observer slots to dirty bits: slot 0 toolbar to 0x1, slot 1 smsCode to 0x2, slot 2
     * mobileNo to 0x4, slot 3 isRead to 0x8. Each handler reacts only to BR._all, which is the id
     * an ObservableField reports when it is set. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayou((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSmsCodeViewM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMobileNoView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsReadViewMo((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not tested by any mask in executeBindings, and each pass calls
     * toolbarLayout.executePendingBindings regardless.
     */
    private boolean onChangeToolbarLayou(com.seltara.superwifi.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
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
    private boolean onChangeSmsCodeViewM(android.databinding.ObservableField<java.lang.String> SmsCodeViewModel, int fieldId) {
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
    private boolean onChangeMobileNoView(android.databinding.ObservableField<java.lang.String> MobileNoViewModel, int fieldId) {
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
    private boolean onChangeIsReadViewMo(android.databinding.ObservableField<java.lang.Boolean> IsReadViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so any change that arrives during this
        // pass sets fresh bits for the next one. Model values are read first and views are written
        // second.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Boolean isReadViewModelGet = null;
            java.lang.String smsCodeViewModelGet = null;
            android.databinding.ObservableField<java.lang.String> smsCodeViewModel = null;
            android.databinding.ObservableField<java.lang.Boolean> isReadViewModel = null;
            java.lang.String mobileNoViewModelGet = null;
            com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> mobileNoViewModel = null;

        // 0x3e is the union of the three field masks below; a pass whose only bit is the toolbar's
        // 0x1 skips every model read.
        if ((dirtyFlags & 0x3eL) != 0) {

                // 0x32 combines the smsCode bit 0x2, the view model bit 0x10 and the full bit
                // 0x20. For example, typing a phone number sets only 0x4, which matches 0x34 but
                // not 0x32 or 0x38, so only mobileNo is re-read and re-set.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsCode
                            smsCodeViewModel = viewModel.getSmsCode();
                        }
                        // Runs even when the field is null, so slot 1 always tracks whichever
                        // field the current model exposes, and a field from a replaced model no
                        // longer triggers rebinds.
                        updateRegistration(1, smsCodeViewModel);

                        if (smsCodeViewModel != null) {
                            // read viewModel.smsCode.get()
                            smsCodeViewModelGet = smsCodeViewModel.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileNo
                            mobileNoViewModel = viewModel.getMobileNo();
                        }
                        updateRegistration(2, mobileNoViewModel);

                        if (mobileNoViewModel != null) {
                            // read viewModel.mobileNo.get()
                            mobileNoViewModelGet = mobileNoViewModel.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRead
                            isReadViewModel = viewModel.getIsRead();
                        }
                        updateRegistration(3, isReadViewModel);

                        if (isReadViewModel != null) {
                            // read viewModel.isRead.get()
                            isReadViewModelGet = isReadViewModel.get();
                        }
                }
        }
        // The listeners depend on no model value, so they are attached only on a full invalidate.
        // A new view model reuses them because they read mViewModel when the event fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.getSmsCode.setOnClickListener(mCallback1);
            // The inverse listener is passed as the attribute-change callback, so every toggle of
            // the checkbox reaches isReadListener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isRead, (android.widget.CompoundButton.OnCheckedChangeListener)null, isReadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNoListener);
            this.nextStep.setOnClickListener(mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smscode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smscodeListener);
        }
        // The view writes reuse the read masks, so each view is set only when its value was read
        // in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isRead, isReadViewModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNo, mobileNoViewModelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smscode, smsCodeViewModelGet);
        }
        // The include is flushed in the same pass, so the toolbar applies its own pending changes
        // along with this layout.
        toolbarLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each stub in the constructor: 1 belongs to the
        // getSmsCode button and 2 to nextStep. A tap while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSms();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    // Inflate and Bind Implementations
    public static com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and creates this binding for the inflated
        // root.
        return android.databinding.DataBindingUtil.<com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding>inflate(inflater, com.seltara.superwifi.R.layout.driver_center_register_fragment, root, attachToRoot, bindingComponent);
    }
    public static com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag and binds it.
        // Layout parameters from a parent are therefore not applied to the root.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.driver_center_register_fragment, null, false), bindingComponent);
    }
    public static com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted. Any other view,
        // including one with no tag, causes a RuntimeException that names the tag it had.
        if (!"layout/driver_center_register_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding(bindingComponent, view);
    }
}
