/*
 * Binds the about_us_fragment layout: a root LinearLayout, an included toolbar, a logo ImageView
 * and a TextView showing the view model's version string. mDirtyFlags records what changed: bit 1
 * is the version field, 2 the toolbar binding, 4 the view model and 8 everything. Setters and
 * field-change callbacks set these bits and request a rebind. executeBindings then takes and
 * clears the bits, pushes the version text and rebinds the toolbar. Views are found by mapBindings
 * index: 0 root, 1 version text, 2 toolbar include, 3 logo.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mine.viewmodel.AboutUsViewModel;

public class AboutUsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    public final ImageView logo;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * A value of -1 sets every bit, so all bindings count as dirty until invalidateAll narrows
     * this to 8.
     */
    private long mDirtyFlags = -1;
    private AboutUsViewModel mViewModel;
    public final ToolbarBinding toolbarLayout;

    static {
        // At root index 0, the include tagged "toolbar" maps to index 2 with layout
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The logo is found by view id at index 3. Indexes 0 and 1 are located by their binding
        // tags instead.
        sViewsWithIds.put(R.id.logo, 3);
    }

    public AboutUsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: 0 is versionString and 1 is toolbarLayout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logo = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag used to locate this view is cleared, which frees the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside the mask 13 in executeBindings, so a full invalidate always
            // refreshes the version text.
            this.mDirtyFlags = 8;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding's own flags are nonzero or the included toolbar
            // still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Other ids return false so the caller knows the value was not
     * applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((AboutUsViewModel) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setViewModel(AboutUsViewModel aboutUsViewModel) {
        this.mViewModel = aboutUsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AboutUsViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVersionString((ObservableField) object, fieldId);
            case 1:
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVersionString(ObservableField<String> versionString, int fieldId) {
        switch (fieldId) {
            // Only BR._all notifications mark the field dirty; other field ids are ignored and
            // return false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLayout(ToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Bit 2 is outside mask 13, so a toolbar change does not rewrite the text. The
                    // toolbar refreshes itself through executePendingBindings.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        ObservableField versionString;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String versionText = null;
        AboutUsViewModel aboutUsViewModel = this.mViewModel;
        // The mask 13 is 1+4+8. After setViewModel alone the flags are 4, and 4&13 gives 4, so the
        // text is read again. After a toolbar-only change the flags are 2, and 2&13 gives 0, so
        // this step is skipped.
        if ((dirtyFlags & 13) != 0) {
            if (aboutUsViewModel != null) {
                versionString = aboutUsViewModel.getVersionString();
            } else {
                versionString = null;
            }
            // Moves the listener to the current ObservableField, or drops it when null, so a later
            // set() on that field reaches onChangeVersionString.
            updateRegistration(0, versionString);
            if (versionString != null) {
                versionText = (String) versionString.get();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // A null view model or field leaves versionText null, which sets null text on the
            // view.
            TextViewBindingAdapter.setText(this.mboundView1, versionText);
        }
        // Runs on every pass, so toolbar changes are applied even when no own bits were set.
        this.toolbarLayout.executePendingBindings();
    }

    public static AboutUsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.about_us_fragment, root, attachToRoot, dataBindingComponent);
    }

    public static AboutUsFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsFragmentBinding inflate(LayoutInflater layoutInflater, DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(layoutInflater.inflate(R.layout.about_us_fragment, null, false), dataBindingComponent);
    }

    public static AboutUsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsFragmentBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry the tag "layout/about_us_fragment_0"; any other view throws a
        // RuntimeException instead of being mis-bound.
        if ("layout/about_us_fragment_0".equals(view.getTag())) {
            return new AboutUsFragmentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
