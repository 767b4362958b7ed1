/*
 * Binds one video list row to a VideoItemViewModel: a cover image, an intro text whose visibility
 * follows an ObservableBoolean, a title, a subtitle and a click listener on the row layout. A
 * change to any of five observed fields, or a new view model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits, rereads only the affected
 * values and writes them to the views. Bits 0x1 to 0x10 belong to the observed fields in slot
 * order 0 to 4, 0x20 to setViewModel and 0x40 to invalidateAll, and each view write is guarded by
 * its field's bit plus 0x60.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.seltara.superwifi.BR;

public class VideoItemBinding extends ViewDataBinding {
    /**
     * Both remain null: no included layouts and no extra id lookups are handed to mapBindings.
     */
    private final static IncludedLayouts sIncludes;

    private final static SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The only public view, so callers can work with the cover image view directly.
     */
    public final SimpleDraweeView cover;

    private final LinearLayout itemLayout;

    private final TextView videoIntroView;

    private final TextView titleView;

    private final TextView subTitleView;

    /**
     * Current view model; when it is null, all texts become null, the click listener is cleared
     * and the intro view turns GONE, because the visibility flag keeps its false default.
     */
    private com.seltara.superwifi.recommend.viewmodel.VideoItemViewModel mViewModel;

    /**
     * Pending-update bits, guarded by synchronized (this); the -1 start is overwritten with 0x40
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, matching localFieldId 0 to 4 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Five tagged views: index 0 is the root itemLayout, 1 cover, 2 videoIntroView, 3
        // titleView and 4 subTitleView.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cover = (SimpleDraweeView) bindings[1];
        this.cover.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.videoIntroView = (TextView) bindings[2];
        this.videoIntroView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[4];
        this.subTitleView.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x40, which every mask in executeBindings
                // includes, so the next pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false, and a value that is not a
        // VideoItemViewModel throws ClassCastException at the cast.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.recommend.viewmodel.VideoItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.recommend.viewmodel.VideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every guard, so swapping the view model rereads everything and
            // re-registers all five slots on the new view model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.viewmodel.VideoItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the updateRegistration calls, so slot 0 is the ObservableBoolean
        // and slots 1 to 4 are string fields.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroVisibil((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVideoIntroVi((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitleViewMod((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubTitleView((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeImageUrlView((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroVisibil(ObservableBoolean introVisibilityViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks bit 0x1 and returns true so a rebind follows; other
            // field ids return false and leave the flags alone.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoIntroVi(ObservableField<String> videoIntroViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleViewMod(ObservableField<String> titleViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubTitleView(ObservableField<String> subTitleViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageUrlView(ObservableField<String> imageUrlViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // The snapshot-and-clear under the lock keeps changes that arrive mid-pass: they set
            // new bits and are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltara.superwifi.recommend.viewmodel.VideoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrlGet = null;
        android.databinding.ObservableBoolean viewModelIntroVisibility = null;
        boolean viewModelIntroVisibilityGet = false;
        int viewModelIntroVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelVideoIntroGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        java.lang.String viewModelSubTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVideoIntro = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // 0x7f is the union of all seven bits, so any pending update runs the read phase before
        // the view writes below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers invalidation, a new view model, or an introVisibility change. Example: a
            // change to the subtitle alone gives 0x08, which misses this block and matches only
            // the 0x68 blocks.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.introVisibility
                        viewModelIntroVisibility = viewModel.getIntroVisibility();
                    }
                // Points slot 0's listener at the current ObservableBoolean, or unregisters it
                // when none is available, so later toggles reach onChangeIntroVisibil.
                updateRegistration(0, viewModelIntroVisibility);


                // If the view model or the observable is null, get() is skipped and the flag stays
                // false, so the computed visibility below is View.GONE.
                if (viewModelIntroVisibility != null) {
                    // read viewModel.introVisibility.get()
                    viewModelIntroVisibilityGet = viewModelIntroVisibility.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIntroVisibilityGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read viewModel.introVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelIntroVisibilityViewVISIBLEViewGONE = viewModelIntroVisibilityGet ? View.VISIBLE : View.GONE;
            }
            // videoIntro has its own bit, 0x2; the same videoIntroView takes its text from this
            // block and its visibility from the 0x61 block.
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.videoIntro
                        viewModelVideoIntro = viewModel.getVideoIntro();
                    }
                updateRegistration(1, viewModelVideoIntro);


                if (viewModelVideoIntro != null) {
                    // read viewModel.videoIntro.get()
                    viewModelVideoIntroGet = viewModelVideoIntro.get();
                }
            }
            // The click listener is a plain getter, not observed, so it is reread only on a new
            // view model or a full invalidation.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::getOnClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
            // Slot 2 re-registration and title read; a null view model or field leaves
            // viewModelTitleGet null.
            if (((dirtyFlags & 0x64L) != 0)) {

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
            // Slot 3 re-registration and subtitle read, guarded by 0x8 plus 0x60.
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                updateRegistration(3, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
            // Slot 4 re-registration and image URL read, guarded by 0x10 plus 0x60.
            if (((dirtyFlags & 0x70L) != 0)) {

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
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives null when the view model or imageUrl is null; how that is shown depends on
            // SimpleDraweeAdapter.
            SimpleDraweeAdapter.setImageUrl(this.cover, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener from a null view model removes the row's click handling.
            this.itemLayout.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoIntroView, viewModelVideoIntroGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Written whenever 0x61 is set: true gives View.VISIBLE, and false or a missing value
            // gives View.GONE, which also takes the view out of layout.
            this.videoIntroView.setVisibility(viewModelIntroVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, viewModelSubTitleGet);
        }
    }








    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the row joins root.
     */
    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VideoItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.seltara.superwifi.R.layout.video_item, root, attachToRoot, bindingComponent);
    }
    public static VideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds through bind.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.video_item, null, false), bindingComponent);
    }
    public static VideoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, throwing RuntimeException with the tag
        // it found.
        if (!"layout/video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoItemBinding(bindingComponent, view);
    }
}
