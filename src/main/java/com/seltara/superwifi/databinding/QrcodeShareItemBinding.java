/*
 * Binds one share item, a linear layout holding an image view, to a QrCodeShareItemViewModel. The
 * view model's observable image int is watched in slot 0, and a change there or a new view model
 * sets dirty bits and asks for a rebind. executeBindings reads the int and applies it to the image
 * through ImageViewAdapter.setSrc. On a view-model change or full invalidation it also points a
 * reusable click listener at the current view model, so image clicks reach its onClick.
 * QrcodeShareFragmentBinding holds four of these and hands each its item view model.
 */
package com.seltara.superwifi.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.seltara.superwifi.BR;

public class QrcodeShareItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the image int changed, 0x2 the view model was replaced, and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel mViewModel;

    public QrcodeShareItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two tagged views: the root layout in slot 0 and the image in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks of executeBindings, so the image and the listener are
                // both redone.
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

    /**
     * Only BR.viewModel is accepted; other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within both 0x7 and 0x6, so the next pass reloads the image and re-aims
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the image field registered in executeBindings.
            case 0 :
                return onChangeImageViewMod((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewMod(android.databinding.ObservableInt ImageViewMod, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; it sets 0x1, which reaches the image branch (0x7)
            // but not the listener branch (0x6).
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickCallback = null;
        int imageViewModGet = 0;
        android.databinding.ObservableInt imageViewMod = null;

        // Example: an image change gives flags 0x1; 0x1 & 0x7 is non-zero, so setSrc runs, while
        // 0x1 & 0x6 is zero, so the listener stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.image
                    imageViewMod = viewModel.getImage();
                }
                // When there is no view model this registers null, dropping the watch on the
                // previous image field.
                updateRegistration(0, imageViewMod);


                // With no view model or no image field, imageViewModGet stays 0 and 0 is passed to
                // setSrc.
                if (imageViewMod != null) {
                    // read viewModel.image.get()
                    imageViewModGet = imageViewMod.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A single OnClickListenerImpl is created on first need and reused with its target
            // swapped; with no view model the callback stays null.
            if (viewModel != null) {
                // read viewModel::onClick
                androidViewViewOnClickCallback = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewAdapter.setSrc(this.mboundView1, imageViewModGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier listener, so an item without a view model routes no
            // clicks.
            this.mboundView1.setOnClickListener(androidViewViewOnClickCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; setValue replaces it on each pass that rebinds
         * the listener.
         */
        private com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel value;
        public OnClickListenerImpl setValue(com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            value.onClick(arg0);
        }
    }
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // Inflate and Bind methods
    public static QrcodeShareItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below lets DataBindingUtil inflate the
        // layout under root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QrcodeShareItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.seltara.superwifi.R.layout.qrcode_share_item, root, attachToRoot, bindingComponent);
    }
    public static QrcodeShareItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QrcodeShareItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then hands the root to bind for its tag
        // check.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.qrcode_share_item, null, false), bindingComponent);
    }
    public static QrcodeShareItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QrcodeShareItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, raises a RuntimeException instead of being bound.
        if (!"layout/qrcode_share_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrcodeShareItemBinding(bindingComponent, view);
    }
}
