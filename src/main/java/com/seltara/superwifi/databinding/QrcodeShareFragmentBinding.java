/*
 * Binds the QR code share screen to a QrCodeShareViewModel. Its layout includes a toolbar layout
 * and, inside a second layout, four qrcode_share_item layouts, and each include is held as its own
 * child binding. Setting the view model sets a dirty bit and asks for a rebind. executeBindings
 * reads the four share item view models, hands each to its child binding, then runs every child's
 * pending bindings so the whole tree updates in one pass. invalidateAll and hasPendingBindings
 * also reach the children, so the screen counts as pending whenever any child is.
 */
package com.seltara.superwifi.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.seltara.superwifi.BR;

public class QrcodeShareFragmentBinding extends ViewDataBinding {

    /**
     * Filled in by the static block at the end; mapBindings uses it to create the child bindings
     * for the included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the toolbar binding reported a change, 0x2 the view model was
     * replaced, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.seltara.superwifi.databinding.QrcodeShareItemBinding mboundView11;
    private final com.seltara.superwifi.databinding.QrcodeShareItemBinding mboundView12;
    private final com.seltara.superwifi.databinding.QrcodeShareItemBinding mboundView13;
    private final com.seltara.superwifi.databinding.QrcodeShareItemBinding mboundView14;
    public final android.widget.LinearLayout qrcodeLayout;
    public final android.widget.LinearLayout shareLayout;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;
    private com.seltara.superwifi.recommend.viewmodel.QrCodeShareViewModel mViewModel;

    public QrcodeShareFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: 0 and 1 are the tagged layouts, 2 is the toolbar include, 3 to 6 are the
        // share items, and 7 and 8 are the layouts found by id, as the static block sets up.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These slots hold child bindings rather than views, so unlike the layouts above they get
        // no tag reset; the same goes for the two layouts found by id.
        this.mboundView11 = (com.seltara.superwifi.databinding.QrcodeShareItemBinding) bindings[3];
        this.mboundView12 = (com.seltara.superwifi.databinding.QrcodeShareItemBinding) bindings[4];
        this.mboundView13 = (com.seltara.superwifi.databinding.QrcodeShareItemBinding) bindings[5];
        this.mboundView14 = (com.seltara.superwifi.databinding.QrcodeShareItemBinding) bindings[6];
        this.qrcodeLayout = (android.widget.LinearLayout) bindings[7];
        this.shareLayout = (android.widget.LinearLayout) bindings[8];
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 over whatever was pending, after which each child is invalidated too
                // so its own views are rebound.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child makes this binding pending even when its own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only BR.viewModel is accepted; other ids return false and change nothing.
            case BR.viewModel :
                setViewModel((com.seltara.superwifi.recommend.viewmodel.QrCodeShareViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.recommend.viewmodel.QrCodeShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in the 0x6 mask of executeBindings, so the four share item view models are
            // handed over again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.recommend.viewmodel.QrCodeShareViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is tied to the toolbar binding; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayou((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayou(com.seltara.superwifi.databinding.ToolbarBinding ToolbarLayou, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1, which keeps hasPendingBindings true until the next
            // pass clears it, and returns true so a rebind is asked for; any other field id
            // returns false.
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
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel viewModelShareItem2 = null;
        com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel viewModelShareItem4 = null;
        com.seltara.superwifi.recommend.viewmodel.QrCodeShareViewModel viewModel = mViewModel;
        com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel viewModelShareItem3 = null;
        com.seltara.superwifi.recommend.viewmodel.QrCodeShareItemViewModel viewModelShareItem1 = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is non-zero, so the items
        // are read; a toolbar change alone gives 0x1, and 0x1 & 0x6 is zero, so only the child
        // passes at the end run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, all four items stay null and each child is given null.
                if (viewModel != null) {
                    // read viewModel.shareItem2
                    viewModelShareItem2 = viewModel.getShareItem2();
                    // read viewModel.shareItem4
                    viewModelShareItem4 = viewModel.getShareItem4();
                    // read viewModel.shareItem3
                    viewModelShareItem3 = viewModel.getShareItem3();
                    // read viewModel.shareItem1
                    viewModelShareItem1 = viewModel.getShareItem1();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Item n goes to child n, from shareItem1 at slot 3 through shareItem4 at slot 6.
            this.mboundView11.setViewModel(viewModelShareItem1);
            this.mboundView12.setViewModel(viewModelShareItem2);
            this.mboundView13.setViewModel(viewModelShareItem3);
            this.mboundView14.setViewModel(viewModelShareItem4);
        }
        // Runs on every pass whatever the flags, so values just handed to the children, and their
        // own pending changes, take effect in this same pass.
        toolbarLayout.executePendingBindings();
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView13.executePendingBindings();
        mboundView14.executePendingBindings();
    }
    // Inflate and Bind methods
    public static QrcodeShareFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below lets DataBindingUtil inflate the
        // layout under root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QrcodeShareFragmentBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.seltara.superwifi.R.layout.qrcode_share_fragment, root, attachToRoot, bindingComponent);
    }
    public static QrcodeShareFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QrcodeShareFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then hands the root to bind for its tag
        // check.
        return bind(inflater.inflate(com.seltara.superwifi.R.layout.qrcode_share_fragment, null, false), bindingComponent);
    }
    public static QrcodeShareFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QrcodeShareFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, raises a RuntimeException instead of being cast slot
        // by slot.
        if (!"layout/qrcode_share_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrcodeShareFragmentBinding(bindingComponent, view);
    }
    static {
        // Nine entries, matching the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 includes the toolbar layout, whose binding goes in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        // The view in slot 1 includes qrcode_share_item four times, with bindings in slots 3 to 6
        // in the order the constructor reads them into mboundView11 through mboundView14.
        sIncludes.setIncludes(1, 
            new String[] {"qrcode_share_item", "qrcode_share_item", "qrcode_share_item", "qrcode_share_item"},
            new int[] {3, 4, 5, 6},
            new int[] {com.seltara.superwifi.R.layout.qrcode_share_item, com.seltara.superwifi.R.layout.qrcode_share_item, com.seltara.superwifi.R.layout.qrcode_share_item, com.seltara.superwifi.R.layout.qrcode_share_item});
        // These two layouts are found by resource id rather than by binding tag, and they fill
        // slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltara.superwifi.R.id.qrcode_layout, 7);
        sViewsWithIds.put(com.seltara.superwifi.R.id.share_layout, 8);
    }
}
