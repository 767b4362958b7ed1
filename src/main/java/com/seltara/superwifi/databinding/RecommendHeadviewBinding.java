/*
 * Binds the recommend_headview layout, whose root LinearLayout holds two included layouts, each
 * with its own binding. This binding's only state is a dirty-flag word: bit 1 marks a change
 * reported by the top include, bit 2 a change reported by the function include, and the value 4 a
 * full invalidation. Invalidation, pending checks and execution are all passed on to both include
 * bindings. This class never sets a value on a view itself.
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

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;

public class RecommendHeadviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RecommendFuncitonLayoutBinding layoutRecommendFunciton;
    public final RecommendLayoutTopBinding layoutRecommendTop;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, and
     * after that only bits 1, 2 and 4 are used.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(3);
        // Declares that view index 0, the root, contains the two includes, placed in binding slots
        // 1 and 2 in the order the layout names and resource ids are given.
        sIncludes.setIncludes(0, new String[]{"recommend_layout_top", "recommend_funciton_layout"}, new int[]{1, 2}, new int[]{R.layout.recommend_layout_top, R.layout.recommend_funciton_layout});
        sViewsWithIds = null;
    }

    public RecommendHeadviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Slot 0 is the root and slots 1 and 2 hold the include bindings; the casts below depend
        // on the slot numbers set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRecommendFunciton = (RecommendFuncitonLayoutBinding) bindings[2];
        this.layoutRecommendTop = (RecommendLayoutTopBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so both includes get their first
        // pass without any caller action.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation covers any earlier per-include
            // bits.
            this.mDirtyFlags = 4;
        }
        // The children are invalidated too, because executeBindings here only asks them to run
        // work they already have pending.
        this.layoutRecommendTop.invalidateAll();
        this.layoutRecommendFunciton.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (this.layoutRecommendTop.hasPendingBindings() || this.layoutRecommendFunciton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so variables such as a view model must be set on the
        // include bindings directly.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves two local ids: 0 routes to the top include and 1 to the function
        // include.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutRecomm((RecommendLayoutTopBinding) object, fieldId);
            case 1:
                return onChangeLayoutRecomm1((RecommendFuncitonLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutRecomm(RecommendLayoutTopBinding LayoutRecommendTop, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice (BR._all) marks the include dirty; any other field id
            // returns false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutRecomm1(RecommendFuncitonLayoutBinding LayoutRecommendFunciton, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during
            // execution sets fresh bits for a later pass.
            this.mDirtyFlags = 0;
        }
        this.layoutRecommendTop.executePendingBindings();
        this.layoutRecommendFunciton.executePendingBindings();
    }

    public static RecommendHeadviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendHeadviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.recommend_headview, root, attachToRoot, bindingComponent);
    }

    public static RecommendHeadviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendHeadviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned view is never attached.
        return bind(inflater.inflate(R.layout.recommend_headview, null, false), bindingComponent);
    }

    public static RecommendHeadviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecommendHeadviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException that names its tag.
        if ("layout/recommend_headview_0".equals(view.getTag())) {
            return new RecommendHeadviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
