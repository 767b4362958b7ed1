/*
 * Binds the clear-cache row of the mine page to a MineItemCacheViewModel. Two observable strings
 * fill the title and the right-hand size text, and a click on the row is forwarded to the model.
 * setViewModel marks bit 0x4, and changes to the observed title and cacheSize fields arrive
 * through onFieldChange as 0x1 and 0x2. executeBindings reads and re-registers only the fields
 * whose bits are set, writes their texts, and attaches the click listener on a full invalidation.
 * The static inflate overloads end in bind, which checks the root's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.MineItemCacheViewModel;

/**
 * Binds the clear-cache row of the mine page: the title, the cache size on the right, and a click
 * on the row calls clickItem. Dirty bits: 0x1 title, 0x2 cacheSize, 0x4 a new view model, 0x8 full
 * invalidation.
 */
public class MineItemCacheBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private MineItemCacheViewModel mViewModel;
    // callback impls
    private final View.OnClickListener mCallback1;

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MineItemCacheBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local id 0 is the title, 1 the cacheSize.
        super(bindingComponent, root, 2);
        // Three slots: the root RelativeLayout (0), the title (1) and the cache size (2). No ids
        // are looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is built, since the full rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any pending bits. Because 0x8 lies in both the 0xd and 0xe
            // masks, the next pass still rewrites both texts and attaches the listener.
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
        // Ids other than BR.viewModel are refused with false. A wrongly typed value fails the cast
        // with ClassCastException.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((MineItemCacheViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MineItemCacheViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 sits in both text masks, so a new model re-reads and re-registers both the title
            // and cacheSize fields. OR-ing it in keeps any other pending bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public MineItemCacheViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots that executeBindings registers for title and cacheSize.
        // Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCacheSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a whole-field change (BR._all), which ObservableField.set sends, marks the title
        // dirty. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCacheSize(ObservableField<String> viewModelCacheSize, int fieldId) {
        // Same rule for the cache size, which marks bit 0x2.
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
            // The flags are taken and reset under the lock. A change flagged while this pass runs
            // stays set for the next one.
            mDirtyFlags = 0;
        }
        MineItemCacheViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelCacheSize = null;
        String viewModelCacheSizeGet = null;

        // 0xf covers every bit, and the nested masks decide which field is refreshed. Example: a
        // cacheSize change alone (0x2) gives 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so only the size
        // is re-read and rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering null when no model is set removes the observer from the previous
                // title field. A replaced model no longer triggers rebinds.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelCacheSize = viewModel.getCacheSize();
                }
                // Slot 1 tracks the current cacheSize field in the same way.
                updateRegistration(1, viewModelCacheSize);
                if (viewModelCacheSize != null) {
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            }
        }
        // The texts are written under the same masks that loaded them. Without a model, the text
        // is set from null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCacheSizeGet);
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
        MineItemCacheViewModel viewModel = mViewModel;
        // The model is read once into a local, so the check and the call see the same object.
        if (viewModel != null) {
            viewModel.clickItem();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.cacheSize
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static MineItemCacheBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineItemCacheBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineItemCacheBinding>inflate(inflater, R.layout.mine_item_cache, root, attachToRoot, bindingComponent);
    }

    public static MineItemCacheBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineItemCacheBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_item_cache, null, false), bindingComponent);
    }

    public static MineItemCacheBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineItemCacheBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from mine_item_cache and names its actual tag.
        if (!"layout/mine_item_cache_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineItemCacheBinding(bindingComponent, view);
    }
}
