/*
 * Binds the game_center_tab layout, whose root is a LinearLayout. The inflate overloads either let
 * DataBindingUtil create the binding or inflate the view directly and pass it to bind, and bind
 * checks the root's layout tag before construction. With no variables and no observed fields,
 * executeBindings has nothing to apply, so rebinding only resets a single dirty bit.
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
 * Binding for game_center_tab: no class inflates it. No variables and no expressions, only the
 * root.
 */
public class GameCenterTabBinding extends ViewDataBinding {

    /**
     * Null because nothing is included and no child is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public GameCenterTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps one slot, the root, into bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag so that bind's check cannot accept this view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared between invalidateAll, hasPendingBindings and executeBindings, and
        // each of them accesses the flags under this lock.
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
        // Any variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered (the count passed to super is 0), so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no views depend on data.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static GameCenterTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GameCenterTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GameCenterTabBinding>inflate(inflater, R.layout.game_center_tab, root, attachToRoot, bindingComponent);
    }

    public static GameCenterTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GameCenterTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.game_center_tab, null, false), bindingComponent);
    }

    public static GameCenterTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameCenterTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view from another layout, or one whose tag is already null, raises a
        // RuntimeException instead of being bound.
        if (!"layout/game_center_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameCenterTabBinding(bindingComponent, view);
    }
}
