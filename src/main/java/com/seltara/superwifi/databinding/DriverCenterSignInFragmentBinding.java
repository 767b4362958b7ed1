/*
 * Connects the driver_center_sign_in_fragment layout to a SignInFragmentViewModel in both
 * directions. Six ObservableField<String> values of the view model (hour, minute, end station,
 * people count, start station, car number) are pushed into the views, and edits in the five
 * EditText fields are written back into the matching fields through InverseBindingListener
 * objects. Changes are kept as bits in mDirtyFlags: field callbacks, setViewModel and
 * invalidateAll set bits and ask for a rebind, and executeBindings takes and clears the bits under
 * the lock, then refreshes only the views whose bits are set. Clicks on the arrow image and the
 * modify button reach the view model through _internalCallbackOnClick, and instances come from the
 * static inflate and bind methods.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.SignInFragmentViewModel;

/**
 * Implements OnClickListener.Listener so that one callback, _internalCallbackOnClick, serves both
 * click listeners; the source id given to each listener tells which view was clicked.
 */
public class DriverCenterSignInFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to descend into besides this layout's own
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no id-to-index table is passed to mapBindings, so each view below is taken from
     * its fixed slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView carNo;
    public final ImageView doubleArrow;
    public final EditText endStation;
    /**
     * Runs when the user edits endStation and copies the text into viewModel.endStation; with no
     * view model, or a null endStation field, the edit stays only in the view.
     */
    private InverseBindingListener endStationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endStation.get()
            //         is viewModel.endStation.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(endStation);
            // localize variables for thread safety
            // viewModel
            SignInFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.endStation
                ObservableField<java.lang.String> viewModelEndStation = viewModel.getEndStation();
                // viewModel.endStation != null
                boolean viewModelEndStationJavaLangObjectNull = (viewModelEndStation) != (null);
                if (viewModelEndStationJavaLangObjectNull) {
                    // Setting the field sends BR._all to onChangeEndStationVi, which sets bit 0x4,
                    // so the next pass writes the stored value back into endStation.
                    viewModelEndStation.set(callbackArg_0);
                }
            }
        }
    };
    public final EditText hour;
    /**
     * Writes the raw hour text into viewModel.hour with no parsing, so an empty string or any
     * non-numeric text is stored as typed.
     */
    private InverseBindingListener hourListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hour.get()
            //         is viewModel.hour.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(hour);
            // localize variables for thread safety
            // viewModel
            SignInFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.hour
                ObservableField<java.lang.String> viewModelHour = viewModel.getHour();
                // viewModel.hour != null
                boolean viewModelHourJavaLangObjectNull = (viewModelHour) != (null);
                if (viewModelHourJavaLangObjectNull) {
                    viewModelHour.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Slot 0 of the bindings array; kept only so its binding tag can be cleared in the
     * constructor.
     */
    private final LinearLayout layoutRoot;
    public final EditText minute;
    /**
     * Copies the minute text into viewModel.minute, with the same null checks as the other inverse
     * listeners.
     */
    private InverseBindingListener minuteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minute.get()
            //         is viewModel.minute.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(minute);
            // localize variables for thread safety
            // viewModel
            SignInFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.minute
                ObservableField<java.lang.String> viewModelMinute = viewModel.getMinute();
                // viewModel.minute != null
                boolean viewModelMinuteJavaLangObjectNull = (viewModelMinute) != (null);
                if (viewModelMinuteJavaLangObjectNull) {
                    viewModelMinute.set(callbackArg_0);
                }
            }
        }
    };
    public final Button modify;
    /**
     * Built with source id 2, which _internalCallbackOnClick routes to viewModel.click().
     */
    private final android.view.View.OnClickListener modifyClickListener;
    public final EditText passengerNum;
    /**
     * Writes into viewModel.peopleNum, not a field named after the view, so the edit and the
     * display (mask 0xc8) both go through peopleNum.
     */
    private InverseBindingListener passengerNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.peopleNum.get()
            //         is viewModel.peopleNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passengerNum);
            // localize variables for thread safety
            // viewModel
            SignInFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.peopleNum
                ObservableField<java.lang.String> viewModelPeopleNum = viewModel.getPeopleNum();
                // viewModel.peopleNum != null
                boolean viewModelPeopleNumJavaLangObjectNull = (viewModelPeopleNum) != (null);
                if (viewModelPeopleNumJavaLangObjectNull) {
                    viewModelPeopleNum.set(callbackArg_0);
                }
            }
        }
    };
    public final EditText startStation;
    /**
     * Copies the startStation text into viewModel.startStation, which onChangeStartStation then
     * marks with bit 0x10.
     */
    private InverseBindingListener startStationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startStation.get()
            //         is viewModel.startStation.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(startStation);
            // localize variables for thread safety
            // viewModel
            SignInFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.startStation
                ObservableField<java.lang.String> viewModelStartStation = viewModel.getStartStation();
                // viewModel.startStation != null
                boolean viewModelStartStationJavaLangObjectNull = (viewModelStartStation) != (null);
                if (viewModelStartStationJavaLangObjectNull) {
                    viewModelStartStation.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Read without the lock by the listeners, the click callback and executeBindings; each copies
     * it into a local first so one run works on a single object even if setViewModel runs
     * meanwhile.
     */
    private SignInFragmentViewModel mViewModel;
    /**
     * All 64 bits set, so a new binding counts as pending; the constructor's invalidateAll then
     * replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built with source id 1, which _internalCallbackOnClick routes to viewModel.changeStation().
     */
    private final android.view.View.OnClickListener doubleArrowClickListener;

    public DriverCenterSignInFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 9 tagged views are mapped into indexes 0 to 8; each cast below assumes the layout puts
        // that view type at that index, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.carNo = (TextView) bindings[1];
        // Clears the binding tag once the view is mapped so the tag is not read again as a binding
        // marker.
        this.carNo.setTag(null);
        this.doubleArrow = (ImageView) bindings[2];
        this.doubleArrow.setTag(null);
        this.endStation = (EditText) bindings[4];
        this.endStation.setTag(null);
        this.hour = (EditText) bindings[5];
        this.hour.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.minute = (EditText) bindings[6];
        this.minute.setTag(null);
        this.modify = (Button) bindings[8];
        this.modify.setTag(null);
        this.passengerNum = (EditText) bindings[7];
        this.passengerNum.setTag(null);
        this.startStation = (EditText) bindings[3];
        this.startStation.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it.
        setRootTag(root);
        // listeners
        modifyClickListener = new OnClickListener(this, 2);
        doubleArrowClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the click and text listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings, so this one bit refreshes all
            // views and reattaches listeners; overwriting pending bits loses nothing because 0x80
            // covers them all.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still due, including the 0x80 set by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException on the
        // cast.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((com.seltara.superwifi.recommend.drivercenter.viewmodel.SignInFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.seltara.superwifi.recommend.drivercenter.viewmodel.SignInFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in all six per-field masks (0xc1 to 0xe0), so a new view model makes the
            // next pass re-read every field and move every registration, but the listeners are not
            // reattached because 0x80 stays clear.
            mDirtyFlags |= 0x40L;
        }
        // BR.viewModel is the same variable id that setVariable accepts, so observers of this
        // binding learn that the view model was replaced.
        notifyPropertyChanged(BR.viewModel);
        // Requests the pass after the bit is set, so the scheduled pass sees the new view model.
        super.requestRebind();
    }

    public
    @Nullable
    com.seltara.superwifi.recommend.drivercenter.viewmodel.SignInFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; a true result
        // makes the base class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHourViewMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMinuteViewMo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeEndStationVi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangePeopleNumVie((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeStartStation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeCarNoViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHourViewMode(android.databinding.ObservableField<java.lang.String> ViewModHour, int fieldId) {
        // Only BR._all counts, which is the id ObservableField.set reports; any other property id
        // returns false and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the hour handler, for slot 1; bit 0x2 selects the minute block (mask 0xc2) in
     * executeBindings.
     */
    private boolean onChangeMinuteViewMo(android.databinding.ObservableField<java.lang.String> ViewModMinute, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2; bit 0x4 selects the end station block (mask 0xc4).
     */
    private boolean onChangeEndStationVi(android.databinding.ObservableField<java.lang.String> ViewModEndStation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3; bit 0x8 selects the people count block (mask 0xc8), which fills passengerNum.
     */
    private boolean onChangePeopleNumVie(android.databinding.ObservableField<java.lang.String> ViewModPeopleNum, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4; bit 0x10 selects the start station block (mask 0xd0).
     */
    private boolean onChangeStartStation(android.databinding.ObservableField<java.lang.String> ViewModStartStation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5; bit 0x20 selects the car number block (mask 0xe0), the only one with no inverse
     * listener.
     */
    private boolean onChangeCarNoViewMod(android.databinding.ObservableField<java.lang.String> ViewModCarNo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        // Bits are taken and cleared under the lock, so a change that lands during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.hour.get()
        java.lang.String viewModelHourGet = null;
        com.seltara.superwifi.recommend.drivercenter.viewmodel.SignInFragmentViewModel viewModel = mViewModel;
        // viewModel.minute.get()
        java.lang.String viewModelMinuteGet = null;
        // viewModel.endStation
        android.databinding.ObservableField<java.lang.String> viewModelEndStation = null;
        // viewModel.endStation.get()
        java.lang.String viewModelEndStationGet = null;
        // viewModel.peopleNum
        android.databinding.ObservableField<java.lang.String> viewModelPeopleNum = null;
        // viewModel.startStation
        android.databinding.ObservableField<java.lang.String> viewModelStartStation = null;
        // viewModel.peopleNum.get()
        java.lang.String viewModelPeopleNumGet = null;
        // viewModel.startStation.get()
        java.lang.String viewModelStartStationGet = null;
        // viewModel.minute
        android.databinding.ObservableField<java.lang.String> viewModelMinute = null;
        // viewModel.hour
        android.databinding.ObservableField<java.lang.String> viewModelHour = null;
        // viewModel.carNo.get()
        java.lang.String viewModelCarNoGet = null;
        // viewModel.carNo
        android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;

        // 0xff covers all eight flag bits; view model fields are read only when at least one is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xc1 is 0x80 | 0x40 | 0x1: hour is re-read on a full invalidate, a new view model,
            // or a change to hour itself. With only 0x2 set, 0x2 & 0xc1 is 0 and this block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelHour = viewModel.getHour();
                }
                // Passing null (no view model, or a null hour field) drops the observer on slot 0,
                // so a replaced view model's hour field no longer triggers rebinds.
                updateRegistration(0, viewModelHour);

                // A null field leaves viewModelHourGet null, and the hour view is then set from
                // null.
                if (viewModelHour != null) {
                    // read viewModel.hour.get()
                    viewModelHourGet = viewModelHour.get();
                }
            }
            // 0xc2 is 0x80 | 0x40 | 0x2, the minute bit plus the full and view model bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelMinute = viewModel.getMinute();
                }
                updateRegistration(1, viewModelMinute);

                if (viewModelMinute != null) {
                    // read viewModel.minute.get()
                    viewModelMinuteGet = viewModelMinute.get();
                }
            }
            // 0xc4 is 0x80 | 0x40 | 0x4 for end station; registration moves to slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelEndStation = viewModel.getEndStation();
                }
                updateRegistration(2, viewModelEndStation);

                if (viewModelEndStation != null) {
                    // read viewModel.endStation.get()
                    viewModelEndStationGet = viewModelEndStation.get();
                }
            }
            // 0xc8 is 0x80 | 0x40 | 0x8 for peopleNum; registration moves to slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelPeopleNum = viewModel.getPeopleNum();
                }
                updateRegistration(3, viewModelPeopleNum);

                if (viewModelPeopleNum != null) {
                    // read viewModel.peopleNum.get()
                    viewModelPeopleNumGet = viewModelPeopleNum.get();
                }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10 for start station; registration moves to slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelStartStation = viewModel.getStartStation();
                }
                updateRegistration(4, viewModelStartStation);

                if (viewModelStartStation != null) {
                    // read viewModel.startStation.get()
                    viewModelStartStationGet = viewModelStartStation.get();
                }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20 for car number; registration moves to slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelCarNo = viewModel.getCarNo();
                }
                updateRegistration(5, viewModelCarNo);

                if (viewModelCarNo != null) {
                    // read viewModel.carNo.get()
                    viewModelCarNoGet = viewModelCarNo.get();
                }
            }
        }
        // carNo is a TextView with no inverse listener, so car number only flows from the view
        // model to the screen.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.carNo, viewModelCarNoGet);
        }
        // Listeners are attached only when 0x80 is set, that is on invalidateAll; after
        // setViewModel they stay in place and still work because each reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x80L) != 0) {
            this.doubleArrow.setOnClickListener(doubleArrowClickListener);
            TextViewBindingAdapter.setTextWatcher(this.endStation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, endStationListener);
            TextViewBindingAdapter.setTextWatcher(this.hour, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, hourListener);
            TextViewBindingAdapter.setTextWatcher(this.minute, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, minuteListener);
            this.modify.setOnClickListener(modifyClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passengerNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passengerNumListener);
            TextViewBindingAdapter.setTextWatcher(this.startStation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, startStationListener);
        }
        // Each write uses the same mask as the read above that produced its value, so a view is
        // only written with a value read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.endStation, viewModelEndStationGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.hour, viewModelHourGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.minute, viewModelMinuteGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.passengerNum, viewModelPeopleNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.startStation, viewModelStartStationGet);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.seltara.superwifi.recommend.drivercenter.viewmodel.SignInFragmentViewModel viewModel;
        // Source 1 is the arrow image and source 2 the modify button; with no view model the click
        // is ignored, and the clicked view argument is not used.
        switch (sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeStation();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.click();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static DriverCenterSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriverCenterSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root as requested and returns the
        // binding it creates for it.
        return DataBindingUtil.inflate(inflater, com.seltara.superwifi.R.layout.driver_center_sign_in_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriverCenterSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriverCenterSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so layout params from a parent are not
        // applied to the root.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.driver_center_sign_in_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DriverCenterSignInFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DriverCenterSignInFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from another layout, or one with a
        // null tag, throws a RuntimeException that shows the tag found.
        if (!"layout/driver_center_sign_in_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverCenterSignInFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hour
        flag 1 (0x2L): viewModel.minute
        flag 2 (0x4L): viewModel.endStation
        flag 3 (0x8L): viewModel.peopleNum
        flag 4 (0x10L): viewModel.startStation
        flag 5 (0x20L): viewModel.carNo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
