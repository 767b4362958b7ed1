/*
 * Binds one episode row: a root RelativeLayout holding a title TextView and a second TextView
 * whose visibility follows the view model's isPurchased flag. The title view takes its text, click
 * listener and text colour from ItemEpisodeInfoViewModel; the colour is colorPrimary while
 * isPlaying is true and white otherwise. A new view model or a change to one of its three
 * observable fields sets a bit in mDirtyFlags. executeBindings later reads and clears those bits
 * and refreshes only the views that depend on them. The inflate and bind methods are the entry
 * points, and the constructor schedules a full first pass.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.video.viewmodel.ItemEpisodeInfoViewModel;

public class EpisodeInfoItemBinding extends ViewDataBinding  {

    /**
     * No included layouts and no views bound by id alone, so mapBindings only collects the three
     * tagged views at indices 0 to 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private ItemEpisodeInfoViewModel mViewModel;

    /**
     * Bit mask of pending work: 0x1 isPurchased, 0x2 title, 0x4 isPlaying, 0x8 view model
     * replaced, 0x10 full refresh. It starts as all ones until the constructor's invalidateAll
     * narrows it to 0x10, and every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    public EpisodeInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable listener slots, matching localFieldId 0 to 2 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags each view carried from inflation; setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views reflect the view model even if no variable or field
        // ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls inside every mask in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c), so the other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings takes its snapshot
            // and zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Generic setter keyed by BR id; it returns false and changes nothing for any id other than
     * viewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case BR.viewModel :
                setViewModel((ItemEpisodeInfoViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemEpisodeInfoViewModel viewModel) {
        // The field is written before the lock is taken; executeBindings reads mViewModel once
        // into a local after it has snapshotted the flags.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies inside masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes every
            // bound property and re-registers all three field listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ItemEpisodeInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot used there (0 isPurchased, 1 title, 2 isPlaying), and returning
     * true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPurchased((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsPlaying((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPurchased(android.databinding.ObservableField<java.lang.Boolean> isPurchased, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty; any other fieldId
            // returns false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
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
    private boolean onChangeIsPlaying(android.databinding.ObservableField<java.lang.Boolean> isPlaying, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableField<java.lang.Boolean> viewModelIsPurchased = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        ItemEpisodeInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelIsPlayingGet = null;
        java.lang.Boolean viewModelIsPurchasedGet = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;
        int viewModelIsPurchasedViewVISIBLEViewGONE = 0;
        int viewModelIsPlayingColorPrimaryWhite = 0;

        // 0x1f is the union of all five input bits. For example, if only isPlaying changed (0x4),
        // then 0x4&0x19, 0x4&0x18 and 0x4&0x1a are zero while 0x4&0x1c is not, so only the title's
        // text colour is recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPurchased
                        viewModelIsPurchased = viewModel.getIsPurchased();
                    }
                    // Points slot 0 at the current isPurchased field, or at null when the view
                    // model or field is missing, so later changes to that field come back as
                    // localFieldId 0.
                    updateRegistration(0, viewModelIsPurchased);

                    if(viewModelIsPurchased != null) {
                        // read viewModel.isPurchased.get()
                        viewModelIsPurchasedGet = viewModelIsPurchased.get();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsPurchasedGet != null && viewModelIsPurchasedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // With a null view model, field or value, the local stays 0, which equals
                    // View.VISIBLE, so mboundView2 is shown.
                    if(viewModelIsPurchasedGet != null) {
                        // read viewModel.isPurchased.get() ? View.VISIBLE : View.GONE
                        viewModelIsPurchasedViewVISIBLEViewGONE = ((viewModelIsPurchasedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }if ((dirtyFlags & 0x18L) != 0) {

                    // The click listener is a plain value with no listener slot of its own, so it
                    // is re-read only when the view model is replaced or on a full refresh (0x18).
                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);

                    if(viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.getIsPlaying();
                    }
                    updateRegistration(2, viewModelIsPlaying);

                    if(viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsPlayingGet != null && viewModelIsPlayingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // A null isPlaying leaves the colour at 0, a fully transparent ARGB value.
                    // Both colours are resolved through mboundView1's resources.
                    if(viewModelIsPlayingGet != null) {
                        // read viewModel.isPlaying.get() ? @color/colorPrimary : @color/white
                        viewModelIsPlayingColorPrimaryWhite = ((viewModelIsPlayingGet) ? (DynamicUtil.getColorFromResource(mboundView1, R.color.colorPrimary)) : (DynamicUtil.getColorFromResource(mboundView1, R.color.white)));
                    }
            }
        }
        // Views are written only after every value is computed. Each guard repeats the mask of the
        // read that produced its value, so a value that was not read this pass is never applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setTextColor(viewModelIsPlayingColorPrimaryWhite);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelIsPurchasedViewVISIBLEViewGONE);
        }
    }

    /**
     * Inflates the row through DataBindingUtil, optionally attaching it to root, using the
     * app-wide default binding component.
     */
    public static EpisodeInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return EpisodeInfoItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EpisodeInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.episode_info_item, root, attachToRoot, bindingComponent);
    }
    public static EpisodeInfoItemBinding inflate(LayoutInflater inflater) {
        return EpisodeInfoItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EpisodeInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, no layout params from a parent are applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.episode_info_item, null, false), bindingComponent);
    }
    public static EpisodeInfoItemBinding bind(View view) {
        return EpisodeInfoItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EpisodeInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout writes for this binding. Any other view,
        // including one with no tag, makes this throw a RuntimeException.
        if (!"layout/episode_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EpisodeInfoItemBinding(bindingComponent, view);
    }
}
