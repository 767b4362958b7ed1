/*
 * Binds one divider row of the download records to an ItemDividerViewModel: a title TextView and a
 * second TextView whose visibility comes from the model. setViewModel marks bit 0x4, and changes
 * to the two observed fields mark 0x1 and 0x2 through onFieldChange. executeBindings takes the
 * pending bits, re-reads only the affected fields, re-registers the observations on the current
 * model and updates the two views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.manage.downloadrecord.viewmodel.ItemDividerViewModel;

/**
 * Binds a section title of the download records and, below it, the empty-section note whose
 * visibility the view model sets (shown while the section has no app). Dirty bits: 0x1 title, 0x2
 * contentVisibility, 0x4 a new view model, 0x8 full invalidation.
 */
public class ItemDownloadDividerBinding extends ViewDataBinding {

    /**
     * Null because nothing is included and no child is looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Shows viewModel.title.
     */
    private final TextView mboundView1;
    /**
     * Its visibility follows viewModel.contentVisibility.
     */
    private final TextView mboundView2;
    // variables
    private ItemDividerViewModel mViewModel;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemDownloadDividerBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local id 0 is the title, 1 the note's visibility.
        super(bindingComponent, root, 2);
        // Three slots: the root at 0 and the two TextViews at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask in executeBindings, so a full invalidation refreshes
            // both views.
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
        // Only BR.viewModel is handled; any other id returns false.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((ItemDividerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ItemDividerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both update masks, so a new model refreshes the title and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ItemDividerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is registered for the title and 1 for the visibility in executeBindings,
        // which makes these casts match.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelContentVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a whole-object change id marks the bit and requests a rebind; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentVisibility(ObservableField<Integer> viewModelContentVisibility, int fieldId) {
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
            // Bits are taken and cleared in one locked step, so a change during the update is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDividerViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<Integer> viewModelContentVisibility = null;
        Integer viewModelContentVisibilityGet = null;

        // 0xf covers all four bits; the block is skipped when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 or 0x4 or 0x1. For example, a visibility-only change sets 0x2, which
            // fails this mask, so the title is neither re-read nor set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves observation id 0 to the current title field. A null model passes null,
                // which stops observing the old one.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xe is 0x8 or 0x4 or 0x2, meaning a full invalidation, a new model or a visibility
            // change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                // Observation id 1 follows the current visibility field.
                updateRegistration(1, viewModelContentVisibility);
                if (viewModelContentVisibility != null) {
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or title, null is passed to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null visibility leaves the view as it is.
            if (viewModelContentVisibilityGet != null) {
                // The Integer is unboxed into the View visibility constant the model stores. A
                // null model therefore keeps the last visibility.
                this.mboundView2.setVisibility(viewModelContentVisibilityGet);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static ItemDownloadDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDownloadDividerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_download_divider and returns its binding; root receives
        // the view only if attachToRoot is true.
        return DataBindingUtil.<ItemDownloadDividerBinding>inflate(inflater, R.layout.item_download_divider, root, attachToRoot, bindingComponent);
    }

    public static ItemDownloadDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDownloadDividerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_download_divider, null, false), bindingComponent);
    }

    public static ItemDownloadDividerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDownloadDividerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from another layout, or already-bound views whose tag is null, are rejected with a
        // RuntimeException.
        if (!"layout/item_download_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDownloadDividerBinding(bindingComponent, view);
    }
}
