/*
 * Binds the driver approval form to an ApproveFragmentViewModel in both directions. The view
 * model's observable strings for name, ID number, plate number and plate province are pushed into
 * the widgets, and edits to the three text fields are written back through inverse listeners.
 * Every change is recorded as a bit in mDirtyFlags: setViewModel, invalidateAll and the onChange
 * handlers set bits, and executeBindings takes and clears the mask, then re-reads and re-observes
 * only the fields whose bits are set. Clicks on the province and commit buttons reach the view
 * model through _internalCallbackOnClick, and the included toolbar binding is invalidated and
 * executed along with this one.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;

public class DriverCenterApproveFragmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Include group 0 belongs to the root layout at binding index 0; its one entry places the
     * toolbar include's binding object in bindings slot 6 of the 10 slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        // Views that have an id but no binding expression still get slots, 7 to 9 for the three
        // title TextViews, so that mapBindings can hand them back as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltara.superwifi.R.id.name_title, 7);
        sViewsWithIds.put(com.seltara.superwifi.R.id.id_num_title, 8);
        sViewsWithIds.put(com.seltara.superwifi.R.id.plate_num_title, 9);
    }
    // views
    public final android.widget.Button commit;
    public final android.widget.EditText idNum;
    public final android.widget.TextView idNumTitle;
    public final android.widget.EditText name;
    public final android.widget.TextView nameTitle;
    public final android.widget.EditText plateNum;
    public final android.widget.Button plateNumProvince;
    public final android.widget.TextView plateNumTitle;
    private final android.widget.LinearLayout rootLayout;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;
    // variables
    private com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener idNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of the ID number EditText and stores the current text into
        // viewModel.idNum. If the view model or its idNum field is null the text is dropped, so
        // typing before setViewModel has no effect on any model.
        @Override
        public void onChange() {
            // Inverse of viewModel.idNum.get()
            //         is viewModel.idNum.set((java.lang.String) value)
            java.lang.String value = null;
            // localize variables for thread safety
            // viewModel.idNum
            android.databinding.ObservableField<java.lang.String> viewModelIdNum = null;
            // viewModel
            com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel viewModel = mViewModel;
            // viewModel.idNum != null
            boolean viewModelIdNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // idNum.getTextString()
            value = android.databinding.adapters.TextViewBindingAdapter.getTextString(idNum);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdNum = viewModel.getIdNum();

                viewModelIdNumJavaLangObjectNull = (viewModelIdNum) != (null);
                if (viewModelIdNumJavaLangObjectNull) {




                    // ObservableField.set notifies observers, which leads back to
                    // onChangeIdNumViewModel and a rebind that pushes the same text into the
                    // field.
                    viewModelIdNum.set(((java.lang.String) (value)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener nameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as the ID number listener, but from the name EditText into
        // viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) value)
            java.lang.String value = null;
            // localize variables for thread safety
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // name.getTextString()
            value = android.databinding.adapters.TextViewBindingAdapter.getTextString(name);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (value)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener plateNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as the ID number listener, but from the plate number EditText into
        // viewModel.plateNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.plateNum.get()
            //         is viewModel.plateNum.set((java.lang.String) value)
            java.lang.String value = null;
            // localize variables for thread safety
            // viewModel.plateNum != null
            boolean viewModelPlateNumJavaLangObjectNull = false;
            // viewModel
            com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel viewModel = mViewModel;
            // viewModel.plateNum
            android.databinding.ObservableField<java.lang.String> viewModelPlateNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // plateNum.getTextString()
            value = android.databinding.adapters.TextViewBindingAdapter.getTextString(plateNum);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPlateNum = viewModel.getPlateNum();

                viewModelPlateNumJavaLangObjectNull = (viewModelPlateNum) != (null);
                if (viewModelPlateNumJavaLangObjectNull) {




                    viewModelPlateNum.set(((java.lang.String) (value)));
                }
            }
        }
    };

    public DriverCenterApproveFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, local field ids 0 to 4, which
        // updateRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // One walk of the view tree fills the array by binding index: 1 to 5 hold the views with
        // expressions, 6 the toolbar binding, and 7 to 9 the id-only titles.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.commit = ((android.widget.Button) bindings[5]);
        // Each view that has an expression has its binding tag cleared after mapBindings has used
        // it to find the view; the title views are left as they are.
        this.commit.setTag(null);
        this.idNum = ((android.widget.EditText) bindings[2]);
        this.idNum.setTag(null);
        this.idNumTitle = ((android.widget.TextView) bindings[8]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.name = ((android.widget.EditText) bindings[1]);
        this.name.setTag(null);
        this.nameTitle = ((android.widget.TextView) bindings[7]);
        this.plateNum = ((android.widget.EditText) bindings[4]);
        this.plateNum.setTag(null);
        this.plateNumProvince = ((android.widget.Button) bindings[3]);
        this.plateNumProvince.setTag(null);
        this.plateNumTitle = ((android.widget.TextView) bindings[9]);
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[6];
        // Associates this binding with the root view so that it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mProvinceClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick. Both callbacks must
        // exist before invalidateAll, because the first executeBindings attaches them.
        mCommitClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 (flag 6) rather than OR-ing it in. That bit alone attaches the
                // click listeners and text watchers, and it is also part of each field mask (0x61,
                // 0x62, 0x64, 0x70), so all four texts are read again.
                mDirtyFlags = 0x40L;
        }
        // The toolbar's pending bindings run from this class's executeBindings, so it is
        // invalidated in the same step.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any dirty bit is set here or in the toolbar binding.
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
        // Returns false for any variable id other than BR.viewModel, which tells callers the
        // variable does not belong to this layout. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 (flag 5) is in all four field masks, so a new view model causes all texts to be
            // re-read and their observers moved. The click callbacks need no rebind because they
            // read mViewModel only when clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 plate number, 1 name, 2
        // province, 3 toolbar, 4 ID number. A true result marks a change that needs a rebind, and
        // any other slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangePlateNumView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNameViewModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlateProvince((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeIdNumViewModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlateNumView(android.databinding.ObservableField<java.lang.String> PlateNumView, int fieldId) {
        switch (fieldId) {
            // Only the BR._all change id is acted on; ObservableField.set reports its changes with
            // that id.
            case BR._all: {
                synchronized(this) {
                        // 0x1 is in only one field mask, 0x61, so the next pass re-reads just
                        // plateNum. For example dirtyFlags 0x01 gives 0x01 & 0x62 = 0, which
                        // leaves the name untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNameViewModel(android.databinding.ObservableField<java.lang.String> nameViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 is in only one field mask, 0x62, so only the name text is re-read.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlateProvince(android.databinding.ObservableField<java.lang.String> PlateProvince, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x4 is in only one field mask, 0x64, so only the province button text is
                        // re-read.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.seltara.superwifi.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Records a change reported by the toolbar binding as flag 0x8.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdNumViewModel(android.databinding.ObservableField<java.lang.String> idNumViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x10 is in only one field mask, 0x70, so only the ID number text is
                        // re-read.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that comes in while the binding
        // runs sets new bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlateNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPlateProvinceGet = null;
        boolean viewModelPlateNumJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelPlateProvince = null;
        java.lang.String viewModelPlateNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdNum = null;
        com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel viewModel = mViewModel;

        // 0x77 is the union of the four field masks: 0x61 | 0x62 | 0x64 | 0x70 = 0x77. When no
        // field bit is set the whole read phase is skipped.
        if ((dirtyFlags & 0x77L) != 0) {
            // Each mask joins the field's own bit with 0x20 for a new view model and 0x40 for full
            // invalidation. For example after setViewModel the mask is 0x20, and 0x20 & 0x61 is
            // non-zero, so plateNum is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.plateNum
                    viewModelPlateNum = viewModel.getPlateNum();
                    // read viewModel.plateNum != null
                    viewModelPlateNumJavaLangObjectNull = (viewModelPlateNum) != (null);
                }
                // Moves the slot 0 observer onto the current plateNum field, or clears it when the
                // value is null, so later set calls reach onChangePlateNumView.
                updateRegistration(0, viewModelPlateNum);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelPlateNumJavaLangObjectNull) {
                        // read viewModel.plateNum.get()
                        viewModelPlateNumGet = viewModelPlateNum.get();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 1 now observes the current name field; a null value clears the slot.
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.plateProvince
                    viewModelPlateProvince = viewModel.getPlateProvince();
                }
                // Slot 2 observes plateProvince, which is shown as button text and has no
                // write-back listener.
                updateRegistration(2, viewModelPlateProvince);
                if (viewModelPlateProvince != null) {
                    // read viewModel.plateProvince.get()
                    viewModelPlateProvinceGet = viewModelPlateProvince.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idNum
                    viewModelIdNum = viewModel.getIdNum();
                }
                // Slot 4 observes the current idNum field; a null value clears the slot.
                updateRegistration(4, viewModelIdNum);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelIdNum != null) {
                        // read viewModel.idNum.get()
                        viewModelIdNumGet = viewModelIdNum.get();
                    }
                }
            }
        }
        // Listeners are attached only on full invalidation, that is from the constructor or
        // invalidateAll, and never on a plain view model or field change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.commit.setOnClickListener(mCommitClickCallback);
            // The watcher calls the inverse listener on every text change, so what the user types
            // flows back into viewModel.idNum.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plateNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, plateNumandroidTextAttrChanged);
            this.plateNumProvince.setOnClickListener(mProvinceClickCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // When the view model or its idNum field is null, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idNum, viewModelIdNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.plateNum, viewModelPlateNumGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumProvince, viewModelPlateProvinceGet);
        }
        // toolbarLayout.executePendingBindings()
        this.toolbarLayout.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 1 is the province button and 2 the commit button. With no view model set, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickProvince();
                }
                break;
            }
            case 2: {
                // viewModel
                com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCommit();
                }
                break;
            }
        }
    }

    public static DriverCenterApproveFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for this inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterApproveFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding class that belongs to that
        // layout id.
        return DataBindingUtil.inflate(inflater, R.layout.driver_center_approve_fragment, root, attachToRoot, bindingComponent);
    }
    public static DriverCenterApproveFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterApproveFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.driver_center_approve_fragment, null, false), bindingComponent);
    }
    public static DriverCenterApproveFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriverCenterApproveFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view whose tag equals this layout's tag is accepted; any other view throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/driver_center_approve_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverCenterApproveFragmentBinding(bindingComponent, view);
    }
    // Listeners
    private final View.OnClickListener mProvinceClickCallback;
    private final View.OnClickListener mCommitClickCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PlateNumView
        flag 1 (0x2L): nameViewModel
        flag 2 (0x4L): PlateProvince
        flag 3 (0x8L): toolbarLayout
        flag 4 (0x10L): idNumViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
