/*
 * Binds the feedback screen: a root LinearLayout with a phone-number EditText, an advice EditText,
 * a word-count TextView and an included toolbar layout that has its own ToolbarBinding. Text flows
 * both ways between the views and the view model's tel, advice and wordsCnt ObservableFields.
 * executeBindings copies each field into its view, and three InverseBindingListeners copy each
 * view's text back into the same field when it changes. Field notifications and setViewModel set
 * bits in mDirtyFlags that decide which views the next pass rewrites. invalidateAll and
 * hasPendingBindings also cover the toolbar binding, and every pass ends by running the toolbar's
 * pending bindings.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel;

public class FeedbackFragmentBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five bound entries. The include entry says the root (index 0) holds the
        // toolbar layout, whose binding object mapBindings stores at bindings[4].
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        // No views are bound by id alone.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText editText;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    public final android.widget.EditText telNumber;
    /**
     * Created by mapBindings from the include above; this binding forwards invalidation, pending
     * checks and execution to it.
     */
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;
    // variables
    private FeedbackFragmentViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextTextListener = new android.databinding.InverseBindingListener() {
        // Runs when editText's text changes, once executeBindings has attached it as a watcher. It
        // reads mViewModel at call time, so it follows a later setViewModel without being
        // reattached. If the view model or its advice field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getAdvice()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.getAdvice()
            android.databinding.ObservableField<java.lang.String> viewModelAdvice = null;
            // viewModel
            com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel viewModel = mViewModel;
            // viewModel.getAdvice() != null
            boolean viewModelAdviceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAdvice = viewModel.getAdvice();

                viewModelAdviceJavaLangObjectNull = (viewModelAdvice) != (null);
                if (viewModelAdviceJavaLangObjectNull) {

                    // Setting the field notifies its listeners, which leads through onChangeAdvice
                    // (bit 0x8) back to a rebind of editText.
                    viewModelAdvice.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener wordsCntTextListener = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView3 into wordsCnt. It fires on any text change of that view,
        // including the setText made in executeBindings.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getWordsCnt()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWordsCnt()
            android.databinding.ObservableField<java.lang.String> viewModelWordsCnt = null;
            // viewModel.getWordsCnt() != null
            boolean viewModelWordsCntJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWordsCnt = viewModel.getWordsCnt();

                viewModelWordsCntJavaLangObjectNull = (viewModelWordsCnt) != (null);
                if (viewModelWordsCntJavaLangObjectNull) {

                    viewModelWordsCnt.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener telNumberTextListener = new android.databinding.InverseBindingListener() {
        // Same write-back for telNumber into tel; a null view model or tel field drops the edit.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getTel()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(telNumber);
            // viewModel
            com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel viewModel = mViewModel;
            // viewModel.getTel()
            android.databinding.ObservableField<java.lang.String> viewModelTel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTel() != null
            boolean viewModelTelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTel = viewModel.getTel();

                viewModelTelJavaLangObjectNull = (viewModelTel) != (null);
                if (viewModelTelJavaLangObjectNull) {

                    viewModelTel.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-work mask: 0x1 wordsCnt, 0x2 toolbarLayout, 0x4 tel, 0x8 advice, 0x10 view model
     * replaced, 0x20 full refresh. It starts as all ones until invalidateAll narrows it, and is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four listener slots (localFieldId 0 to 3). mapBindings collects five entries because the
        // included toolbar occupies index 4.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[2];
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.telNumber = (android.widget.EditText) bindings[1];
        this.telNumber.setTag(null);
        // The include's root tag is not cleared here; its binding object comes straight from
        // mapBindings.
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings, and it is the only bit that
                // installs the three text watchers.
                mDirtyFlags = 0x20L;
        }
        // The child binding is invalidated too, so one call refreshes the whole screen.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the toolbar is asked only when nothing is
            // pending here.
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
        boolean variableSet = true;
        switch (variableId) {
        
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 hits masks 0x31, 0x34 and 0x38, so all three text views are refreshed. It does
            // not hit 0x20, so the watchers stay as installed; they read mViewModel on each change
            // anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 wordsCnt, 2 tel, 3 advice. Slot 1 maps to
     * the toolbar binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWordsCnt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAdvice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWordsCnt(android.databinding.ObservableField<java.lang.String> wordsCnt, int fieldId) {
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
    private boolean onChangeToolbarLayout(com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 lies outside 0x3d and every view mask, so a toolbar change rewrites none of
            // this layout's own views. The rebind that follows still runs the toolbar's bindings
            // at the end of executeBindings.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTel(android.databinding.ObservableField<java.lang.String> tel, int fieldId) {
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
    private boolean onChangeAdvice(android.databinding.ObservableField<java.lang.String> advice, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass get fresh
            // bits and their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelWordsCntGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAdvice = null;
        android.databinding.ObservableField<java.lang.String> viewModelWordsCnt = null;
        java.lang.String viewModelTelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTel = null;
        java.lang.String viewModelAdviceGet = null;

        // 0x3d is every input bit except 0x2. For example, when the user types in telNumber,
        // telNumberTextListener sets tel and onChangeTel marks 0x4. Only the 0x34 branch then
        // reads tel again, so telNumber is the only view given setText.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordsCnt
                        viewModelWordsCnt = viewModel.getWordsCnt();
                    }
                    // Re-points slot 0 at the current wordsCnt field, or clears it when null, so
                    // the old field of a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelWordsCnt);


                    if (viewModelWordsCnt != null) {
                        // read viewModel.wordsCnt.get()
                        viewModelWordsCntGet = viewModelWordsCnt.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tel
                        viewModelTel = viewModel.getTel();
                    }
                    updateRegistration(2, viewModelTel);


                    if (viewModelTel != null) {
                        // read viewModel.tel.get()
                        viewModelTelGet = viewModelTel.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advice
                        viewModelAdvice = viewModel.getAdvice();
                    }
                    // With a null view model or advice field, viewModelAdviceGet stays null and
                    // editText is given null text.
                    updateRegistration(3, viewModelAdvice);


                    if (viewModelAdvice != null) {
                        // read viewModel.advice.get()
                        viewModelAdviceGet = viewModelAdvice.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelAdviceGet);
        }
        // Runs only on a full refresh (0x20), after construction or invalidateAll. On that pass
        // editText is filled before its watcher is attached, while mboundView3 and telNumber are
        // filled after theirs.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wordsCntTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telNumberTextListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWordsCntGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.telNumber, viewModelTelGet);
        }
        // Runs regardless of this layout's flags, so the toolbar's own pending changes are applied
        // in the same pass.
        toolbarLayout.executePendingBindings();
    }

    public static FeedbackFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FeedbackFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the screen through DataBindingUtil, optionally attaching it to root, with the
        // given binding component.
        return DataBindingUtil.inflate(inflater, R.layout.feedback_fragment, root, attachToRoot, bindingComponent);
    }
    public static FeedbackFragmentBinding inflate(LayoutInflater inflater) {
        return FeedbackFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, no layout params from a parent are applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.feedback_fragment, null, false), bindingComponent);
    }
    public static FeedbackFragmentBinding bind(View view) {
        return FeedbackFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including an untagged one, makes this throw a
        // RuntimeException instead of building a binding.
        if (!"layout/feedback_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackFragmentBinding(bindingComponent, view);
    }
}
