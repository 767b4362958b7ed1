/*
 * Binds one score_detail_item row to a ScoreListViewModel. Its time, action and pointChange
 * strings go into three TextViews, and the isAdd flag sets the point-change text colour. Each of
 * the four ObservableFields is watched in its own slot. A change to one field sets a single dirty
 * bit, so executeBindings rereads and redraws only that field's view. setViewModel and
 * invalidateAll set bits that every field mask contains, which refreshes all four. Data flows one
 * way only: nothing writes back into the model.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.ScoreListViewModel;

public class ScoreDetailItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that have only an id, so mapBindings
        // gets null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView action;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView pointChange;
    public final android.widget.TextView time;
    // variables
    private ScoreListViewModel mViewModel;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Watches four observable slots (0 time, 1 isAdd, 2 action, 3 pointChange) and maps four view
     * slots: 0 root, 1 time, 2 action, 3 pointChange.
     */
    public ScoreDetailItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.action = (android.widget.TextView) bindings[2];
        this.action.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointChange = (android.widget.TextView) bindings[3];
        this.pointChange.setTag(null);
        this.time = (android.widget.TextView) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, which each of the four field masks
        // contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) belongs to masks 0x31, 0x32, 0x34 and 0x38, so this one bit
                // refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false. A value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((ScoreListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flag 4 (0x10) is in all four field masks, so a new model makes the next pass reread every
     * field and move each registration to the new model's fields.
     */
    public void setViewModel(@Nullable ScoreListViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ScoreListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings. Each
        // handler sets the bit of the same number (slot 0 gives 0x1, slot 3 gives 0x8) and returns
        // true only for BR._all, the id ObservableField.set reports.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeViewMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsAddViewMod((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActionViewMo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePointChangeV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeViewMode(android.databinding.ObservableField<java.lang.String> TimeViewModel, int fieldId) {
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
    private boolean onChangeIsAddViewMod(android.databinding.ObservableField<java.lang.Boolean> IsAddViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActionViewMo(android.databinding.ObservableField<java.lang.String> ActionViewModel, int fieldId) {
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
    private boolean onChangePointChangeV(android.databinding.ObservableField<java.lang.String> PointChangeViewModel, int fieldId) {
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
            // Takes and clears the flags under one lock, so changes arriving mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAddViewModelGet = null;
        int pointChangeColor = 0;
        android.databinding.ObservableField<java.lang.Boolean> isAddViewModel = null;
        android.databinding.ObservableField<java.lang.String> actionViewModel = null;
        java.lang.String timeViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> timeViewModel = null;
        java.lang.String pointChangeViewModelGet = null;
        java.lang.String actionViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> pointChangeViewModel = null;
        com.seltara.superwifi.mine.viewmodel.ScoreListViewModel viewModel = mViewModel;



        // 0x3f spans the six dirty bits: the four fields, the model and the full-refresh bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when time changed (0x1), the model changed (0x10) or on a full pass (0x20). It
            // then re-registers slot 0 on the current field and reads its text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        timeViewModel = viewModel.getTime();
                    }
                    updateRegistration(0, timeViewModel);


                    if (timeViewModel != null) {
                        // read viewModel.time.get()
                        timeViewModelGet = timeViewModel.get();
                    }
            }
            // Reads isAdd under mask 0x32 and derives the point-change colour from it. true
            // selects colorPrimary and false selects score_decrease_black, each resolved through
            // DynamicUtil against pointChange.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdd
                        isAddViewModel = viewModel.getIsAdd();
                    }
                    updateRegistration(1, isAddViewModel);


                    if (isAddViewModel != null) {
                        // read viewModel.isAdd.get()
                        isAddViewModelGet = isAddViewModel.get();
                    }

                if ((dirtyFlags & 0x32L) != 0) {
                    if(isAddViewModelGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isAdd.get() ? @color/colorPrimary : @color/score_decrease_black
                    pointChangeColor = ((isAddViewModelGet) ? (DynamicUtil.getColorFromResource(pointChange, R.color.colorPrimary)) : (DynamicUtil.getColorFromResource(pointChange, R.color.score_decrease_black)));
            }
            // Reads the action text under mask 0x34 and re-registers slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action
                        actionViewModel = viewModel.getAction();
                    }
                    updateRegistration(2, actionViewModel);


                    if (actionViewModel != null) {
                        // read viewModel.action.get()
                        actionViewModelGet = actionViewModel.get();
                    }
            }
            // Reads the points text under mask 0x38. For example, pointChange.set raises only 0x8,
            // so this read and the pointChange text write run. The colour (mask 0x32) is not
            // recomputed because isAdd was not reread.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointChange
                        pointChangeViewModel = viewModel.getPointChange();
                    }
                    updateRegistration(3, pointChangeViewModel);


                    if (pointChangeViewModel != null) {
                        // read viewModel.pointChange.get()
                        pointChangeViewModelGet = pointChangeViewModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Each view write uses the same mask as its read, so a view whose source did not
            // change keeps its current text or colour.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.action, actionViewModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointChange, pointChangeViewModelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.pointChange.setTextColor(pointChangeColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.isAdd
        flag 2 (0x4L): viewModel.action
        flag 3 (0x8L): viewModel.pointChange
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isAdd.get() ? @color/colorPrimary : @color/score_decrease_black
        flag 7 (0x80L): viewModel.isAdd.get() ? @color/colorPrimary : @color/score_decrease_black
    flag mapping end*/
    @NonNull
    public static ScoreDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Variants without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil for score_detail_item, which
        // returns this binding type.
        return android.databinding.DataBindingUtil.<ScoreDetailItemBinding>inflate(inflater, R.layout.score_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.score_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreDetailItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/score_detail_item_0"; any other tag, including none,
        // throws RuntimeException.
        if (!"layout/score_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreDetailItemBinding(bindingComponent, view);
    }
}
