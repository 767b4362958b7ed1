/*
 * Binds one mine_item row to a MineItemViewModel. The row's text view shows the view model's title
 * observable, and a tap on the row calls clickItem on whichever view model is set at that moment.
 * setViewModel and title changes set bits in mDirtyFlags and request a rebind, which
 * executeBindings then applies. The click listener is attached only on a full invalidation.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;

public class MineItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every bound view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.seltara.superwifi.mine.viewmodel.MineItemViewModel mViewModel;

    public MineItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, used for the title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // The callback is created before invalidateAll, so the first pass, run under flag 0x4, has
        // a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that attaches the click listener, and it is set only here.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        case BR.viewModel :
            setViewModel((com.seltara.superwifi.mine.viewmodel.MineItemViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.mine.viewmodel.MineItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 rereads and re-registers the title. The listener is not reattached because
            // the callback looks up mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.mine.viewmodel.MineItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewMod(android.databinding.ObservableField<java.lang.String> titleViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleViewModelGet = null;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> titleViewModel = null;

        // 0x7 covers a title change, a view-model change and a full refresh. A null view model or
        // a null title leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    titleViewModel = viewModel.getTitle();
                }
                // Slot 0 now watches the current title observable, so its changes reach
                // onChangeTitleViewMod.
                updateRegistration(0, titleViewModel);


                if (titleViewModel != null) {
                    // read viewModel.title.get()
                    titleViewModelGet = titleViewModel.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback12 forwards taps to _internalCallbackOnClick with source id 1.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleViewModelGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // sourceId is not inspected because this binding creates only one callback. A tap made
        // while no view model is set does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.clickItem();
        }
    }

    public static MineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_item, root, attachToRoot,
                bindingComponent);
    }

    public static MineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_item, null, false), bindingComponent);
    }

    public static MineItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not tagged as the root of mine_item.
        if (!"layout/mine_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineItemBinding(bindingComponent, view);
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
