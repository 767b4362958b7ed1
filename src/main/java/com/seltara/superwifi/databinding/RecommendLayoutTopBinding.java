/*
 * Binds the recommend_layout_top views to a RecommendTopViewModel, showing four of its observable
 * string fields as the text of four TextViews. Each field is registered under local ids 0 to 3
 * while it is read, so a later change to it sets one dirty bit (1, 2, 4 or 8) through
 * onFieldChange. Setting the view model sets bit 16, and invalidateAll sets bit 32.
 * executeBindings takes and clears the bits, then re-reads and re-sets only the text views whose
 * own bit, or bit 16 or 32, is set. The station layout and the image view are mapped by id but
 * never bound.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.recommend.viewmodel.RecommendTopViewModel;

public class RecommendLayoutTopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry only an id to binding slots 5 and 6; slots 0 to 4 hold the
     * root and the four text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView bus;
    public final TextView carNo;
    public final TextView destination;
    public final TextView driverTel;
    public final RelativeLayout layoutStation;
    /**
     * Bit meanings: 1 driver tel, 2 destination, 4 car number, 8 start point, 16 view model
     * replaced, 32 full invalidation; the initial -1 sets all of them.
     */
    private long mDirtyFlags = -1;
    private RecommendTopViewModel mViewModel;
    public final TextView startPoint;
    public final RelativeLayout topLayout;

    static {
        sViewsWithIds.put( R.id.layout_station, 5);
        sViewsWithIds.put(R.id.bus, 6);
    }

    public RecommendLayoutTopBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 reserves local ids 0 to 3 for the observable fields registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Seven slots: 0 root, 1 start point, 2 destination, 3 car number, 4 driver tel, and 5 and
        // 6 from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bus = (ImageView) bindings[6];
        this.carNo = (TextView) bindings[3];
        this.carNo.setTag( null);
        this.destination = (TextView) bindings[2];
        this.destination.setTag(null);
        this.driverTel = (TextView) bindings[4];
        this.driverTel.setTag(null);
        this.layoutStation = (RelativeLayout) bindings[5];
        this.startPoint = (TextView) bindings[1];
        this.startPoint.setTag(null);
        this.topLayout = (RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 32 falls inside every mask tested in executeBindings (49, 50, 52, 56), so
            // a full invalidation rewrites all four texts.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings here, so only this object's own flags count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel id is accepted; any other id returns false and stores nothing.
            case BR.viewModel:
                setViewModel((RecommendTopViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(RecommendTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in all four masks, so a new view model, including null, causes every field
            // to be fetched again and re-registered.
            this.mDirtyFlags |= 16;
        }
        // BR.viewModel is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(BR.viewModel);
        // This only schedules executeBindings; no text view changes during this call.
        super.requestRebind();
    }

    public RecommendTopViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the updateRegistration slot used in executeBindings: 0 driver tel,
        // 1 destination, 2 car number, 3 start point.
        switch (localFieldId) {
            case 0:
                return onChangeDriverTelVie((ObservableField) object, fieldId);
            case 1:
                return onChangeDestinationV((ObservableField) object, fieldId);
            case 2:
                return onChangeCarNoViewMod((ObservableField) object, fieldId);
            case 3:
                return onChangeStartPointVi((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDriverTelVie(ObservableField<String> DriverTelViewModel, int fieldId) {
        switch (fieldId) {
            // Any fieldId other than BR._all is ignored and reported as unhandled by returning
            // false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDestinationV(ObservableField<String> DestinationViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCarNoViewMod(ObservableField<String> CarNoViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStartPointVi(ObservableField<String> StartPointViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are taken and zeroed under the lock, a field change that arrives
            // mid-pass sets new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecommendTopViewModel viewModel = this.mViewModel;
        String startPointViewModelGet = null;
        String carNoViewModelGet = null;
        ObservableField<String> driverTelViewModel = null;
        String driverTelViewModelGet = null;
        String destinationViewModelGet = null;
        ObservableField<String> destinationViewModel = null;
        ObservableField<String> carNoViewModel = null;
        ObservableField<String> startPointViewModel = null;
        // 63 is the union of all six bits; when none is set, nothing is read, and every setText
        // check below also fails.
        if ((63 & dirtyFlags) != 0) {
            // 49 is 32 + 16 + 1: a full invalidation, a new view model or a driver tel change. For
            // example, a change to the car number alone gives flags 4, which fails this test and
            // passes only the 52 test, so just the car number text is rewritten.
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    driverTelViewModel = viewModel.getDriverTel();
                }
                // Called even when the field is null, which keeps local id 0 tied to the current
                // view model's driver tel field rather than an earlier one.
                updateRegistration(0, driverTelViewModel);
                if (driverTelViewModel != null) {
                    // A null view model or a null field leaves the string null, and that null is
                    // what gets passed to setText.
                    driverTelViewModelGet = driverTelViewModel.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    destinationViewModel = viewModel.getDestination();
                }
                updateRegistration(1, destinationViewModel);
                if (destinationViewModel != null) {
                    destinationViewModelGet = destinationViewModel.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    carNoViewModel = viewModel.getCarNo();
                }
                updateRegistration(2, carNoViewModel);
                if (carNoViewModel != null) {
                    carNoViewModelGet = carNoViewModel.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    startPointViewModel = viewModel.getStartPoint();
                }
                updateRegistration(3, startPointViewModel);
                if (startPointViewModel != null) {
                    startPointViewModelGet = startPointViewModel.get();
                }
            }
        }
        // The writes use the same masks as the reads, so a text view is set only when its value
        // was fetched in this pass.
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.carNo, carNoViewModelGet);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.destination, destinationViewModelGet);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.driverTel, driverTelViewModelGet);
        }
        if ((56 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.startPoint, startPointViewModelGet);
        }
    }

    public static RecommendLayoutTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendLayoutTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.recommend_layout_top, root, attachToRoot, bindingComponent);
    }

    public static RecommendLayoutTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendLayoutTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view is not attached anywhere.
        return bind(inflater.inflate(R.layout.recommend_layout_top, null, false), bindingComponent);
    }

    public static RecommendLayoutTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendLayoutTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // that includes the actual tag.
        if ("layout/recommend_layout_top_0".equals(view.getTag()) ) {
            return new RecommendLayoutTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
