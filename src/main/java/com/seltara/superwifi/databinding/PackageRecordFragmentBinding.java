/*
 * Ties the package record screen's layout to a binding object that exposes its list and the
 * toolbar's own binding. The constructor maps the inflated views into three slots, clears their
 * tags and marks everything dirty at once. Invalidation, pending checks and execution on this
 * binding each forward to the toolbar binding, so the toolbar rebinds whenever this screen does.
 * With no variables and no observed fields, its only state is one dirty bit. The static inflate
 * and bind methods are how callers get instances.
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
 * Binding for package_record_fragment: the toolbar over the list of downloaded packages, like
 * manage_download_record_fragment. No variables.
 */
public class PackageRecordFragmentBinding extends ViewDataBinding {

    /**
     * The slot count of 3 must equal the count passed to mapBindings in the constructor, or the
     * tables would not line up with the returned array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into slot 1; the list is found by id in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    public final ListView listView;
    private final LinearLayout mboundView0;
    public final ToolbarBinding toolbarLayout;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public PackageRecordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by slot: 0 the root, 1 the toolbar's binding object rather
        // than a view (hence the cast to ToolbarBinding), 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind() checks.
        this.mboundView0.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[1];
        setRootTag(root);
        // Schedules a first pass even though this layout has no expressions, which also carries
        // the toolbar through its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too; otherwise its bindings would stay stale after this
        // screen is fully refreshed.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own bit is clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag needs resetting; the toolbar's pending bindings are the only real
            // work.
            mDirtyFlags = 0;
        }
        toolbarLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static PackageRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PackageRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout and attaches the view only when
        // attachToRoot is true.
        return DataBindingUtil.<PackageRecordFragmentBinding>inflate(inflater, R.layout.package_record_fragment, root, attachToRoot, bindingComponent);
    }

    public static PackageRecordFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PackageRecordFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.package_record_fragment, null, false), bindingComponent);
    }

    public static PackageRecordFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PackageRecordFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; any other value, null included, throws.
        if (!"layout/package_record_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageRecordFragmentBinding(bindingComponent, view);
    }
}
