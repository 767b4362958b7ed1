/*
 * Binds a dialog layout made of a root LinearLayout, a TextView and a Button to a
 * DiffentWifiDialogViewModel. The TextView shows the view model's observable content string, and a
 * click on the Button calls the view model's onClick. Setters and change callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. Instances come from the static inflate and bind
 * methods, which first check the root view's layout tag.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.DiffentWifiDialogViewModel;

public class DiffrentWifiDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final Button button;
    public final TextView content;
    /**
     * Created once in the constructor with source id 1 and routed back through
     * _internalCallbackOnClick; it is attached to the button only on a full-rebind pass.
     */
    private final View.OnClickListener onClickCallback;
    private DiffentWifiDialogViewModel viewModel;
    /**
     * Bit 0x1 marks a change inside the content field, 0x2 a new view model and 0x4 a full rebind;
     * the constructor's call to invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public DiffrentWifiDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observables this binding can listen to, here one: the
        // content field under local id 0.
        super(bindingComponent, root, 1);
        // Fills three slots from tagged views: 0 is the root, 1 the text and 2 the button; their
        // tags are cleared below once they are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.content = (TextView) bindings[1];
        this.content.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (Button) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so the text and the click listener are applied even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind already covers every narrower bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model's returns false, so the caller learns this layout has
        // no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((com.seltara.superwifi.recommend.drivercenter.viewmodel.DiffentWifiDialogViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DiffentWifiDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view-model bit falls inside the 0x7 mask, so the next pass rereads content from
            // the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public DiffentWifiDialogViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observable registered, through updateRegistration(0, ...)
                // in executeBindings.
                return onChangeContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<String> content, int fieldId) {
        switch (fieldId) {
            // ObservableField reports set() as a change to all properties, so only that id marks
            // the text dirty; other ids return false and schedule no rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        com.seltara.superwifi.recommend.drivercenter.viewmodel.DiffentWifiDialogViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Re-registering on every pass moves the listener from a replaced model's field to
                // the current one; with a null view model no field is watched.
                updateRegistration(0, viewModelContent);


            // With a null model or a null field, viewModelContentGet stays null and null is passed
            // to the text view.
            if (viewModelContent != null) {
                // read viewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        // Only the 0x4 bit attaches the listener, so a new view model does not reattach it; the
        // callback reads the current model at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(onClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.seltara.superwifi.recommend.drivercenter.viewmodel.DiffentWifiDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call; clicks while no model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent. Those given a parent go
     * through DataBindingUtil; the others inflate with no parent and hand the view to bind.
     */
    public static DiffrentWifiDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiffrentWifiDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DiffrentWifiDialogBinding>inflate(inflater, com.seltara.superwifi.R.layout.diffrent_wifi_dialog, root, attachToRoot, bindingComponent);
    }
    public static DiffrentWifiDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiffrentWifiDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.diffrent_wifi_dialog, null, false), bindingComponent);
    }
    public static DiffrentWifiDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiffrentWifiDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from diffrent_wifi_dialog carries this tag; any other root is
        // rejected with a RuntimeException that names the tag found.
        if (!"layout/diffrent_wifi_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiffrentWifiDialogBinding(bindingComponent, view);
    }
}
