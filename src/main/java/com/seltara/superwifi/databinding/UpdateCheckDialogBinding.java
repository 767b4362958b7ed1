/*
 * Fills an update-check dialog from an UpdateCheckViewModel. It binds two texts, a container and a
 * single button whose visibilities come from the model, and three buttons wired to cancel and
 * confirm listeners. Each of the six observable fields has its own dirty bit and local observer
 * slot, raised by its onChange handler. A new view model or invalidateAll sets a bit that every
 * mask includes. executeBindings takes the bits under the lock, rereads and re-registers only the
 * fields whose masks match, and then writes only the matching views. The click listeners come from
 * plain getters and are read only when the whole model changes.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.UpdateCheckViewModel;

/**
 * Binds the update check dialog to an UpdateCheckViewModel: title, tips, and either the
 * cancel/confirm pair or the single confirm button. Dirty bits: 0x1 titleString, 0x2 updateTips,
 * 0x4 cancelText, 0x8 confirmText, 0x10 doubleVisibility, 0x20 singleVisibility, 0x40 a new view
 * model, 0x80 full invalidation.
 */
public class UpdateCheckDialogBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id table, every bound view is located through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;
    private final Button mboundView6;
    // variables
    private UpdateCheckViewModel mViewModel;

    /**
     * Starts with all bits set; the constructor's invalidateAll leaves only 0x80.
     */
    private long mDirtyFlags = -1L;

    public UpdateCheckDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six observed fields, local ids 0 to 5 in the order of the dirty bits.
        super(bindingComponent, root, 6);
        // Seven slots: the root in 0 and the tagged views in 1 to 6, each of which has its tag
        // cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x80, so all views are written; with no model yet, the texts
        // get null, the listeners are removed and the visibilities stay as they are.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        // Accepts only BR.viewModel; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((UpdateCheckViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(UpdateCheckViewModel viewModel) {
        // Stored outside the lock; executeBindings reads it once into a local, so a single pass
        // uses one model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask below, so replacing the model rereads all six fields and both
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public UpdateCheckViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 title, 1 tips, 2
        // cancel text, 3 confirm text, 4 double visibility, 5 single visibility; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleString((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUpdateTips((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCancelText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelConfirmText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDoubleVisibility((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelSingleVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleString(ObservableField<String> viewModelTitleString, int fieldId) {
        // Only a whole-field notification (BR._all) marks the title dirty; returning true lets the
        // base class schedule a rebind, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateTips(ObservableField<String> viewModelUpdateTips, int fieldId) {
        // The tips field follows the same rule with bit 0x2, and so do the later handlers with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCancelText(ObservableField<String> viewModelCancelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmText(ObservableField<String> viewModelConfirmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoubleVisibility(ObservableField<Integer> viewModelDoubleVisibility, int fieldId) {
        // Visibility fields hold Integer values, which are unboxed to int when applied to a view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSingleVisibility(ObservableField<Integer> viewModelSingleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a change raised during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateCheckViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitleString = null;
        String viewModelTitleStringGet = null;
        ObservableField<String> viewModelUpdateTips = null;
        String viewModelUpdateTipsGet = null;
        ObservableField<String> viewModelCancelText = null;
        String viewModelCancelTextGet = null;
        ObservableField<String> viewModelConfirmText = null;
        String viewModelConfirmTextGet = null;
        ObservableField<Integer> viewModelDoubleVisibility = null;
        Integer viewModelDoubleVisibilityGet = null;
        ObservableField<Integer> viewModelSingleVisibility = null;
        Integer viewModelSingleVisibilityGet = null;
        View.OnClickListener viewModelCancelListener = null;
        View.OnClickListener viewModelConfirmListener = null;

        // 0xff spans all eight bits, so this block runs whenever any bit is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is one field's own bit plus 0xc0 (new model 0x40, full invalidation 0x80),
            // so that field is reread on its own change or on any whole rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelTitleString = viewModel.getTitleString();
                }
                // Moves slot 0's observer to the current title field, or removes it when the model
                // or field is null, so an old model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelTitleString);
                if (viewModelTitleString != null) {
                    viewModelTitleStringGet = viewModelTitleString.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelUpdateTips = viewModel.getUpdateTips();
                }
                updateRegistration(1, viewModelUpdateTips);
                if (viewModelUpdateTips != null) {
                    viewModelUpdateTipsGet = viewModelUpdateTips.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelCancelText = viewModel.getCancelText();
                }
                updateRegistration(2, viewModelCancelText);
                if (viewModelCancelText != null) {
                    viewModelCancelTextGet = viewModelCancelText.get();
                }
            }
            // A confirm-text change sets 0x8: 0x8 & 0xc8 = 0x8 selects this branch, while 0x8 &
            // 0xc1 = 0 skips the title.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmText = viewModel.getConfirmText();
                }
                updateRegistration(3, viewModelConfirmText);
                if (viewModelConfirmText != null) {
                    viewModelConfirmTextGet = viewModelConfirmText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelDoubleVisibility = viewModel.getDoubleVisibility();
                }
                // Registered in slot 4, so a later set on this field returns through
                // onChangeViewModelDoubleVisibility as bit 0x10.
                updateRegistration(4, viewModelDoubleVisibility);
                if (viewModelDoubleVisibility != null) {
                    viewModelDoubleVisibilityGet = viewModelDoubleVisibility.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelSingleVisibility = viewModel.getSingleVisibility();
                }
                updateRegistration(5, viewModelSingleVisibility);
                if (viewModelSingleVisibility != null) {
                    viewModelSingleVisibilityGet = viewModelSingleVisibility.get();
                }
            }
            // Listeners are read only under 0xc0 and are not observed, so swapping a listener
            // inside the same model reaches the buttons only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // With a null model both listeners stay null, and setOnClickListener(null)
                    // below removes the earlier handlers.
                    viewModelCancelListener = viewModel.getCancelListener();
                    viewModelConfirmListener = viewModel.getConfirmListener();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Only views whose mask matches are written; a tips change (0x2) touches just
            // mboundView2.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleStringGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUpdateTipsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null visibility leaves the view as it is.
            if (viewModelDoubleVisibilityGet != null) {
                this.mboundView3.setVisibility(viewModelDoubleVisibilityGet);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The listeners are read when the view model is bound; the single button shares the
            // confirm listener.
            this.mboundView4.setOnClickListener(viewModelCancelListener);
            this.mboundView5.setOnClickListener(viewModelConfirmListener);
            this.mboundView6.setOnClickListener(viewModelConfirmListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The cancel text goes on mboundView4, the button given the cancel listener above.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The confirm text goes on both buttons that share the confirm listener.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelConfirmTextGet);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelConfirmTextGet);
        }
        // Single visibility applies only to mboundView6, and a null value leaves that button's
        // visibility unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModelSingleVisibilityGet != null) {
                this.mboundView6.setVisibility(viewModelSingleVisibilityGet);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleString
        flag 1 (0x2L): viewModel.updateTips
        flag 2 (0x4L): viewModel.cancelText
        flag 3 (0x8L): viewModel.confirmText
        flag 4 (0x10L): viewModel.doubleVisibility
        flag 5 (0x20L): viewModel.singleVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    public static UpdateCheckDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateCheckDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UpdateCheckDialogBinding>inflate(inflater, R.layout.update_check_dialog, root, attachToRoot, bindingComponent);
    }

    public static UpdateCheckDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateCheckDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.update_check_dialog, null, false), bindingComponent);
    }

    public static UpdateCheckDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpdateCheckDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this dialog's layout.
        if (!"layout/update_check_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateCheckDialogBinding(bindingComponent, view);
    }
}
