/*
 * Binds one header tile to a RecommendGridItemViewModel: the icon comes from the model's
 * observable int, the title from its observable string field, and a click on the whole tile calls
 * the model's onClick. The binding registers on those two observables so a change to either raises
 * its own bit, while a new view model or a full invalidation raises bits that reread everything.
 * executeBindings uses bit masks to touch only the views whose inputs changed. Clicks go through a
 * single reusable listener object that points at the current model.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.seltara.superwifi.recommend.viewmodel.RecommendGridItemViewModel;

/**
 * Binds one function tile of the recommend header: its icon and title; a click on the tile calls
 * the view model's onClick. Dirty bits: 0x1 title, 0x2 drawable, 0x4 a new view model, 0x8 full
 * invalidation.
 */
public class RecommendFunctionItemBinding extends ViewDataBinding {

    /**
     * Nothing is included and no view is looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // variables
    private RecommendGridItemViewModel mViewModel;
    /**
     * Created lazily on the first pass that has a model, then reused for every later model.
     */
    private OnClickListenerImpl mViewModelOnClick;

    /**
     * All bits set until the constructor's invalidateAll leaves only 0x8L.
     */
    private long mDirtyFlags = -1L;

    public RecommendFunctionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local id 0 is the title, 1 the icon.
        super(bindingComponent, root, 2);
        // Slots: 0 the tile root, 1 the icon, 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit is part of every mask in executeBindings, so title, icon and listener
            // are all redone.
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
            case BR.viewModel:
                setViewModel((RecommendGridItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(RecommendGridItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The 0x4 bit rereads title and icon and resets the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RecommendGridItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; any other id returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelDrawable((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a BR._all notification counts; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDrawable(ObservableInt viewModelDrawable, int fieldId) {
        // Same rule for the icon: only BR._all raises the 0x2 bit.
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
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one instance even if setViewModel runs
        // meanwhile.
        RecommendGridItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableInt viewModelDrawable = null;
        int viewModelDrawableGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means title, new model or full invalidation; a title change alone gives 0x1,
            // which passes 0xd but not 0xe or 0xc, so only the text is reset.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering moves observation from the previous title field to the current
                // one; with no model, null is passed and the old registration is dropped.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xe means icon, new model or full invalidation; an icon change alone gives 0x2 and
            // skips the title and listener work.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDrawable = viewModel.getDrawable();
                }
                updateRegistration(1, viewModelDrawable);
                if (viewModelDrawable != null) {
                    // With no model or no drawable field the value stays 0 and is still passed to
                    // setSrc.
                    viewModelDrawableGet = viewModelDrawable.get();
                }
            }
        }
        // 0xc: the listener depends only on which model is bound, not on its title or icon.
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener instance is reused and pointed at the current view model.
            OnClickListenerImpl viewModelOnClick = null;
            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClick = ((mViewModelOnClick == null) ? (mViewModelOnClick = new OnClickListenerImpl()) : mViewModelOnClick).setValue(viewModel);
            }
            // A null listener here removes any click handler left from a previous model.
            this.mboundView0.setOnClickListener(viewModelOnClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewAdapter.setSrc(this.mboundView1, viewModelDrawableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing title is passed as null to the text adapter.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are forwarded to; replaced on each pass that has a model.
         */
        private RecommendGridItemViewModel value;

        /**
         * Returns null for a null view model, so the tile gets no listener.
         */
        public OnClickListenerImpl setValue(RecommendGridItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's onClick.
            value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.drawable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static RecommendFunctionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFunctionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class for this layout and attaches only when
        // attachToRoot is true.
        return DataBindingUtil.<RecommendFunctionItemBinding>inflate(inflater, R.layout.recommend_function_item, root, attachToRoot, bindingComponent);
    }

    public static RecommendFunctionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFunctionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.recommend_function_item, null, false), bindingComponent);
    }

    public static RecommendFunctionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendFunctionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, null included, throws.
        if (!"layout/recommend_function_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendFunctionItemBinding(bindingComponent, view);
    }
}
