/*
 * Binds the tips web page layout to a TipsWebViewModel and passes its observable url to the web
 * view. setViewModel and url changes only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the url, moves the
 * observer onto the url field and hands the value to WebViewAdapter.setUrl. The included toolbar
 * binding is invalidated, polled and executed alongside this one, so one pass here also brings the
 * toolbar up to date.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;
import com.seltara.superwifi.recommend.viewmodel.TipsWebViewModel;

/**
 * Binding for tips_webview_fragment: the toolbar over a web view that loads the view model's url.
 * Dirty bits: 0x1 url, 0x2 a new view model, 0x4 full invalidation.
 */
public class TipsWebviewFragmentBinding extends ViewDataBinding {

    /**
     * Per-slot table of included layouts, indexed by the slot of the view that does the including.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the toolbar into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    public final ToolbarBinding toolbarLayout;
    public final WebView webNotes;
    // variables
    private TipsWebViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with the single
     * full-invalidation bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public TipsWebviewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: local id 0 is the url.
        super(bindingComponent, root, 1);
        // Fills three slots: 0 the root, 1 the web view, located through its binding tag since
        // there is no id table, and 2 the toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        this.webNotes = (WebView) bindings[1];
        this.webNotes.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even before a view model is set; with no view model
        // the web view then receives a null url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Passes the invalidation on so the included toolbar is also rebound as a whole.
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
        // The binding counts as pending if either its own bits or the toolbar's are set.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted and any other id returns false; a value of the wrong type
        // for viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TipsWebViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TipsWebViewModel viewModel) {
        // Written outside the lock; executeBindings copies it once into a local, so a single pass
        // uses one view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TipsWebViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUrl(ObservableField<String> viewModelUrl, int fieldId) {
        // Only a whole-field notification (BR._all, the id ObservableField.set sends) marks the
        // url dirty; returning true lets the base class schedule the rebind.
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
            // Reading and clearing in one locked step means a change raised during this pass sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TipsWebViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUrl = null;
        String viewModelUrlGet = null;

        // All three bits lie in 0x7, so a url change, a new view model or full invalidation each
        // reread the url; e.g. flags 0x1 give 0x1 & 0x7 = 1, nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelUrl = viewModel.getUrl();
                }
                // Moves the observer in local slot 0 onto the current url field, or drops it when
                // the field is null, so the url of a replaced view model stops marking this
                // binding dirty.
                updateRegistration(0, viewModelUrl);
                if (viewModelUrl != null) {
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The page is loaded only here, when the url is set.
            WebViewAdapter.setUrl(this.webNotes, viewModelUrlGet);
        }
        // Runs the toolbar's pending work in the same pass.
        toolbarLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static TipsWebviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TipsWebviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TipsWebviewFragmentBinding>inflate(inflater, R.layout.tips_webview_fragment, root, attachToRoot, bindingComponent);
    }

    public static TipsWebviewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TipsWebviewFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tips_webview_fragment, null, false), bindingComponent);
    }

    public static TipsWebviewFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TipsWebviewFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout lacks this tag and throws here rather than being bound to
        // the wrong views.
        if (!"layout/tips_webview_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TipsWebviewFragmentBinding(bindingComponent, view);
    }
}
