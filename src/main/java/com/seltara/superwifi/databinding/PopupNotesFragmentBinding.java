/*
 * Binds a web view and a confirm button, inside a relative layout, to a PopUpNotesViewModel.
 * Setting the view model, or a change in its observable url field, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits, re-reads the url and passes it
 * to WebViewAdapter.setUrl for the web view; only on a full invalidation does it attach the button
 * listener. A button click goes through mCallback9 into _internalCallbackOnClick, which calls the
 * view model's onClick.
 */
package com.seltara.superwifi.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.seltara.superwifi.BR;

public class PopupNotesFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the url field changed, 0x2 the view model was replaced, and 0x4 a full
     * invalidation; the starting -1L is overwritten by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.Button readConfirm;
    public final android.webkit.WebView webNotes;
    private com.seltara.superwifi.mainpage.viewmodel.PopUpNotesViewModel mViewModel;

    public PopupNotesFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the three tagged views into slots 0 to 2, and the casts below depend on that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readConfirm = (android.widget.Button) bindings[2];
        this.readConfirm.setTag(null);
        this.webNotes = (android.webkit.WebView) bindings[1];
        this.webNotes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The callback built just above carries source id 1 into _internalCallbackOnClick; this
        // first full invalidation makes the first pass attach it to the button and load the url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into 0x4, which lies
                // inside both masks tested in executeBindings and so redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.mainpage.viewmodel.PopUpNotesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.mainpage.viewmodel.PopUpNotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit: 0x2 falls in the 0x7 mask, so the url is re-read, but not
            // in 0x4, so the button listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.mainpage.viewmodel.PopUpNotesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the url field registered in executeBindings, so its change notices land here;
        // other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUrlViewModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUrlViewModel(android.databinding.ObservableField<java.lang.String> UrlViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; it sets 0x1 and returns true so a rebind follows,
            // and any other field id returns false.
            case BR._all: {
                synchronized(this) {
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
        // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String urlViewModelGet = null;
        com.seltara.superwifi.mainpage.viewmodel.PopUpNotesViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> urlViewModel = null;

        // Example: after setViewModel the flags are 0x2; 0x2 & 0x7 is non-zero, so the url is
        // read, while 0x2 & 0x4 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.url
                    urlViewModel = viewModel.getUrl();
                }
                // Runs even with no view model: registering null in slot 0 drops the watch on any
                // previous url field, and a new field is watched so its changes set 0x1.
                updateRegistration(0, urlViewModel);


                if (urlViewModel != null) {
                    // read viewModel.url.get()
                    urlViewModelGet = urlViewModel.get();
                }
        }
        // The listener object is the same one for the life of the binding, so attaching it on full
        // invalidation alone is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.readConfirm.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no url field, urlViewModelGet stays null and null is what the
            // adapter receives.
            WebViewAdapter.setUrl(this.webNotes, urlViewModelGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback9;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.seltara.superwifi.mainpage.viewmodel.PopUpNotesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not consulted; a click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // Inflate and Bind methods
    public static PopupNotesFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below lets DataBindingUtil inflate the
        // layout under root and build the binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupNotesFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.seltara.superwifi.R.layout.popup_notes_fragment, root, attachToRoot, bindingComponent);
    }
    public static PopupNotesFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupNotesFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then hands the root to bind for its tag
        // check.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.popup_notes_fragment, null, false), bindingComponent);
    }
    public static PopupNotesFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupNotesFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, an untagged one included, raises a RuntimeException before the
        // constructor's casts could fail on the wrong views.
        if (!"layout/popup_notes_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupNotesFragmentBinding(bindingComponent, view);
    }
}
