/*
 * Binds one manage row to a ManageItemViewModel: two observable strings fill the title and
 * subtitle text views, and a click on the row is forwarded to the model. setViewModel marks bit
 * 0x4. Changes to the observed title and subTitle fields arrive through onFieldChange and set 0x1
 * and 0x2. executeBindings reads only the parts whose bits are dirty, re-registers those fields so
 * later changes are heard, and writes the texts. The click listener is attached on a full
 * invalidation. ManageFragmentBinding holds three of these and sets and flushes them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.manage.viewmodel.ManageItemViewModel;

/**
 * Binds one manage_item row: the title and subtitle texts, and a click on the row calls clickItem.
 * Dirty bits: 0x1 title, 0x2 subTitle, 0x4 a new view model, 0x8 full invalidation.
 */
public class ManageItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private ManageItemViewModel mViewModel;
    // callback impls
    private final View.OnClickListener mCallback1;

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ManageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local id 0 is the title, 1 the subTitle.
        super(bindingComponent, root, 2);
        // Three slots: the root row (0), the title text (1) and the subtitle text (2). None is
        // looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the full-invalidation pass it schedules
        // attaches that callback to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced by the full-invalidation bit. Both the 0xd and 0xe masks
            // include 0x8, so both texts and the click listener are rebound.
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
        // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type
        // fails the cast with ClassCastException.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ManageItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ManageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both the
            // title and the subTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ManageItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the slots passed to updateRegistration in executeBindings. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) marks the title
        // dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubTitle(ObservableField<String> viewModelSubTitle, int fieldId) {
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
            // The flags are copied and cleared under the lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        ManageItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSubTitle = null;
        String viewModelSubTitleGet = null;

        // 0xf is every bit. The inner masks pick out each text: 0xd means title, new model or full
        // invalidation, and 0xe means subTitle, new model or full invalidation. Example: if only
        // the subTitle changed (0x2), then 0x2 & 0xd is 0, so the title is neither read nor set
        // again.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // With no model, null is registered, which drops the observer on the previous
                // title field. An old model's changes then stop reaching this row.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                // Slot 1 is handled the same way for the subTitle field.
                updateRegistration(1, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
        }
        // The same masks are used as above, so a text is written only in a pass that just read its
        // value. With no model, the text is set from null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback reads mViewModel on each click, so it is attached only once.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click while no view model is set does nothing.
        ManageItemViewModel viewModel = mViewModel;
        // mViewModel is read into a local once, so the null check and the call use the same model
        // even if it is replaced meanwhile.
        if (viewModel != null) {
            viewModel.clickItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static ManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ManageItemBinding>inflate(inflater, R.layout.manage_item, root, attachToRoot, bindingComponent);
    }

    public static ManageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ManageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.manage_item, null, false), bindingComponent);
    }

    public static ManageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ManageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from manage_item and shows the tag it carries.
        if (!"layout/manage_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManageItemBinding(bindingComponent, view);
    }
}
