/*
 * Binds the register_fragment layout to a RegisterFragmentViewModel in both directions. The mobile
 * number and SMS code EditTexts show the model's two ObservableField<String> values and write
 * typed text back into them, and the two buttons forward clicks to the model. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The included toolbar binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.seltara.superwifi.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.RegisterFragmentViewModel;

public class RegisterFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the "toolbar" layout, included from slot 0, lands in binding
     * slot 5 and becomes toolbarLayout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; mapBindings puts them in slots 6 and
     * 7 so the two title TextViews are reachable as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_no_title, 6);
        sViewsWithIds.put(R.id.smscode_title, 7);
    }
    // views
    public final android.widget.Button getSmsCode;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText mobileNo;
    public final android.widget.TextView mobileNoTitle;
    public final android.widget.EditText smscode;
    public final android.widget.TextView smscodeTitle;
    public final android.widget.Button submitRegister;
    public final ToolbarBinding toolbarLayout;
    // variables
    private RegisterFragmentViewModel mViewModel;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Copies text typed into the smscode EditText into viewModel.smsCode. If the model or its
     * field is null, the text is dropped and the model is left unchanged. Setting the field makes
     * it notify, which marks flag 1 (0x2) and schedules a pass that writes the same text back into
     * the view.
     */
    private android.databinding.InverseBindingListener smscodeandroidTextAt = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(smscode);
            // localize variables for thread safety
            // viewModel
            RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back for the mobileNo EditText into viewModel.mobileNo, with the same
     * silent drop when either the model or the field is null.
     */
    private android.databinding.InverseBindingListener mobileNoandroidTextA = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileNo.get()
            //         is viewModel.mobileNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNo);
            // localize variables for thread safety
            // viewModel
            RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel.mobileNo != null
            boolean viewModelMobileNoJavaLangObjectNull = false;
            // viewModel.mobileNo
            android.databinding.ObservableField<java.lang.String> viewModelMobileNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileNo = viewModel.getMobileNo();

                viewModelMobileNoJavaLangObjectNull = (viewModelMobileNo) != (null);
                if (viewModelMobileNoJavaLangObjectNull) {




                    viewModelMobileNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Tells the base class to watch 3 observable slots (0 toolbar, 1 smsCode, 2 mobileNo, as
     * switched on in onFieldChange) and maps 8 view slots. The slots are 0 root, 1 mobileNo, 2
     * smscode, 3 get-code button, 4 submit button, 5 toolbar include, and 6 and 7 titles.
     */
    public RegisterFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.getSmsCode = (android.widget.Button) bindings[3];
        // Each view that carries a binding has its tag set to null once it is taken from the
        // array; the two title views, found by id, keep their tags.
        this.getSmsCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNo = (android.widget.EditText) bindings[1];
        this.mobileNo.setTag(null);
        this.mobileNoTitle = (android.widget.TextView) bindings[6];
        this.smscode = (android.widget.EditText) bindings[2];
        this.smscode.setTag(null);
        this.smscodeTitle = (android.widget.TextView) bindings[7];
        this.submitRegister = (android.widget.Button) bindings[4];
        this.submitRegister.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[5];
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Both click listeners call back into _internalCallbackOnClick with a source id: 1 for the
        // get-SMS-code button and 2 for the submit button.
        mCallback5 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with only 0x10. That is still enough for the first
        // pass to read both fields and attach listeners, because masks 0x1a and 0x1c both contain
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 4 (0x10) still forces a full pass. Both field masks include
                // this bit, and it is the only bit that attaches the click listeners and text
                // watchers.
                mDirtyFlags = 0x10L;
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
        // The included toolbar's pending work counts as this binding's pending work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel and reports any other id as not set. A value of the
        // wrong type for viewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((RegisterFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks flag 3 (0x8), which both field masks include, so the next pass rereads smsCode and
     * mobileNo from the new model and moves both registrations to its fields. With a null model,
     * both registrations are dropped and both EditTexts get null text.
     */
    public void setViewModel(@Nullable RegisterFragmentViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public RegisterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under: 0 toolbar, 1 smsCode, 2 mobileNo.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayou((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSmsCodeViewM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMobileNoView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayou(ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // A toolbar change sets flag 0 (0x1), which no model mask tests. The pass it triggers
            // only skips the reads and ends in the toolbar's own executePendingBindings.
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
            // Only whole-object notifications (BR._all) mark the field dirty; ObservableField.set
            // reports its change this way, while any other field id is ignored.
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

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under one lock, so a change that lands while the views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RegisterFragmentViewModel viewModel = mViewModel;
        // viewModel.smsCode
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel.mobileNo.get()
        java.lang.String viewModelMobileNoGet = null;
        // viewModel.mobileNo
        android.databinding.ObservableField<java.lang.String> viewModelMobileNo = null;
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;



        // 0x1e covers every bit except the toolbar's, so a toolbar-only pass skips all model
        // reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Runs when smsCode changed (0x2), the model changed (0x8) or on a full pass (0x10).
            // updateRegistration(1, …) moves observation to the current field, or drops it when
            // the model or field is null; the view then gets null text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(1, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            // Does the same for mobileNo under mask 0x1c, registered as slot 2. For example,
            // mobileNo.set raises only 0x4: this block runs, the smsCode block (0x1a) is skipped,
            // and only the mobileNo EditText is rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNo
                        viewModelMobileNo = viewModel.getMobileNo();
                    }
                    updateRegistration(2, viewModelMobileNo);


                    if (viewModelMobileNo != null) {
                        // read viewModel.mobileNo.get()
                        viewModelMobileNoGet = viewModelMobileNo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and watchers are attached only on a full pass (0x10), not on every model
            // change. Each text watcher gets only the inverse listener, so every edit runs the
            // matching write-back.
            this.getSmsCode.setOnClickListener(mCallback4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNoandroidTextA);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smscode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smscodeandroidTextAt);
            this.submitRegister.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNo, viewModelMobileNoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smscode, viewModelSmsCodeGet);
        }
        // Runs the toolbar's own bindings last, on every pass.
        toolbarLayout.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegisterFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 calls onClickGetSmsCode and sourceId 2 calls onClickLogin. A click while the
        // model is null does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickGetSmsCode();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLogin();
                }
                break;
            }
        }
    }
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Variants without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil for register_fragment, which
        // returns this binding type.
        return android.databinding.DataBindingUtil.<RegisterFragmentBinding>inflate(inflater, R.layout.register_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.register_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root to carry the tag "layout/register_fragment_0". Any other tag,
        // including none, throws RuntimeException instead of mapping the wrong views.
        if (!"layout/register_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.smsCode
        flag 2 (0x4L): viewModel.mobileNo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
