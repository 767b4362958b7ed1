/*
 * Binds the log list fragment layout: a LinearLayout root holding an included toolbar layout,
 * whose own ToolbarBinding is exposed as toolbarLayout, and a ListView reached by its id. The
 * layout declares no variables and writes no values to its own views. Its dirty flags therefore
 * only track whether a pass is due, and each pass hands its work on to the toolbar binding.
 * invalidateAll and hasPendingBindings also pass through to the toolbar.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;

public class LogListFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three view slots. Slot 0, the root, contains the include named toolbar, whose
        // binding is built from the toolbar layout and stored at index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ListView has an id but no bound values, so it is found by R.id.list_view and stored
        // at index 2.
        sViewsWithIds.put(com.seltara.superwifi.R.id.list_view, 2);
    }
    // views
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;

    // General variables.
    private long mDirtyFlags = -1L;

    public LogListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which onFieldChange uses for the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Unlike the root, listView keeps its tag, since it was located by id rather than by a
        // binding tag.
        this.listView = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit the flag map lists as null. Setting it keeps hasPendingBindings true
            // until the next pass, while the toolbar is invalidated separately.
            mDirtyFlags = 2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included toolbar has any.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // No variables exist in this layout, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayou((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayou(com.seltara.superwifi.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // A change on the toolbar binding sets 0x1, which schedules a pass here.
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags ends the pending state; the only work in the pass is running the
            // toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        toolbarLayout.executePendingBindings();
    }
    public static LogListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LogListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LogListFragmentBinding>inflate(inflater, com.seltara.superwifi.R.layout.log_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static LogListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LogListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.log_list_fragment, null, false), bindingComponent);
    }
    public static LogListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LogListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view raises a RuntimeException that
        // names the tag found.
        if (!"layout/log_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LogListFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
