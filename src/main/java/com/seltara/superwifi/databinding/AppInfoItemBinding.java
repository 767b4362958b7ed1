/*
 * Binds one app list item layout to an ItemAppInfoViewModel, copying its title, size, download
 * count, info text, point text, point visibility, image URL and click listeners into eight mapped
 * views. Setting the view model, or a change in any of its seven observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the affected values, re-registers the observed fields and pushes the values
 * into the views. The static inflate and bind methods construct the binding, and the constructor
 * ends with invalidateAll so the first pass refreshes every view.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.seltara.superwifi.BR;
import com.seltara.superwifi.download.viewmodel.ItemAppInfoViewModel;

public class AppInfoItemBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Button download;
    public final TextView downloadNum;
    public final SimpleDraweeView image;
    /**
     * Root item view; it receives the view model's long-click listener.
     */
    private final RelativeLayout mboundView0;
    /**
     * Container whose visibility follows pointVisibility.
     */
    private final LinearLayout mboundView6;
    /**
     * Shows the point text.
     */
    private final TextView mboundView7;
    public final TextView size;
    public final TextView title;
    // variables
    private ItemAppInfoViewModel mViewModel;
    // dirty flag bits: 0x1-0x40 observable fields, 0x80 viewModel, 0x100 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Passes 7 to the base as the number of observable field slots, matching localFieldId 0 to 6
     * in onFieldChange; mapBindings fills 8 slots, and the indexed casts below depend on that
     * layout order.
     */
    public AppInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.download = (Button) bindings[5];
        // Each view's tag is cleared once the view is held in a field.
        this.download.setTag(null);
        this.downloadNum = (TextView) bindings[3];
        this.downloadNum.setTag(null);
        this.image = (SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.size = (TextView) bindings[4];
        this.size.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable is not in this layout, and a value of the wrong type fails the cast with a
        // ClassCastException.
        switch(variableId) {
            case BR.viewModel :
                setViewModel((ItemAppInfoViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ItemAppInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings, so a new view model refreshes all
            // views and re-registers all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ItemAppInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0
        // pointVisibility, 1 info, 2 downloadNum, 3 title, 4 point, 5 size, 6 imageUrl), and each
        // handler sets bit 1 << localFieldId, from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangePointVisibil((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeInfoViewMode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDownloadNumV((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTitleViewMod((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePointViewMod((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSizeViewMode((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeImageUrlView((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointVisibil(ObservableField<Integer> PointVisibility, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id sent when the whole value changes, dirties the field; any other
            // fieldId returns false and schedules nothing, the same in all seven handlers.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoViewMode(ObservableField<String> InfoView, int fieldId) {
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
    private boolean onChangeDownloadNumV(ObservableField<String> DownloadNumView, int fieldId) {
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
    private boolean onChangeTitleViewMod(ObservableField<String> TitleViewMode, int fieldId) {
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
    private boolean onChangePointViewMod(ObservableField<String> PointViewMode, int fieldId) {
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
    private boolean onChangeSizeViewMode(ObservableField<String> SizeViewMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageUrlView(ObservableField<String> ImageUrlView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSizeGet = null;
        java.lang.String viewModelInfoGet = null;
        java.lang.String viewModelDownloadNumGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        android.view.View.OnLongClickListener viewModelOnLongClickListener = null;
        java.lang.String viewModelPointGet = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.Integer viewModelPointVisibilityGet = null;
        // Read once into a local so the whole pass works from one view model.
        com.seltara.superwifi.download.viewmodel.ItemAppInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelPointVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelDownloadNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelSize = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelPoint = null;

        // 0x1ff covers all nine bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Listeners depend only on the view model itself, so 0x180 (new view model or full
            // invalidation) is their only trigger.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                        // read viewModel.onLongClickListener
                        viewModelOnLongClickListener = viewModel.getOnLongClickListener();
                    }
            }
            // Mask 0x181 is the pointVisibility bit 0x1 plus 0x180, so this block runs when that
            // field changed or the whole model did.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointVisibility
                        viewModelPointVisibility = viewModel.getPointVisibility();
                    }
                    // Registers the current field object in slot 0 so its later changes reach
                    // onFieldChange with localFieldId 0; it also runs with null when there is no
                    // view model.
                    updateRegistration(0, viewModelPointVisibility);


                    if (viewModelPointVisibility != null) {
                        // read viewModel.pointVisibility.get()
                        viewModelPointVisibilityGet = viewModelPointVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    updateRegistration(1, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadNum
                        viewModelDownloadNum = viewModel.getDownloadNum();
                    }
                    updateRegistration(2, viewModelDownloadNum);


                    if (viewModelDownloadNum != null) {
                        // read viewModel.downloadNum.get()
                        viewModelDownloadNumGet = viewModelDownloadNum.get();
                    }
            }
            // Worked case: if only the title field changed, dirtyFlags is 0x8, so 0x8 & 0x188 is
            // nonzero while every other mask gives zero, and only the title is reread and set.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }
                    updateRegistration(4, viewModelPoint);


                    if (viewModelPoint != null) {
                        // read viewModel.point.get()
                        viewModelPointGet = viewModelPoint.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.size
                        viewModelSize = viewModel.getSize();
                    }
                    updateRegistration(5, viewModelSize);


                    if (viewModelSize != null) {
                        // read viewModel.size.get()
                        viewModelSizeGet = viewModelSize.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(6, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
        }
        // The info text is shown on the download button, not in a separate text view.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.download, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.download.setOnClickListener(viewModelOnClickListener);
            // Both listeners are set together, to null when the view model is null; the long-click
            // listener goes on the root item view.
            ViewAdapter.onLongClickListener(this.mboundView0, viewModelOnLongClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.downloadNum, viewModelDownloadNumGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            SimpleDraweeAdapter.setImageUrl(this.image, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null visibility leaves the view as it is.
            if (viewModelPointVisibilityGet != null) {
                // The Integer is unboxed to an int visibility value for the point container.
                this.mboundView6.setVisibility(viewModelPointVisibilityGet);
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelPointGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.size, viewModelSizeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    public static AppInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AppInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates app_info_item under the given parent and returns its binding.
        return DataBindingUtil.<AppInfoItemBinding>inflate(inflater, com.seltara.superwifi.R.layout.app_info_item, root, attachToRoot, bindingComponent);
    }
    public static AppInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AppInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.app_info_item, null, false), bindingComponent);
    }
    public static AppInfoItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppInfoItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one from a different
        // layout, makes this throw a RuntimeException naming the tag found.
        if (!"layout/app_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppInfoItemBinding(bindingComponent, view);
    }
}
