/*
 * Renders one network row from a WifiInfoItemViewModel. The name, signal and state are observed
 * fields, while the row's click listener is a plain value read from the model. Field changes and
 * setViewModel set dirty bits; executeBindings takes and clears them, recomputes only the values
 * whose masks are hit and re-registers the matching fields. It then applies the results to the
 * icon, the two texts and the row.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.wifi.viewmodel.WifiInfoItemViewModel;

/**
 * Binds one scanned network row: the signal icon, the network name and the connection state; a
 * click on the row runs the view model's listener. Dirty bits: 0x1 name, 0x2 signal, 0x4 state, 0x8
 * a new view model, 0x10 full invalidation.
 */
public class WifiInfoItemBinding extends ViewDataBinding {

    /**
     * Both are null: no includes and no lookups by id, so all four views come from their layout
     * tags in slots 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private WifiInfoItemViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public WifiInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed fields: local id 0 is the name, 1 the signal, 2 the state.
        super(bindingComponent, root, 3);
        // Four slots: the root row, the icon, the name text and the state text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone refreshes every value, since each mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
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
            case BR.viewModel:
                setViewModel((WifiInfoItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass re-read all three fields and the click listener from the new
     * model. A null model clears the texts, sets the icon to 0 and removes the listener.
     */
    public void setViewModel(WifiInfoItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public WifiInfoItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                // The signal field holds an Integer while the other two hold Strings, so each
                // local id has its own cast.
                return onChangeViewModelSignal((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelState((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        // Only BR._all marks the name dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSignal(ObservableField<Integer> viewModelSignal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableField<String> viewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            // Reading and clearing under the same lock means a change made during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        WifiInfoItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        ObservableField<Integer> viewModelSignal = null;
        Integer viewModelSignalGet = null;
        ObservableField<String> viewModelState = null;
        String viewModelStateGet = null;
        View.OnClickListener viewModelOnClickListener = null;

        // 0x1f matches any bit; with none set, the pass writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is name (0x1), new model (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0x1a is signal (0x2), new model or full invalidation. For example, a signal change
            // alone leaves flags at 0x2: 0x2 & 0x1a is nonzero, while 0x2 & 0x19, 0x2 & 0x1c and
            // 0x2 & 0x18 are all zero, so only the icon is redrawn.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelSignal = viewModel.getSignal();
                }
                updateRegistration(1, viewModelSignal);
                if (viewModelSignal != null) {
                    viewModelSignalGet = viewModelSignal.get();
                }
            }
            // 0x1c is state (0x4), new model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateRegistration(2, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGet = viewModelState.get();
                }
            }
            // The listener has no field bit of its own; it is read only on a new model (0x8) or
            // full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener, as when there is no view model, removes the row's click listener.
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // signal is a drawable id; none clears the icon.
            ImageViewAdapter.setSrc(this.mboundView1, viewModelSignalGet == null ? 0 : viewModelSignalGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStateGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.signal
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public static WifiInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WifiInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WifiInfoItemBinding>inflate(inflater, R.layout.wifi_info_item, root, attachToRoot, bindingComponent);
    }

    public static WifiInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WifiInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.wifi_info_item, null, false), bindingComponent);
    }

    public static WifiInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WifiInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/wifi_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WifiInfoItemBinding(bindingComponent, view);
    }
}
