/*
 * Binds a layout with a car number text, five more text views and an end button to a
 * HasSignInFragmentViewModel. Each of the view model's six observable string fields is listened to
 * through a numbered slot. A change to a field sets that field's bit in mDirtyFlags and requests a
 * rebind, and executeBindings then copies only the changed values into their text views. Setting a
 * new view model sets bit 0x40, which makes the next pass reread all six fields. The initial bit
 * 0x80 also attaches the end button listener, whose clicks reach the view model's click method.
 * Instances come from the static inflate and bind methods, and bind first checks the root view's
 * tag.
 */
package com.seltara.superwifi.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.seltara.superwifi.BR;

/**
 * Implementing OnClickListener.Listener lets the shared click listener pass each click back to
 * _internalCallbackOnClick together with a source id.
 */
public class DriverCenterHasSignInFragmentBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no id-only views, so every view is
     * reached by its index in the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView carNo;
    public final android.widget.Button end;
    /**
     * These views have no ids and are reached only through their binding index, so they are
     * private.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private com.seltara.superwifi.recommend.drivercenter.viewmodel.HasSignInFragmentViewModel mViewModel;
    // bits 0-5: observable fields of the view model, bit 6: view model, bit 7: initial binding
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public DriverCenterHasSignInFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 reserves observable slots 0 to 5, which updateRegistration and onFieldChange use
        // for the view model's fields.
        super(bindingComponent, root, 6);
        // Returns 8 views ordered by binding index: 0 is the root LinearLayout, 1 is the car
        // number, 2 to 6 are the plain texts, and 7 is the end button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.carNo = (android.widget.TextView) bindings[1];
        this.carNo.setTag(null);
        this.end = (android.widget.Button) bindings[7];
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so later lookups of the root find this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Sets the initial bit, so the first pass attaches the button listener even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is in every mask used by executeBindings, so
                // all views are refreshed and the listener is attached.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                // A value of the wrong type throws ClassCastException here.
                setViewModel((com.seltara.superwifi.recommend.drivercenter.viewmodel.HasSignInFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.recommend.drivercenter.viewmodel.HasSignInFragmentViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click callback each copy
        // it to a local before use.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six field masks, so the next pass rereads every field and moves each
            // registration to the new field objects. A null model registers null in every slot and
            // sets every text to null.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.drivercenter.viewmodel.HasSignInFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 station info, 1 expect time, 2
        // sign-in time, 3 people num, 4 already drive, 5 car no.
        switch (localFieldId) {
            case 0 :
                return onChangeStationInfoV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExpectTimeVi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignInTimeVi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePeopleNumVie((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAlreadyDrive((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCarNoViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeStationInfoV(android.databinding.ObservableField<java.lang.String> StationInfoViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, which is the id ObservableField sends from set(). Any other
            // id returns false and sets no bit.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 matches only mask 0xc1, so only the station info text in
                        // mboundView2 is refreshed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExpectTimeVi(android.databinding.ObservableField<java.lang.String> ExpectTimeViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 matches mask 0xc2, which refreshes the expect time text in
                        // mboundView4.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSignInTimeVi(android.databinding.ObservableField<java.lang.String> SignInTimeViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 matches mask 0xc4, which refreshes the sign-in time text in
                        // mboundView3.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePeopleNumVie(android.databinding.ObservableField<java.lang.String> PeopleNumViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 matches mask 0xc8, which refreshes the people number text in
                        // mboundView6.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlreadyDrive(android.databinding.ObservableField<java.lang.String> AlreadyDriveViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10 matches mask 0xd0, which refreshes mboundView5.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCarNoViewMod(android.databinding.ObservableField<java.lang.String> CarNoViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x20 matches mask 0xe0, which refreshes the carNo text.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationInfoGet = null;
        java.lang.String viewModelExpectTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;
        java.lang.String viewModelCarNoGet = null;
        com.seltara.superwifi.recommend.drivercenter.viewmodel.HasSignInFragmentViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelStationInfo = null;
        java.lang.String viewModelSignInTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSignInTime = null;
        java.lang.String viewModelPeopleNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelExpectTime = null;
        java.lang.String viewModelAlreadyDriveGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAlreadyDrive = null;
        android.databinding.ObservableField<java.lang.String> viewModelPeopleNum = null;

        // 0xff covers all eight bits, so fields are read only when something is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

                // Example: after carNo.set(...) only 0x20 is set. This mask 0xe0 matches, while
                // 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0 do not, so only carNo is read and written.
                if((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carNo
                        viewModelCarNo = viewModel.getCarNo();
                    }
                    // Registering slot 5 on the current field starts listening to it and drops the
                    // listener on any earlier field object. With a null model, null is passed and
                    // the slot is only unregistered.
                    updateRegistration(5, viewModelCarNo);
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.stationInfo
                        viewModelStationInfo = viewModel.getStationInfo();
                    }
                    updateRegistration(0, viewModelStationInfo);
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.expectTime
                        viewModelExpectTime = viewModel.getExpectTime();
                    }
                    updateRegistration(1, viewModelExpectTime);
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.signInTime
                        viewModelSignInTime = viewModel.getSignInTime();
                    }
                    updateRegistration(2, viewModelSignInTime);
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.peopleNum
                        viewModelPeopleNum = viewModel.getPeopleNum();
                    }
                    updateRegistration(3, viewModelPeopleNum);
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.alreadyDrive
                        viewModelAlreadyDrive = viewModel.getAlreadyDrive();
                    }
                    updateRegistration(4, viewModelAlreadyDrive);
                }


                // If the model or the field is null, the string stays null and the text view is
                // set to null.
                if((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelCarNo != null) {
                        // read viewModel.carNo.get()
                        viewModelCarNoGet = viewModelCarNo.get();
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelStationInfo != null) {
                        // read viewModel.stationInfo.get()
                        viewModelStationInfoGet = viewModelStationInfo.get();
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelSignInTime != null) {
                        // read viewModel.signInTime.get()
                        viewModelSignInTimeGet = viewModelSignInTime.get();
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelExpectTime != null) {
                        // read viewModel.expectTime.get()
                        viewModelExpectTimeGet = viewModelExpectTime.get();
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelAlreadyDrive != null) {
                        // read viewModel.alreadyDrive.get()
                        viewModelAlreadyDriveGet = viewModelAlreadyDrive.get();
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPeopleNum != null) {
                        // read viewModel.peopleNum.get()
                        viewModelPeopleNumGet = viewModelPeopleNum.get();
                    }
                }
        }
        // Each view is written only under its own mask, so text views that did not change are not
        // touched.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carNo, viewModelCarNoGet);
        }
        // Only the initial pass attaches the listener, and it is not replaced later.
        if ((dirtyFlags & 0x80L) != 0) {

            this.end.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStationInfoGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSignInTimeGet);
        }
        // Expect time goes to mboundView4 and sign-in time goes to mboundView3, so slot numbers do
        // not follow view order.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExpectTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAlreadyDriveGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPeopleNumGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.seltara.superwifi.recommend.drivercenter.viewmodel.HasSignInFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.click();
        }
    }
    public static DriverCenterHasSignInFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterHasSignInFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DriverCenterHasSignInFragmentBinding>inflate(inflater, com.seltara.superwifi.R.layout.driver_center_has_sign_in_fragment, root, attachToRoot, bindingComponent);
    }
    public static DriverCenterHasSignInFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterHasSignInFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, and then binds the
        // result.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.driver_center_has_sign_in_fragment, null, false), bindingComponent);
    }
    public static DriverCenterHasSignInFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterHasSignInFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag records which layout the view came from. An untagged view or one from
        // another layout is rejected with a RuntimeException.
        if (!"layout/driver_center_has_sign_in_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverCenterHasSignInFragmentBinding(bindingComponent, view);
    }
}
