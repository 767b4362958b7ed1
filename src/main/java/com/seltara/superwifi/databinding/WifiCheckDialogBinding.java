/*
 * Keeps the Wi-Fi check dialog's title and button text in step with a WifiCheckViewModel and sends
 * button clicks to it. Each observed field, and a new view model, has its own dirty bit.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * fields whose masks those bits hit, then writes the texts. The click listener is a fixed callback
 * object installed on full invalidation; it reads the current view model only when a click
 * arrives, so swapping the view model needs no new listener.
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
import android.widget.ListView;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.wifi.viewmodel.WifiCheckViewModel;

/**
 * Binds the Wi-Fi check dialog: the title, the list of scanned networks (filled by the dialog) and
 * the button, whose click calls the view model's onClick. Dirty bits: 0x1 titleString, 0x2
 * buttonText, 0x4 a new view model, 0x8 full invalidation.
 */
public class WifiCheckDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts; slots 0 to 2 are tagged views in the layout, and only the list is found
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The network list is found by id, in slot 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_container, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;
    /**
     * Left for the dialog to fill; no binding expression in this class touches it.
     */
    public final ListView wifiContainer;
    // variables
    private WifiCheckViewModel mViewModel;
    // callback impls
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public WifiCheckDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local id 0 is the title, 1 the button text.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.wifiContainer = (ListView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, yet every mask in executeBindings includes it, so one pass
            // rebuilds both texts and sets the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id is refused with false and leaves the binding unchanged.
            case BR.viewModel:
                setViewModel((WifiCheckViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then sets both texts to null and drops both
     * field registrations.
     */
    public void setViewModel(WifiCheckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 marks both fields for a fresh read, because the new model may hold different
            // ObservableField objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public WifiCheckViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleString((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleString(ObservableField<String> viewModelTitleString, int fieldId) {
        // Only a whole-field change (BR._all) marks the title dirty; other field ids return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(ObservableField<String> viewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a change that arrives during this pass
            // sets new bits and gets a pass of its own.
            mDirtyFlags = 0;
        }
        WifiCheckViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitleString = null;
        String viewModelTitleStringGet = null;
        ObservableField<String> viewModelButtonText = null;
        String viewModelButtonTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title (0x1), new model (0x4) or full invalidation (0x8). For example, a title
            // change alone leaves 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so the button
            // text is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitleString = viewModel.getTitleString();
                }
                // Moves the observer from the old title field to this one, or removes it when the
                // field is null.
                updateRegistration(0, viewModelTitleString);
                if (viewModelTitleString != null) {
                    viewModelTitleStringGet = viewModelTitleString.get();
                }
            }
            // 0xe is button text (0x2), new model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(1, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelButtonTextGet);
        }
        // Set only on full invalidation; a new view model needs no new listener, because the
        // callback looks up mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click while no view model is set does nothing.
        WifiCheckViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleString
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static WifiCheckDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiCheckDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WifiCheckDialogBinding>inflate(inflater, R.layout.wifi_check_dialog, root, attachToRoot, bindingComponent);
    }

    public static WifiCheckDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WifiCheckDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.wifi_check_dialog, null, false), bindingComponent);
    }

    public static WifiCheckDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WifiCheckDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/wifi_check_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WifiCheckDialogBinding(bindingComponent, view);
    }
}
