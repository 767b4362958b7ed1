/*
 * Binds one row view to an InstalledAppItemViewModel: an icon, two texts and a click listener on
 * the root. setViewModel or setVariable stores the model and marks bit 0x8. Changes to the model's
 * three ObservableFields arrive through onFieldChange and mark bits 0x1, 0x2 and 0x4.
 * executeBindings takes all pending bits at once, re-reads only the fields whose bit (or the model
 * or full-invalidation bit) is set, moves the field observations to the current model, and pushes
 * the values to the matching views. One OnClickListenerImpl is kept and redirected to each new
 * model, so rebinding reuses it instead of allocating another.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.manage.installedapp.viewmodel.InstalledAppItemViewModel;

/**
 * Binds one installed app row: icon, name and description; a click on the row calls the view
 * model's onClick (uninstall). Dirty bits: 0x1 icon, 0x2 appName, 0x4 desc, 0x8 a new view model,
 * 0x10 full invalidation.
 */
public class InstalledAppItemBinding extends ViewDataBinding {

    /**
     * Both are null: no included layouts and no id lookups, so the views are found by the
     * bindings' own tags in slots 1 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Shows viewModel.icon.
     */
    private final ImageView mboundView1;
    /**
     * Shows viewModel.appName.
     */
    private final TextView mboundView2;
    /**
     * Shows viewModel.desc.
     */
    private final TextView mboundView3;
    // variables
    private InstalledAppItemViewModel mViewModel;
    /**
     * Created on the first non-null model and reused afterwards.
     */
    private OnClickListenerImpl mViewModelOnClick;

    /**
     * All bits start set, but the constructor's invalidateAll call replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public InstalledAppItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed fields: local id 0 is the icon, 1 the name, 2 the description.
        super(bindingComponent, root, 3);
        // Four slots: the root at 0, the ImageView at 1 and the two TextViews at 2 and 3.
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
            // 0x10 is included in every mask of executeBindings, so a full invalidation re-reads
            // all three fields and resets the listener.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((InstalledAppItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(InstalledAppItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of all four update masks, so a new model, even a null one, refreshes
            // every view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public InstalledAppItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 for the icon, 1
        // for the name and 2 for the description.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelAppName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIcon(ObservableField<Drawable> viewModelIcon, int fieldId) {
        // Only a whole-object change id marks the bit; any other id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppName(ObservableField<String> viewModelAppName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesc(ObservableField<String> viewModelDesc, int fieldId) {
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
            // The pending bits are copied and cleared together, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstalledAppItemViewModel viewModel = mViewModel;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGet = null;
        ObservableField<String> viewModelAppName = null;
        String viewModelAppNameGet = null;
        ObservableField<String> viewModelDesc = null;
        String viewModelDescGet = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 or 0x8 or 0x1. For example, a name change alone sets 0x2, which skips
            // this block and the description block; the only effect is the setText on mboundView2.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
                // Moves observation id 0 to the current icon field. With a null model it passes
                // null and stops observing, so later icon changes on the old model do nothing.
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            // 0x1a is 0x10 or 0x8 or 0x2, meaning the name is re-read on a full invalidation, a
            // new model or a name change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelAppName = viewModel.getAppName();
                }
                // Observation id 1 follows the name field of the current model.
                updateRegistration(1, viewModelAppName);
                if (viewModelAppName != null) {
                    viewModelAppNameGet = viewModelAppName.get();
                }
            }
            // 0x1c is 0x10 or 0x8 or 0x4, the same rule as above for the description.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelDesc = viewModel.getDesc();
                }
                // Observation id 2 follows the description field.
                updateRegistration(2, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGet = viewModelDesc.get();
                }
            }
        }
        // The listener depends only on the model itself, so it is updated on bit 0x8 or 0x10 and
        // not on field changes.
        if ((dirtyFlags & 0x18L) != 0) {
            // One listener instance is reused and pointed at the current view model.
            OnClickListenerImpl viewModelOnClick = null;
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClick = ((mViewModelOnClick == null) ? (mViewModelOnClick = new OnClickListenerImpl()) : mViewModelOnClick).setValue(viewModel);
            }
            // With a null model this sets a null listener and removes the row's click handling.
            this.mboundView0.setOnClickListener(viewModelOnClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or null icon passes null and clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null name passes null to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAppNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDescGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Replaced on each setValue call, so the one instance always forwards to the last model
         * given.
         */
        private InstalledAppItemViewModel value;

        /**
         * Returns null for a null view model, so the row gets no listener.
         */
        public OnClickListenerImpl setValue(InstalledAppItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model.
            value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.appName
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public static InstalledAppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InstalledAppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates installed_app_item and returns its binding; if attachToRoot is
        // false, root only supplies layout parameters.
        return DataBindingUtil.<InstalledAppItemBinding>inflate(inflater, R.layout.installed_app_item, root, attachToRoot, bindingComponent);
    }

    public static InstalledAppItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InstalledAppItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.installed_app_item, null, false), bindingComponent);
    }

    public static InstalledAppItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InstalledAppItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; a view that is already bound has a null tag
        // and fails.
        if (!"layout/installed_app_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstalledAppItemBinding(bindingComponent, view);
    }
}
