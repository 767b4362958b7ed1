/*
 * Binds the mine_fragment layout to a MineFragmentViewModel. The constructor maps the inflated
 * views, the included toolbar and nine included item rows into fields, then marks everything
 * dirty. setViewModel and the observable-change handlers set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, rereads only the view-model values
 * tied to the set bits, pushes them into the views, and then has every included binding run its
 * own pending bindings. Instances come from the static inflate and bind methods, which build the
 * binding over a layout root.
 */
package com.seltara.superwifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.BR;
import com.seltara.superwifi.R;

public class MineFragmentBinding extends ViewDataBinding  {

    /**
     * Describes the 18 binding slots. Slot 0, the root, includes the toolbar at slot 6. Slot 1
     * includes nine item layouts at slots 7 through 15, and the eighth of these, slot 14, uses
     * mine_item_cache instead of mine_item.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag: layout_point lands in slot 16 and
     * point_title in slot 17.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.seltara.superwifi.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"mine_item", "mine_item", "mine_item", "mine_item", "mine_item", "mine_item", "mine_item", "mine_item_cache", "mine_item"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.seltara.superwifi.R.layout.mine_item,
                com.seltara.superwifi.R.layout.mine_item,
                com.seltara.superwifi.R.layout.mine_item,
                com.seltara.superwifi.R.layout.mine_item,
                com.seltara.superwifi.R.layout.mine_item,
                com.seltara.superwifi.R.layout.mine_item,
                com.seltara.superwifi.R.layout.mine_item,
                com.seltara.superwifi.R.layout.mine_item_cache,
                com.seltara.superwifi.R.layout.mine_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltara.superwifi.R.id.layout_point, 16);
        sViewsWithIds.put(com.seltara.superwifi.R.id.point_title, 17);
    }
    public final android.widget.LinearLayout layoutNowRegister;
    public final android.widget.LinearLayout layoutPoint;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container holding the nine included item rows; its slot index 1 is the one passed to the
     * second setIncludes call.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * The field suffixes do not match the slot indices: mboundView11 through mboundView19 hold
     * slots 7 through 15 in order, and mboundView18 is the cache row.
     */
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView11;
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView12;
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView13;
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView14;
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView15;
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView16;
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView17;
    private final com.seltara.superwifi.databinding.MineItemCacheBinding mboundView18;
    private final com.seltara.superwifi.databinding.MineItemBinding mboundView19;
    /**
     * Shows the user name; its visibility is always the opposite of layoutNowRegister.
     */
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView point;
    public final android.widget.TextView pointTitle;
    public final android.widget.Button registerNow;
    public final com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout;
    // variables
    private com.seltara.superwifi.mine.viewmodel.MineFragmentViewModel mViewModel;

    public MineFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks the view tree and returns an array of 18 entries indexed by slot,
        // holding both plain views and included binding objects.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.layoutNowRegister = (android.widget.LinearLayout) bindings[4];
        // Clearing the tag removes the binding marker from views that were located by tag;
        // layoutPoint and pointTitle were found by id, so their tags are left as they are.
        this.layoutNowRegister.setTag(null);
        this.layoutPoint = (android.widget.LinearLayout) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[7];
        this.mboundView12 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[8];
        this.mboundView13 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[9];
        this.mboundView14 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[10];
        this.mboundView15 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[11];
        this.mboundView16 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[12];
        this.mboundView17 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[13];
        this.mboundView18 = (com.seltara.superwifi.databinding.MineItemCacheBinding) bindings[14];
        this.mboundView19 = (com.seltara.superwifi.databinding.MineItemBinding) bindings[15];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.point = (android.widget.TextView) bindings[2];
        this.point.setTag(null);
        this.pointTitle = (android.widget.TextView) bindings[17];
        this.registerNow = (android.widget.Button) bindings[5];
        this.registerNow.setTag(null);
        this.toolbarLayout = (com.seltara.superwifi.databinding.ToolbarBinding) bindings[6];
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x20 bit, which every group test in
        // executeBindings contains, so the first pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 and is set only here. Each mask in executeBindings (0x30, 0x32,
                // 0x34, 0x38) includes it, which forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own flags, so it must be invalidated separately, or its
        // views would keep stale values.
        toolbarLayout.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The included bindings are then
        // asked in turn, and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false, so
        // the caller learns that the variable does not belong to this layout.
        boolean variableSet = true;
            switch (variableId) {
        case BR.viewModel :
            setViewModel((com.seltara.superwifi.mine.viewmodel.MineFragmentViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(com.seltara.superwifi.mine.viewmodel.MineFragmentViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x10 also sees the
        // new view model. Because 0x10 is in every group mask, replacing the view model rereads
        // all of its values and re-registers the three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.seltara.superwifi.mine.viewmodel.MineFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 is the toolbar, 1 is
        // isLogin, 2 is point and 3 is userName. A true result reports that a flag was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayou((com.seltara.superwifi.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIsLoginViewM((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePointViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserNameView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayou(com.seltara.superwifi.databinding.ToolbarBinding toolbarLayout, int fieldId) {
        // Each handler reacts only to BR._all, meaning the whole observable changed, and returns
        // false for any other property id.
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIsLoginViewM(android.databinding.ObservableField<java.lang.Boolean> isLoginViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePointViewMod(android.databinding.ObservableField<java.lang.String> pointViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeUserNameView(android.databinding.ObservableField<java.lang.String> userNameViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoginViewModelGet = null;
        android.view.View.OnClickListener onRegisterClickListener = null;
        java.lang.String userNameViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> pointViewModel = null;
        android.databinding.ObservableField<java.lang.Boolean> isLoginViewModel = null;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item4ViewModel = null;
        com.seltara.superwifi.mine.viewmodel.MineItemCacheViewModel item7ViewModel = null;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item5ViewModel = null;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item3ViewModel = null;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item8ViewModel = null;
        java.lang.String pointViewModelGet = null;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item6ViewModel = null;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item2ViewModel = null;
        android.databinding.ObservableField<java.lang.String> userNameViewModel = null;
        com.seltara.superwifi.mine.viewmodel.MineFragmentViewModel viewModel = mViewModel;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item1ViewModel = null;
        com.seltara.superwifi.mine.viewmodel.MineItemViewModel item9ViewModel = null;

        // 0x3e covers flags 1 to 5. When only the toolbar bit 0x1 is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x30 means the view model was replaced or everything was invalidated. The item view
            // models and the click listener depend only on the view-model reference, so they need
            // no other trigger. With a null view model they all stay null, and the rows and the
            // button are bound to null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item8
                        item8ViewModel = viewModel.getItem8();
                        // read viewModel.onClickListener
                        onRegisterClickListener = viewModel.getOnClickListener();
                        // read viewModel.item2
                        item2ViewModel = viewModel.getItem2();
                        // read viewModel.item4
                        item4ViewModel = viewModel.getItem4();
                        // read viewModel.item6
                        item6ViewModel = viewModel.getItem6();
                        // read viewModel.item9
                        item9ViewModel = viewModel.getItem9();
                        // read viewModel.item7
                        item7ViewModel = viewModel.getItem7();
                        // read viewModel.item1
                        item1ViewModel = viewModel.getItem1();
                        // read viewModel.item5
                        item5ViewModel = viewModel.getItem5();
                        // read viewModel.item3
                        item3ViewModel = viewModel.getItem3();
                    }
            }


            // Runs when isLogin changed (0x2), when the view model was replaced, or on a full
            // refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        isLoginViewModel = viewModel.getIsLogin();
                    }
                    // Points listener slot 1 at the current isLogin observable, dropping any
                    // previously watched one, so later changes reach onChangeIsLoginViewM.
                    updateRegistration(1, isLoginViewModel);


                if (isLoginViewModel != null) {
                    // read viewModel.isLogin.get()
                    isLoginViewModelGet = isLoginViewModel.get();
                }


                // A logged-in state gives the register layout GONE and the user-name text VISIBLE,
                // and a logged-out state gives the reverse. For example, isLogin true yields GONE
                // for layoutNowRegister and VISIBLE for mboundView3.
                if((dirtyFlags & 0x32L) != 0) {
                    if(isLoginViewModelGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewGONEViewVISIBLE = isLoginViewModelGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = isLoginViewModelGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: a point change sets only 0x4, so this block and the setText on point run,
            // while the isLogin, item and userName blocks are skipped.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.point
                        pointViewModel = viewModel.getPoint();
                    }
                    // Slot 2 now watches this point observable, routing its changes to
                    // onChangePointViewMod.
                    updateRegistration(2, pointViewModel);


                if (pointViewModel != null) {
                    // read viewModel.point.get()
                    pointViewModelGet = pointViewModel.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        userNameViewModel = viewModel.getUserName();
                    }
                    // Slot 3 now watches this userName observable, routing its changes to
                    // onChangeUserNameView.
                    updateRegistration(3, userNameViewModel);


                if (userNameViewModel != null) {
                    // read viewModel.userName.get()
                    userNameViewModelGet = userNameViewModel.get();
                }
            }
        }
        // Visibility is written only under the same mask that computed it, so views left untouched
        // keep their previous state.
        if ((dirtyFlags & 0x32L) != 0) {

            this.layoutNowRegister.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The rows are filled in layout order with item1, item2, item3, item9, item4, item5,
            // item6, item7 and item8, and item7 goes to the cache row.
            this.mboundView11.setViewModel(item1ViewModel);
            this.mboundView12.setViewModel(item2ViewModel);
            this.mboundView13.setViewModel(item3ViewModel);
            this.mboundView14.setViewModel(item9ViewModel);
            this.mboundView15.setViewModel(item4ViewModel);
            this.mboundView16.setViewModel(item5ViewModel);
            this.mboundView17.setViewModel(item6ViewModel);
            this.mboundView18.setViewModel(item7ViewModel);
            this.mboundView19.setViewModel(item8ViewModel);
            // The listener is used exactly as the view model returns it, and a null one replaces
            // any earlier listener on the button.
            this.registerNow.setOnClickListener(onRegisterClickListener);
        }
        // The user-name text is refreshed only when flag 0x8, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNameViewModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointViewModelGet);
        }
        // Included bindings are flushed on every pass whatever this binding's flags are, so rows
        // given a new view model above apply it before this method returns.
        toolbarLayout.executePendingBindings();
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView13.executePendingBindings();
        mboundView14.executePendingBindings();
        mboundView15.executePendingBindings();
        mboundView16.executePendingBindings();
        mboundView17.executePendingBindings();
        mboundView18.executePendingBindings();
        mboundView19.executePendingBindings();
    }

    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil does the inflation and the binding lookup for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.mine_fragment, root, attachToRoot,
                bindingComponent);
    }

    public static MineFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound directly.
        return bind(inflater.inflate(R.layout.mine_fragment, null, false), bindingComponent);
    }

    public static MineFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from mine_fragment. Any other view, including one
        // with no tag, is rejected before any field is cast.
        if (!"layout/mine_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): viewModel.point
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
