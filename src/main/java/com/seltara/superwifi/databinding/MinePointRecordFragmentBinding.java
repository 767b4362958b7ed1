/*
 * Binds the point-record screen. It shows the view model's observable score string in a text view
 * and exposes the list, refresh layout, progress bar, error text, and the included toolbar and
 * data_nothing_loading bindings as public fields for the owning code to drive. Only the score
 * comes from the model: setViewModel marks 0x2 and a score change marks 0x1 through onFieldChange.
 * executeBindings then re-reads and re-registers the field, sets the text, and flushes both
 * included bindings. invalidateAll and hasPendingBindings also cascade to those two children.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.PointRecordFragmentViewModel;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

/**
 * Binding for mine_point_record_fragment: the toolbar, the current score, and the pull-to-refresh
 * list of point records with its progress, error and "nothing" views. Dirty bits: 0x1 scorePanel,
 * 0x2 a new view model, 0x4 full invalidation.
 */
public class MinePointRecordFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into slot 3; the list area (slot 2) includes
        // data_nothing_loading into slot 4. The other views are found by id in slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2,
            new String[] {"data_nothing_loading"},
            new int[] {4},
            new int[] {R.layout.data_nothing_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.list_view, 6);
        sViewsWithIds.put(R.id.err_msg, 7);
        sViewsWithIds.put(R.id.circle_progress, 8);
    }
    // views
    public final ProgressBar circleProgress;
    public final TextView errMsg;
    public final ListView listView;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final FrameLayout mboundView2;
    public final DataNothingLoadingBinding nothing;
    public final SuperSwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarLayout;
    // variables
    private PointRecordFragmentViewModel mViewModel;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MinePointRecordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: local id 0 is the score text.
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root, 1 the score text, 2 the list's FrameLayout, 3 the toolbar
        // binding, 4 the nothing binding, and 5 to 8 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The id-found views in slots 5 to 8 get no bound values and keep their tags. Only slots 0
        // to 2 have their tags cleared.
        this.circleProgress = (ProgressBar) bindings[8];
        this.errMsg = (TextView) bindings[7];
        this.listView = (ListView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nothing = (DataNothingLoadingBinding) bindings[4];
        this.swipeRefresh = (SuperSwipeRefreshLayout) bindings[5];
        this.toolbarLayout = (ToolbarBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, so pending bits are replaced by the full-invalidation bit.
            // That bit lies in the 0x7 mask, so the score is still rebound.
            mDirtyFlags = 0x4L;
        }
        // The toolbar and the nothing binding are invalidated too, so a full rebind also refreshes
        // the included layouts.
        toolbarLayout.invalidateAll();
        nothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are only asked when this binding's own flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (nothing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false. A value of another type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((PointRecordFragmentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PointRecordFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is inside the 0x7 mask, so a new model re-reads and re-registers the score
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public PointRecordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed. Any other id returns false without marking anything.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScorePanel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScorePanel(ObservableField<String> viewModelScorePanel, int fieldId) {
        // Only a whole-field change (BR._all), as sent by ObservableField.set, marks the score
        // dirty. Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Copy and reset under the lock, so a score change flagged mid-pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        PointRecordFragmentViewModel viewModel = mViewModel;
        ObservableField<String> viewModelScorePanel = null;
        String viewModelScorePanelGet = null;

        // The score is the only bound value, so every bit (0x7) leads to the same work, and the
        // nested test uses the same mask. Example: a score change sets 0x1, and 0x1 & 0x7 is
        // non-zero, so the field is re-read and the text reset.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelScorePanel = viewModel.getScorePanel();
                }
                // With no model, null is registered, which stops observing the previous model's
                // score field.
                updateRegistration(0, viewModelScorePanel);
                if (viewModelScorePanel != null) {
                    viewModelScorePanelGet = viewModelScorePanel.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a model, or with an unset field, the score text is set from null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelScorePanelGet);
        }
        // The included bindings are flushed at the end of each pass, whichever bits were set.
        toolbarLayout.executePendingBindings();
        nothing.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.scorePanel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static MinePointRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MinePointRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MinePointRecordFragmentBinding>inflate(inflater, R.layout.mine_point_record_fragment, root, attachToRoot, bindingComponent);
    }

    public static MinePointRecordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MinePointRecordFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_point_record_fragment, null, false), bindingComponent);
    }

    public static MinePointRecordFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MinePointRecordFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from mine_point_record_fragment and reports the tag it
        // carries.
        if (!"layout/mine_point_record_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinePointRecordFragmentBinding(bindingComponent, view);
    }
}
