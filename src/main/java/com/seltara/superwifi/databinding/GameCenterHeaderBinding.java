/*
 * Connects the game_center_header layout to the data binding runtime. The static inflate and bind
 * factories create an instance, and the constructor maps the root view, clears its layout tag and
 * schedules a first rebind. The layout has no variables or observed fields, so the only state is
 * one dirty bit: invalidateAll sets it and executeBindings clears it, and a rebind never changes a
 * view.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltara.superwifi.R;

/**
 * Binding for game_center_header: the header AppCenterFragment adds to its list. No variables and
 * no expressions, only the root.
 */
public class GameCenterHeaderBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no child looked up by id, so
     * mapBindings collects only the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
     * before any rebind can run.
     */
    private long mDirtyFlags = -1L;

    public GameCenterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot count of 1 means only the root is mapped, into bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the view's own tag removes the layout marker that bind checks, so a second bind
        // on this view fails there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method reads or writes the flags under this instance lock, so a flag change and a
        // rebind do not interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no field change is expected here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the dirty bit is cleared, because there is no view to update.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static GameCenterHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GameCenterHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return DataBindingUtil.<GameCenterHeaderBinding>inflate(inflater, R.layout.game_center_header, root, attachToRoot, bindingComponent);
    }

    public static GameCenterHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GameCenterHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.game_center_header, null, false), bindingComponent);
    }

    public static GameCenterHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameCenterHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check, which covers a view that a binding has already
        // claimed.
        if (!"layout/game_center_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameCenterHeaderBinding(bindingComponent, view);
    }
}
