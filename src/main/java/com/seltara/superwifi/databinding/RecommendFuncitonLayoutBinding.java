/*
 * Binds the recommend header's grid of six function tiles, each an included item binding, to one
 * RecommendFunctionViewModel. Setting the view model or invalidating marks this binding dirty and
 * requests a rebind; executeBindings then reads the view model's six item models and hands one to
 * each tile before telling the tiles to run their own pending work. The tiles observe their titles
 * and icons themselves, so this binding watches no fields. Invalidation and pending checks also
 * reach all six tiles, and the static inflate and bind methods create instances from the layout.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.recommend.viewmodel.RecommendFunctionViewModel;
import com.seltara.superwifi.recommend.viewmodel.RecommendGridItemViewModel;

/**
 * Binding for recommend_funciton_layout: the six function tiles of the recommend header, two rows
 * of three recommend_function_item, bound to the view model's functions 1 to 6. Dirty bits: 0x1 a
 * new view model, 0x2 full invalidation.
 */
public class RecommendFuncitonLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first row (slot 1) includes tiles 1 to 3 into slots 3 to 5, the second row (slot 2)
        // tiles 4 to 6 into slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Tiles are listed in the order of their slots, so slot 3 is the first tile of the first
        // row and slot 5 the last.
        sIncludes.setIncludes(1,
            new String[] {"recommend_function_item", "recommend_function_item", "recommend_function_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.recommend_function_item, R.layout.recommend_function_item, R.layout.recommend_function_item});
        sIncludes.setIncludes(2,
            new String[] {"recommend_function_item", "recommend_function_item", "recommend_function_item"},
            new int[] {6, 7, 8},
            new int[] {R.layout.recommend_function_item, R.layout.recommend_function_item, R.layout.recommend_function_item});
        // No view is looked up by id; every slot is accounted for by the root, the rows and the
        // include tables.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final RecommendFunctionItemBinding mboundView3;
    private final RecommendFunctionItemBinding mboundView4;
    private final RecommendFunctionItemBinding mboundView5;
    private final RecommendFunctionItemBinding mboundView6;
    private final RecommendFunctionItemBinding mboundView7;
    private final RecommendFunctionItemBinding mboundView8;
    // variables
    private RecommendFunctionViewModel mViewModel;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public RecommendFuncitonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 3 to 8 hold the tiles' binding objects rather than views, hence the casts to
        // RecommendFunctionItemBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecommendFunctionItemBinding) bindings[3];
        this.mboundView4 = (RecommendFunctionItemBinding) bindings[4];
        this.mboundView5 = (RecommendFunctionItemBinding) bindings[5];
        this.mboundView6 = (RecommendFunctionItemBinding) bindings[6];
        this.mboundView7 = (RecommendFunctionItemBinding) bindings[7];
        this.mboundView8 = (RecommendFunctionItemBinding) bindings[8];
        setRootTag(root);
        // The first pass is scheduled even before a view model is set, so the tiles start with
        // null models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a pending 0x1 bit is dropped, which changes nothing
            // because 0x2 alone triggers the same reads and tile updates in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Each tile is invalidated too, so its icon, title and click listener are reapplied on the
        // next pass.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Tiles are checked in slot order and the first one with work ends the search.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id leaves the state unchanged and returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                // The cast throws ClassCastException for a value of another type; null passes and
                // clears the model.
                setViewModel((RecommendFunctionViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RecommendFunctionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed under the lock so a full-invalidation bit set meanwhile is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RecommendFunctionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so anything that marks the binding dirty
            // during this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendFunctionViewModel viewModel = mViewModel;
        RecommendGridItemViewModel viewModelFunction1 = null;
        RecommendGridItemViewModel viewModelFunction2 = null;
        RecommendGridItemViewModel viewModelFunction3 = null;
        RecommendGridItemViewModel viewModelFunction4 = null;
        RecommendGridItemViewModel viewModelFunction5 = null;
        RecommendGridItemViewModel viewModelFunction6 = null;

        // 0x3 covers the new-view-model bit and full invalidation; after setViewModel the flags
        // are 0x1, and 0x1 & 0x3 is nonzero, so all six getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelFunction1 = viewModel.getFunction1();
                viewModelFunction2 = viewModel.getFunction2();
                viewModelFunction3 = viewModel.getFunction3();
                viewModelFunction4 = viewModel.getFunction4();
                viewModelFunction5 = viewModel.getFunction5();
                viewModelFunction6 = viewModel.getFunction6();
            }
        }
        // When neither bit is set the tiles keep their current models and only run their own
        // pending work below.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each tile gets its function's item model; with no view model they get null.
            this.mboundView3.setViewModel(viewModelFunction1);
            this.mboundView4.setViewModel(viewModelFunction2);
            this.mboundView5.setViewModel(viewModelFunction3);
            this.mboundView6.setViewModel(viewModelFunction4);
            this.mboundView7.setViewModel(viewModelFunction5);
            this.mboundView8.setViewModel(viewModelFunction6);
        }
        // Runs after the setViewModel calls, so each tile binds its new model in this same pass
        // rather than waiting for a later one.
        mboundView3.executePendingBindings();
        mboundView4.executePendingBindings();
        mboundView5.executePendingBindings();
        mboundView6.executePendingBindings();
        mboundView7.executePendingBindings();
        mboundView8.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public static RecommendFuncitonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFuncitonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class for this layout and attaches only when
        // attachToRoot is true.
        return DataBindingUtil.<RecommendFuncitonLayoutBinding>inflate(inflater, R.layout.recommend_funciton_layout, root, attachToRoot, bindingComponent);
    }

    public static RecommendFuncitonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFuncitonLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.recommend_funciton_layout, null, false), bindingComponent);
    }

    public static RecommendFuncitonLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFuncitonLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag names any other layout, or has no tag, throws here.
        if (!"layout/recommend_funciton_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendFuncitonLayoutBinding(bindingComponent, view);
    }
}
