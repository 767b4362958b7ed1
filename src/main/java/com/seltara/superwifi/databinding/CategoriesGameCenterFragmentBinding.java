/*
 * Binds the game-center categories layout: a swipe-refresh list, a progress bar, an error-message
 * area, and a nothing container that includes the data_nothing_loading layout. It declares no
 * variables and watches no observables. Its only work is forwarding invalidation, pending checks
 * and binding passes to the included DataNothingLoadingBinding. The static inflate and bind
 * methods build it from the categories_game_center_fragment layout after checking the root tag.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

public class CategoriesGameCenterFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, nothing at 1, errMsg at 2, the included binding at 3, and
        // the id-located views at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // data_nothing_loading is included inside the nothing container (slot 1) rather than the
        // root, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"data_nothing_loading"},
            new int[] {3},
            new int[] {com.seltara.superwifi.R.layout.data_nothing_loading});
        // swipe_refresh, game_list and circle_progress carry no expressions, so they are found by
        // id and stored in slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seltara.superwifi.R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.seltara.superwifi.R.id.game_list, 5);
        sViewsWithIds.put(com.seltara.superwifi.R.id.circle_progress, 6);
    }
    // views
    public final ProgressBar circleProgress;
    public final LinearLayout errMsg;
    public final ListView gameList;
    private final RelativeLayout rootLayout;
    private final DataNothingLoadingBinding dataNothingLoading;
    public final LinearLayout nothing;
    public final SuperSwipeRefreshLayout swipeRefresh;

    private long mDirtyFlags = -1L;

    public CategoriesGameCenterFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.circleProgress = (ProgressBar) bindings[6];
        this.errMsg = (LinearLayout) bindings[2];
        // Only the views found by tag have that tag cleared. The views found by id are left as
        // they are.
        this.errMsg.setTag(null);
        this.gameList = (ListView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included binding is kept private, so outside code cannot reach it through this
        // class.
        this.dataNothingLoading = (DataNothingLoadingBinding) bindings[3];
        this.nothing = (LinearLayout) bindings[1];
        this.nothing.setTag(null);
        this.swipeRefresh = (SuperSwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit. The included binding is invalidated too, so its own pass
                // also runs.
                mDirtyFlags = 0x1L;
        }
        dataNothingLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (dataNothingLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // The layout declares no variables, so every id is refused.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only local work, since no view here takes a value.
            mDirtyFlags = 0;
        }
        // The included binding is then asked to run any bindings it has pending.
        dataNothingLoading.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static CategoriesGameCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesGameCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates categories_game_center_fragment under the optional parent and
        // returns its binding, which is cast to this class.
        return (CategoriesGameCenterFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.seltara.superwifi.R.layout.categories_game_center_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoriesGameCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesGameCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.categories_game_center_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CategoriesGameCenterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesGameCenterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for categories_game_center_fragment is accepted. Any other tag, or
        // null, throws with the tag in the message.
        if (!"layout/categories_game_center_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoriesGameCenterFragmentBinding(bindingComponent, view);
    }
}
