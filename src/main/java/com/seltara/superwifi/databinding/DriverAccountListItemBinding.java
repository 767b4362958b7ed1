/*
 * Binds one list row, a root RelativeLayout holding time, action and pointChange text views, to a
 * DriverAccountListItemViewModel. Four observable fields of the model are watched. Three are
 * strings shown as text, and a Boolean isAdd picks a green or red text color for pointChange. Each
 * field owns one dirty bit, so a change in one field redraws only the views it feeds, while a new
 * view model or a full invalidate redraws all of them. Rows are created through inflate or bind,
 * which require the layout's root tag.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.DriverAccountListItemViewModel;

public class DriverAccountListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final RelativeLayout rootLayout;
    public final TextView action;
    public final TextView pointChange;
    public final TextView time;
    private com.seltara.superwifi.mine.viewmodel.DriverAccountListItemViewModel viewModel;
    /**
     * Bits: 0x1 time, 0x2 isAdd, 0x4 action, 0x8 pointChange, 0x10 view model, 0x20 full rebind;
     * the constructor replaces the initial -1 with 0x20.
     */
    private long dirtyFlags = -1;

    public DriverAccountListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four observables can be listened to, one per local id 0 to 3, in the order time, isAdd,
        // action, pointChange.
        super(bindingComponent, root, 4);
        // Slot 0 is the root, 1 time, 2 action and 3 pointChange; each view is found by its tag,
        // which is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.action = (TextView) bindings[2];
        this.action.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointChange = (TextView) bindings[3];
        this.pointChange.setTag(null);
        this.time = (TextView) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit is enough, because every group mask in executeBindings
            // contains 0x20, so the next pass rewrites every view.
            dirtyFlags = 0x20L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((com.seltara.superwifi.mine.viewmodel.DriverAccountListItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.mine.viewmodel.DriverAccountListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every group mask (0x31, 0x32, 0x34, 0x38), so a new model refreshes
            // all four views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.mine.viewmodel.DriverAccountListItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; an unknown id returns
        // false and no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIsAdd((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeAction((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePointChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to the all-properties id that ObservableField.set() reports and
     * marks just its own bit.
     */
    private boolean onChangeTime(ObservableField<String> time, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marking 0x2 redraws only the text color of pointChange, not any text.
     */
    private boolean onChangeIsAdd(ObservableField<Boolean> isAdd, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAction(ObservableField<String> action, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointChange(ObservableField<String> pointChange, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String timeGet = null;
        int viewModelPointChangeColor = 0;
        java.lang.String viewModelActionGet = null;
        java.lang.Boolean isAddGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        com.seltara.superwifi.mine.viewmodel.DriverAccountListItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelPointChangeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAction = null;
        android.databinding.ObservableField<java.lang.String> viewModelPointChange = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAdd = null;

        // 0x3f is the union of all bits, and each nested test below covers one field bit plus the
        // view-model and full-rebind bits. Example: a set() on the action field alone leaves 0x4,
        // which passes 0x34 and fails 0x31, 0x32 and 0x38, so only the action text is read and
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                // Registering on each pass moves listeners to the current model's fields; a null
                // model leaves id 0 with nothing watched.
                updateRegistration(0, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    timeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAdd
                    viewModelIsAdd = viewModel.getIsAdd();
                }
                updateRegistration(1, viewModelIsAdd);

                if (viewModelIsAdd != null) {
                    // read viewModel.isAdd.get()
                    isAddGet = viewModelIsAdd.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // The null check comes first because unboxing a null Boolean would throw; a
                    // null isAdd takes the 0x40 branch.
                    if (isAddGet != null && isAddGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // True gives green and false red, both resolved against pointChange's context.
                // When isAdd or the model is null the color stays 0, and that 0 is still passed to
                // setTextColor below.
                if (isAddGet != null) {
                    // read viewModel.isAdd.get() ? @color/green : @color/red
                    viewModelPointChangeColor = isAddGet ? DynamicUtil.getColorFromResource(pointChange, R.color.green) : DynamicUtil.getColorFromResource(pointChange, R.color.red);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.getAction();
                }
                updateRegistration(2, viewModelAction);

                if (viewModelAction != null) {
                    // read viewModel.action.get()
                    viewModelActionGet = viewModelAction.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointChange
                    viewModelPointChange = viewModel.getPointChange();
                }
                updateRegistration(3, viewModelPointChange);

                if (viewModelPointChange != null) {
                    // read viewModel.pointChange.get()
                    viewModelPointChangeGet = viewModelPointChange.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Each view is written only when its group mask matched, using the values read above;
            // a missing model or field writes null text.
            TextViewBindingAdapter.setText(this.action, viewModelActionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.pointChange, viewModelPointChangeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The color is set under the isAdd mask, apart from the pointChange text, so the color
            // and the text update independently.
            this.pointChange.setTextColor(viewModelPointChangeColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.time, timeGet);
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent. Those given a parent go
     * through DataBindingUtil; the others inflate with no parent and pass the view to bind.
     */
    public static DriverAccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DriverAccountListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DriverAccountListItemBinding>inflate(inflater, R.layout.driver_account_list_item, root, attachToRoot, bindingComponent);
    }
    public static DriverAccountListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DriverAccountListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.driver_account_list_item, null, false), bindingComponent);
    }
    public static DriverAccountListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DriverAccountListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from driver_account_list_item carries this tag; any other root is
        // rejected with a RuntimeException that names the tag found.
        if (!"layout/driver_account_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DriverAccountListItemBinding(bindingComponent, view);
    }
}
