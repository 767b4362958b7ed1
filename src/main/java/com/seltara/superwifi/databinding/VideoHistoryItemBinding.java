/*
 * Binds one video-history list row to a VideoHistoryItemViewModel: a cover image, a duration text,
 * a title, a subtitle, a layout whose visibility is bound, and a click listener on the row.
 * setViewModel, or a change in one of five observed fields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, rereads only the affected view
 * model values and writes them into the views. Bits 0x1 to 0x10 belong to the observed fields in
 * registration slots 0 to 4, 0x20 to a new view model and 0x40 to a full invalidation, so each
 * view write is guarded by its own bit plus 0x60.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.seltara.superwifi.BR;

public class VideoHistoryItemBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id lookups for this
     * layout.
     */
    private final static IncludedLayouts sIncludes;

    private final static SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Public, unlike itemLayout and the other private views, so callers can reach the cover image
     * view directly.
     */
    public final SimpleDraweeView cover;

    private final RelativeLayout itemLayout;

    private final TextView videoTimeView;

    private final LinearLayout subDrawableLayout;

    /**
     * Receives the view model's subTitle text in executeBindings; the duration text goes to
     * videoTimeView instead.
     */
    public final TextView time;

    public final TextView title;

    /**
     * Current view model; null is allowed, and on the next pass it makes every bound value null
     * and clears the row's click listener.
     */
    private com.seltara.superwifi.mine.viewmodel.VideoHistoryItemViewModel mViewModel;

    /**
     * Bit set of pending updates, guarded by synchronized (this); it starts at -1, but the
     * constructor's invalidateAll replaces it with 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1;

    public VideoHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching the localFieldId values 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Six tagged views are collected: index 0 is itemLayout, 1 cover, 2 videoTimeView, 3
        // title, 4 time and 5 subDrawableLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.cover = (SimpleDraweeView) bindings[1];
        this.cover.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.videoTimeView = (TextView) bindings[2];
        this.videoTimeView.setTag(null);
        this.subDrawableLayout = (LinearLayout) bindings[5];
        this.subDrawableLayout.setTag(null);
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);

        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass; with only 0x40 set, every guard in executeBindings
        // matches, because 0x40 is part of each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR: any narrower pending bits are replaced, since 0x40
                // already covers every update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the view-model or invalidation bit, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of another type fails
        // the cast with ClassCastException.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.mine.viewmodel.VideoHistoryItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.mine.viewmodel.VideoHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask of executeBindings, so a new view model rereads all five
            // fields and the click listener, and moves all five registrations to the new
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.mine.viewmodel.VideoHistoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration in executeBindings, so the
        // cast here matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeSubDrawableV((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeTitleViewMod((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubTitleView((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVideoTimeVie((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeImageUrlView((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubDrawableV(ObservableField<Integer> subDrawableVisibilityViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, which is how ObservableField.set reports, marks bit 0x1;
            // any other field id returns false, which reports no change to the caller.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
                    mDirtyFlags |= 0x2L;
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
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoTimeVie(ObservableField<String> videoTimeViewModel, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltara.superwifi.mine.viewmodel.VideoHistoryItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        java.lang.String viewModelSubTitleGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSubDrawableVisibility = null;
        java.lang.Integer viewModelSubDrawableVisibilityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVideoTime = null;
        java.lang.String viewModelVideoTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // 0x7f covers all seven bits, so any pending work enters the read phase; all reads happen
        // here, and the view writes follow in separate guarded blocks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means invalidation, a new view model, or a change in slot 0. Example: if only
            // the title field changed, dirtyFlags is 0x02, so this block is skipped and only the
            // 0x62 blocks run.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.subDrawableVisibility
                        viewModelSubDrawableVisibility = viewModel.getSubDrawableVisibility();
                    }
                // Moves slot 0's listener onto the current observable, or drops it when the view
                // model or its field is null, so later changes reach onChangeSubDrawableV.
                updateRegistration(0, viewModelSubDrawableVisibility);


                if (viewModelSubDrawableVisibility != null) {
                    // read viewModel.subDrawableVisibility.get()
                    viewModelSubDrawableVisibilityGet = viewModelSubDrawableVisibility.get();
                }
            }
            // The click listener is not observable, so only a new view model or a full
            // invalidation (0x60) rereads it.
            if (((dirtyFlags & 0x60L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel::getOnClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                updateRegistration(2, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.videoTime
                        viewModelVideoTime = viewModel.getVideoTime();
                    }
                updateRegistration(3, viewModelVideoTime);


                if (viewModelVideoTime != null) {
                    // read viewModel.videoTime.get()
                    viewModelVideoTimeGet = viewModelVideoTime.get();
                }
            }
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

            // Called with null when the view model or its imageUrl field is null; how that case is
            // shown is up to SimpleDraweeAdapter.
            SimpleDraweeAdapter.setImageUrl(this.cover, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener, from a null view model, removes the row's click handling.
            this.itemLayout.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Duration text from videoTime, null when the view model or the field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeView, viewModelVideoTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null visibility leaves the view as it is.
            if (viewModelSubDrawableVisibilityGet != null) {
                this.subDrawableLayout.setVisibility(viewModelSubDrawableVisibilityGet);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }









    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the row is added to root.
     */
    public static VideoHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VideoHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VideoHistoryItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.seltara.superwifi.R.layout.video_history_item, root, attachToRoot, bindingComponent);
    }
    public static VideoHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoHistoryItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.video_history_item, null, false), bindingComponent);
    }
    public static VideoHistoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoHistoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one inflated from a
        // different layout, throws instead of being bound.
        if (!"layout/video_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoHistoryItemBinding(bindingComponent, view);
    }

}
