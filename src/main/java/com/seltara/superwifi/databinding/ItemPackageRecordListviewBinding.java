/*
 * Connects one package-record list row to a PackageRecordListItemViewModel. setViewModel stores
 * the model and sets bit 0x20, and each of the five ObservableField<String> values the model
 * exposes gets its own dirty bit through onFieldChange. executeBindings then copies into the views
 * only the parts whose bits are set. All dirty bits live in one long, mDirtyFlags, which is read
 * and cleared under the object's lock before any view is touched. The static inflate and bind
 * methods build the row from the item_package_record_listview layout and reject a view whose root
 * tag does not match that layout.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.manage.packagerecord.viewmodel.PackageRecordListItemViewModel;

public class ItemPackageRecordListviewBinding extends ViewDataBinding {

    /**
     * Null tables tell mapBindings that this row has no included layouts and no views found only
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.Button delete;
    public final android.widget.TextView downloadNum;
    public final com.facebook.drawee.view.SimpleDraweeView image;
    
    /**
     * The root RelativeLayout and a second button. In executeBindings the button shows the info
     * text and takes the general onClickListener.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.Button mboundView5;
    public final android.widget.TextView size;
    public final android.widget.TextView title;
    // variables
    private PackageRecordListItemViewModel mViewModel;

    // General variables.
    private long mDirtyFlags = -1L;
    
    public ItemPackageRecordListviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the count of observable slots, matching the localFieldId values 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 7 is the number of tagged views; the returned array is indexed by the number in each
        // view's binding tag, with 0 being the root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.delete = (android.widget.Button) bindings[6];
        // The tags were only needed for the lookup above, so each found view's tag is reset to
        // null.
        this.delete.setTag(null);
        this.downloadNum = (android.widget.TextView) bindings[3];
        this.downloadNum.setTag(null);
        this.image = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.size = (android.widget.TextView) bindings[4];
        this.size.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Stores this binding on the root view, which lets the library map the view back to its
        // binding.
        setRootTag(root);
        // Marks everything dirty (0x40) and schedules the first executeBindings. Until this call,
        // mDirtyFlags holds -1L, with every bit set.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70,
            // 0x7f), so a full invalidation re-reads the view model and rewrites every view once.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work. The flags are read under the
            // same lock that setViewModel and the change handlers use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        switch(variableId) {
            case BR.viewModel :
                setViewModel((PackageRecordListItemViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PackageRecordListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-field mask. A new view model, or null, therefore makes
            // executeBindings re-read all five fields, re-point the five registrations and reset
            // both click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public PackageRecordListItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 info, 1
        // downloadNum, 2 title, 3 size, 4 imageUrl. Returning true tells the base class a rebind
        // is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeInfoViewMode((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDownloadNumV((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTitleViewMod((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSizeViewMode((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeImageUrlView((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what set() on an ObservableField sends, marks bit 0x1;
     * any other field id is ignored and returns false. The four handlers below follow the same
     * pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeInfoViewMode(android.databinding.ObservableField<String> InfoViewModel, int fieldId) {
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

    private boolean onChangeDownloadNumV(android.databinding.ObservableField<String> DownloadNumViewModel, int fieldId) {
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

    private boolean onChangeTitleViewMod(android.databinding.ObservableField<String> TitleViewModel, int fieldId) {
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

    private boolean onChangeSizeViewMode(android.databinding.ObservableField<String> SizeViewModel, int fieldId) {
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

    private boolean onChangeImageUrlView(android.databinding.ObservableField<String> ImageUrlViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear the flags in one locked step. A change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoGet = null;
        android.databinding.ObservableField<String> viewModelInfo = null;
        java.lang.String viewModelDownloadNumGet = null;
        com.seltara.superwifi.manage.packagerecord.viewmodel.PackageRecordListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<String> viewModelSize = null;
        android.databinding.ObservableField<String> viewModelDownloadNum = null;
        android.databinding.ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelSizeGet = null;
        android.databinding.ObservableField<String> viewModelImageUrl = null;
        android.view.View.OnClickListener viewModelOnDeleteClickListener = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelImageUrlGet = null;

        // 0x7f covers all seven bits, so this block runs whenever anything is dirty. Each inner
        // test combines a field's own bit with 0x20 (new view model) and 0x40 (full invalidation).
        // Example: a set() on info alone leaves 0x1, which matches 0x61 but none of 0x60, 0x62,
        // 0x64, 0x68 or 0x70, so only the info text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                // With a null view model both listeners stay null, and the setOnClickListener
                // calls further down clear them from both buttons.
                if (viewModel != null) {
                    // read viewModel.onDeleteClickListener
                    viewModelOnDeleteClickListener = viewModel.getOnDeleteClickListener();
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // Runs even when viewModelInfo is null, which drops the listener on the previous
                // field. Otherwise, later set() calls on the new field reach onFieldChange as slot
                // 0.
                updateRegistration(0, viewModelInfo);

                // A null field or null model leaves the text null, so the button text is cleared
                // further down.
                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadNum
                    viewModelDownloadNum = viewModel.getDownloadNum();
                }
                // Slot 1 follows the same register-then-read order as slot 0, so a downloadNum
                // swapped in by a new model is watched before its value is copied.
                updateRegistration(1, viewModelDownloadNum);

                if (viewModelDownloadNum != null) {
                    // read viewModel.downloadNum.get()
                    viewModelDownloadNumGet = viewModelDownloadNum.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                }
                updateRegistration(3, viewModelSize);

                if (viewModelSize != null) {
                    // read viewModel.size.get()
                    viewModelSizeGet = viewModelSize.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(4, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }
        // The listeners are set only when the model itself changed or everything was invalidated;
        // a field update never touches them.
        if ((dirtyFlags & 0x60L) != 0) {

                this.delete.setOnClickListener(viewModelOnDeleteClickListener);
                // delete takes onDeleteClickListener, while mboundView5 takes the general
                // onClickListener; its text comes from info further down.
                this.mboundView5.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.downloadNum, viewModelDownloadNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The image URL string, possibly null, goes to SimpleDraweeAdapter.setImageUrl for the
            // SimpleDraweeView.
            SimpleDraweeAdapter.setImageUrl(this.image, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelSizeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    /**
     * Uses the default binding component; the four-argument form inflates through DataBindingUtil
     * into root.
     */
    public static ItemPackageRecordListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPackageRecordListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPackageRecordListviewBinding>inflate(inflater, com.seltara.superwifi.R.layout.item_package_record_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemPackageRecordListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPackageRecordListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.item_package_record_listview, null, false), bindingComponent);
    }
    public static ItemPackageRecordListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPackageRecordListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view fails here with a
        // RuntimeException that quotes the tag actually found.
        if (!"layout/item_package_record_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackageRecordListviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel.downloadNum
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.size
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
