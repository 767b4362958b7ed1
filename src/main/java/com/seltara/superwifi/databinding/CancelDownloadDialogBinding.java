/*
 * Binds the cancel-download dialog layout to a CancelDownloadViewModel. The layout has title and
 * content text views, a row with cancel and confirm buttons, and a lone confirm button. Calling
 * setViewModel, or changing one of the model's six ObservableFields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits and reads only the parts of
 * the model whose bits are set. It moves the field listeners onto the current fields and pushes
 * text, visibility and click listeners onto the views. The static inflate and bind methods build
 * the binding from the cancel_download_dialog layout.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.download.viewmodel.CancelDownloadViewModel;

public class CancelDownloadDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit per source of change: 0x1 singleVisibility, 0x2 cancelText, 0x4 title, 0x8 content,
     * 0x10 confirmText, 0x20 doubleVisibility, 0x40 the view model itself and 0x80 a full
     * invalidate. After construction every change to it happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    private final TextView titleText;

    private final TextView contentText;

    private final LinearLayout doubleButtons;

    private final Button cancelButton;

    private final Button confirmButton;

    private final Button singleConfirmButton;

    private CancelDownloadViewModel mViewModel;

    public CancelDownloadDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable fields this binding can watch. Their local ids 0 to 5
        // are the ones used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // Collects the layout's 7 views into an array indexed 0 to 6, with the root at 0. No
        // includes and no id-located views are declared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.doubleButtons = (LinearLayout) bindings[3];
        this.doubleButtons.setTag(null);
        this.cancelButton = (Button) bindings[4];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        this.singleConfirmButton = (Button) bindings[6];
        this.singleConfirmButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all views, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR works here: 0x80 alone is enough, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a field change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, so a caller can tell the variable is not part of this
            // layout.
            case BR.viewModel :
                setViewModel((CancelDownloadViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CancelDownloadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask, so a new view model refreshes all views and re-registers
            // all six field listeners.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id as setVariable, so observers of this binding see the change.
        notifyPropertyChanged(BR.viewModel);
        // Only the rebind is requested here; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public CancelDownloadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration in executeBindings: 0
        // singleVisibility, 1 cancelText, 2 title, 3 content, 4 confirmText, 5 doubleVisibility.
        // Each cast matches the field registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeCancelText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeConfirmText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDoubleVisibility((ObservableField<Integer>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeSingleVisibility(ObservableField<Integer> singleVisibilityViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notification marks the bit. Returning true tells the base
            // class to request a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCancelText(ObservableField<String> cancelTextViewModel, int fieldId) {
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
    private boolean onChangeTitle(ObservableField<String> titleViewModel, int fieldId) {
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
    private boolean onChangeContent(ObservableField<String> contentViewModel, int fieldId) {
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
    private boolean onChangeConfirmText(ObservableField<String> confirmTextViewModel, int fieldId) {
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
    private boolean onChangeDoubleVisibility(ObservableField<Integer> doubleVisibilityViewModel, int fieldId) {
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
        synchronized (this) {
            // The bits are copied and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets a fresh bit and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelCancelListener = null;
        android.view.View.OnClickListener viewModelConfirmListener = null;
        java.lang.Integer viewModelSingleVisibilityGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelContentGet = null;
        // The model is read once into a local, so one pass works against a single model
        // throughout.
        com.seltara.superwifi.download.viewmodel.CancelDownloadViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCancelText = null;
        java.lang.String viewModelCancelTextGet = null;
        java.lang.String viewModelConfirmTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDoubleVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSingleVisibility = null;
        java.lang.Integer viewModelDoubleVisibilityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xff covers all eight bits, and every model read below sits inside this test.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so the single-button visibility is reread only on a full
            // invalidate, a new model or a change in that field.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleVisibility
                        viewModelSingleVisibility = viewModel.getSingleVisibility();
                    }
                    // Moves the listener for local id 0 onto the current field. A null field just
                    // drops the old listener, so the fields of a replaced or cleared model stop
                    // causing rebinds.
                    updateRegistration(0, viewModelSingleVisibility);


                    if (viewModelSingleVisibility != null) {
                        // read viewModel.singleVisibility.get()
                        viewModelSingleVisibilityGet = viewModelSingleVisibility.get();
                    }
            }
            // The click listeners come from plain getters with nothing observed behind them. They
            // are reread only on a full invalidate or a new model (0xc0), so changing them in the
            // model has no effect until then.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cancelListener
                        viewModelCancelListener = viewModel.getCancelListener();
                        // read viewModel.confirmListener
                        viewModelConfirmListener = viewModel.getConfirmListener();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cancelText
                        viewModelCancelText = viewModel.getCancelText();
                    }
                    updateRegistration(1, viewModelCancelText);


                    if (viewModelCancelText != null) {
                        // read viewModel.cancelText.get()
                        viewModelCancelTextGet = viewModelCancelText.get();
                    }
            }
            // Every field block follows the same pattern: its own bit plus 0xc0. For example, a
            // title change sets only 0x4; 0x4 & 0xc4 is nonzero while every other field mask gives
            // zero, so only the title is read and written.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
                    updateRegistration(4, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.get()
                        viewModelConfirmTextGet = viewModelConfirmText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.doubleVisibility
                        viewModelDoubleVisibility = viewModel.getDoubleVisibility();
                    }
                    updateRegistration(5, viewModelDoubleVisibility);


                    if (viewModelDoubleVisibility != null) {
                        // read viewModel.doubleVisibility.get()
                        viewModelDoubleVisibilityGet = viewModelDoubleVisibility.get();
                    }
            }
        }
        // A view is written only when its bit is set, using the value read above. With a null
        // model or a null field, the value passed is null.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null visibility leaves the view as it is.
            if (viewModelDoubleVisibilityGet != null) {
                this.doubleButtons.setVisibility(viewModelDoubleVisibilityGet);
            }
        }
        // singleConfirmButton shares the confirm listener and, below, the confirm text, so both
        // confirm buttons act the same.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cancelButton.setOnClickListener(viewModelCancelListener);
            this.confirmButton.setOnClickListener(viewModelConfirmListener);
            this.singleConfirmButton.setOnClickListener(viewModelConfirmListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.singleConfirmButton, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Skipping null also avoids unboxing a null Integer for setVisibility, which would
            // throw.
            if (viewModelSingleVisibilityGet != null) {
                this.singleConfirmButton.setVisibility(viewModelSingleVisibilityGet);
            }
        }
    }
    @NonNull
    public static CancelDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CancelDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates cancel_download_dialog under the optional parent and returns
        // the binding for that layout, which is cast here to this class.
        return (CancelDownloadDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.seltara.superwifi.R.layout.cancel_download_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CancelDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CancelDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and unattached, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.cancel_download_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static CancelDownloadDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CancelDownloadDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag tells which layout the view came from, and a view from any other layout is
        // rejected with its tag in the message. A null tag also fails, since equals on the literal
        // returns false for null.
        if (!"layout/cancel_download_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CancelDownloadDialogBinding(bindingComponent, view);
    }
}
