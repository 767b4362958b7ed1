/*
 * Binds the bus cinema fragment layout to a BusCinemaReloadViewModel, exposing the progress bar,
 * error message container, root layout, swipe refresh layout and grid as fields. Clicks on the
 * error message are routed to the view model's onClick. The view model is only stored and never
 * copied into views; the single click callback reads it at click time. The layout has no
 * observable fields, so only setViewModel and invalidateAll set dirty bits, and executeBindings
 * acts only on the full invalidation bit.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.recommend.viewmodel.BusCinemaReloadViewModel;

public class BusCinemaFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding tags are found by id and placed in these mapBindings slots: 2
        // swipe refresh, 3 grid, 4 progress bar.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.circle_progress, 4);
    }

    public final ProgressBar circleProgress;
    public final LinearLayout errMsg;
    public final RelativeLayout gridContent;
    public final com.seltara.superwifi.widget.SuperSwipeRefreshLayout swipeRefresh;
    public final GridView videoContainer;
    // variables
    private BusCinemaReloadViewModel mViewModel;
    // dirty flag bits: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public BusCinemaFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable field slots, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The id-mapped views in slots 2 to 4 keep their tags; only the tagged views in slots 0
        // and 1 have theirs cleared.
        this.circleProgress = (ProgressBar) bindings[4];
        this.errMsg = (LinearLayout) bindings[1];
        this.errMsg.setTag(null);
        this.gridContent = (RelativeLayout) bindings[0];
        this.gridContent.setTag(null);
        this.swipeRefresh = (com.seltara.superwifi.widget.SuperSwipeRefreshLayout) bindings[2];
        this.videoContainer = (GridView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings checks.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((BusCinemaReloadViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(BusCinemaReloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 0x1 is set, which executeBindings ignores: no view shows view model data,
            // and clicks read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BusCinemaReloadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltara.superwifi.recommend.viewmodel.BusCinemaReloadViewModel viewModel = mViewModel;

        // The listener is attached only on a full invalidation, which the constructor triggers; a
        // later setViewModel does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.errMsg.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.seltara.superwifi.recommend.viewmodel.BusCinemaReloadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click with no view model set does nothing; sourceId is not checked because mCallback15
        // is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    public static BusCinemaFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusCinemaFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates bus_cinema_fragment under the given parent through DataBindingUtil.
        return DataBindingUtil.<BusCinemaFragmentBinding>inflate(inflater, R.layout.bus_cinema_fragment, root, attachToRoot, bindingComponent);
    }
    public static BusCinemaFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusCinemaFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root.
        return bind(inflater.inflate(R.layout.bus_cinema_fragment, null, false), bindingComponent);
    }
    public static BusCinemaFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusCinemaFragmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root's tag matches this layout's tag.
        if (!"layout/bus_cinema_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusCinemaFragmentBinding(bindingComponent, view);
    }
}
