/*
 * Binds the installed_app_fragment layout and exposes its ListView as the public field appList for
 * the caller to fill. The static block tells mapBindings to look up R.id.app_list and store it in
 * slot 1, next to the root in slot 0. There are no variables or observed fields, so a rebind only
 * clears the single dirty bit that invalidateAll sets.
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
import android.widget.ListView;

import com.seltara.superwifi.R;

/**
 * Binding for installed_app_fragment: the list of installed apps. No variables.
 */
public class InstalledAppFragmentBinding extends ViewDataBinding {

    /**
     * sIncludes stays null, while sViewsWithIds maps child ids to binding slots for mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The list is found by id, in slot 1.
        sIncludes = null;
        // The slot number here must match the cast of bindings[1] in the constructor.
        sViewsWithIds = new SparseIntArray();
        // app_list goes to slot 1, which is why the constructor asks mapBindings for 2 slots.
        sViewsWithIds.put(R.id.app_list, 1);
    }
    // views
    public final ListView appList;
    /**
     * The root is held only so that its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    /**
     * Every bit starts set, but the constructor's invalidateAll call replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public InstalledAppFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 2 covers the root in slot 0 and the list in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // If the layout lacked R.id.app_list, this slot would hold null and appList would be null.
        this.appList = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the list keeps its id and tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero fields, so this has nothing to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the rebind applies nothing to appList or the root.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static InstalledAppFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InstalledAppFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<InstalledAppFragmentBinding>inflate(inflater, R.layout.installed_app_fragment, root, attachToRoot, bindingComponent);
    }

    public static InstalledAppFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InstalledAppFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.installed_app_fragment, null, false), bindingComponent);
    }

    public static InstalledAppFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InstalledAppFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts and views already bound, since the
        // constructor nulls the tag.
        if (!"layout/installed_app_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstalledAppFragmentBinding(bindingComponent, view);
    }
}
