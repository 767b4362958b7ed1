/*
 * Builds the six tiles of the recommend function grid. The constructor creates one
 * RecommendGridItemViewModel per tile, all on the same activity, and initView gives each a title,
 * icon and click listener through renderView, chosen by a RecommendFunctionType. Most tiles open a
 * fixed fragment through FragmentUtils.start. The driver-center tile first requires a confirmed
 * Wi-Fi, then goToDriverCenter reads login, verification and sign-in state from UserManager and
 * TripManager to pick a screen. GoToSignOrAccountFragment further requires a matching plate number
 * before a sign screen opens, and otherwise opens the driver account screen.
 */
package com.seltara.superwifi.recommend.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.application.Constants;
import com.seltara.superwifi.category.CategoryFragment;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.CheckingFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverAccountFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverSignFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.NoApproveFragment;
import com.seltara.superwifi.recommend.fragment.QrCodeShareFragment;
import com.seltara.superwifi.recommend.fragment.TipsWebViewFragment;
import com.seltara.superwifi.recommend.fragment.VideoTabFragment;
import com.seltara.superwifi.trip.TripManager;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

//use a pojo as viewmodel
public class RecommendFunctionViewModel {
    /**
     * Passed to every grid item constructor, and used directly for the share tile's title lookup.
     */
    private Activity mActivity;
    /**
     * The six tiles are exposed through getFunction1 to getFunction6 for binding. initView fixes
     * their content: 1 cinema, 2 games, 3 travel necessities, 4 driver center, 5 share, 6 safety
     * tips.
     */
    private RecommendGridItemViewModel mFunction1;
    private RecommendGridItemViewModel mFunction2;
    private RecommendGridItemViewModel mFunction3;
    private RecommendGridItemViewModel mFunction4;
    private RecommendGridItemViewModel mFunction5;
    private RecommendGridItemViewModel mFunction6;

    public RecommendFunctionViewModel(Activity activity) {
        this.mActivity = activity;
        //init sub viewmodel
        mFunction1 = new RecommendGridItemViewModel(mActivity);
        mFunction2 = new RecommendGridItemViewModel(mActivity);
        mFunction3 = new RecommendGridItemViewModel(mActivity);
        mFunction4 = new RecommendGridItemViewModel(mActivity);
        mFunction5 = new RecommendGridItemViewModel(mActivity);
        mFunction6 = new RecommendGridItemViewModel(mActivity);
        //for binding
        initView();
    }

    /**
     * Computes six flags and then picks the screen from them. Verification counts as filled in
     * only when both the plate number and the ID number are non-empty, and approval counts only
     * when that also holds. For a logged-in, approved driver, the sign screen opens in signed-in
     * mode (true) only when the trip has a sign-in time and no sign-out time. Every other
     * combination of sign-in and sign-out opens it in not-signed mode (false). A driver who has
     * filled in verification but is not yet approved gets the checking screen.
     */
    public static void goToDriverCenter() {
        boolean hasLogin = false;
        boolean hasApprove = false;
        boolean hasApprovePass = false;
        boolean hasSignIn = false;
        boolean hasSignOut = false;
        boolean isDriver = false;
        //登录了, has login
        if (UserManager.get().checkIsLogin()) {
            hasLogin = true;
        }
        if (UserManager.get().isDriver()) {
            isDriver = true;
        }
        //是否认证信息填写了
        if (!TextUtils.isEmpty(UserManager.get().getUserPlateNo()) && !TextUtils.isEmpty(UserManager.get().getUserIdNo())) {
            hasApprove = true;
        }
        //认证已经通过
        if (hasApprove && UserManager.get().hasApproved()) {
            hasApprovePass = true;
        }
        // getTrip() is dereferenced directly here and in GoToSignOrAccountFragment, so a trip
        // object must exist whenever the driver center is opened. Sign-in and sign-out count only
        // as non-empty time strings.
        if (!TextUtils.isEmpty(TripManager.get().getTrip().getSignInTime())) {
            hasSignIn = true;
        }
        if (!TextUtils.isEmpty(TripManager.get().getTrip().getSignOutTime())) {
            hasSignOut = true;
        }
        //是否为司机 &hasLogin &hasApprove &hasApprovePass &未签到
        if (isDriver && hasLogin && hasApprove && hasApprovePass && !hasSignIn && !hasSignOut) {
            //go to sign
            GoToSignOrAccountFragment(DriverSignFragment.newInstance(false));
            //司机已签退
        } else if (isDriver && hasLogin && hasApprove && hasApprovePass && hasSignIn && hasSignOut) {
            //go to sign
            GoToSignOrAccountFragment(DriverSignFragment.newInstance(false));
            //司机未签到但已签退
        } else if (isDriver && hasLogin && hasApprove && hasApprovePass && !hasSignIn && hasSignOut) {
            //go to sign
            GoToSignOrAccountFragment(DriverSignFragment.newInstance(false));
            //司机已签到未签退
        } else if (isDriver && hasLogin && hasApprove && hasApprovePass && hasSignIn && !hasSignOut) {
            //go to signed
            GoToSignOrAccountFragment(DriverSignFragment.newInstance(true));
            //司机已登录, 信息填写了
        } else if (isDriver && hasLogin && hasApprove) {
            //go to checking
            FragmentUtils.start(CheckingFragment.newInstance());
            //有登录但是未认证
        } else if (hasLogin && !hasApprove) {
            // Logged-in users whose plate or ID number is missing land here, whether or not they
            // are drivers.
            FragmentUtils.start(NoApproveFragment.newInstance());
        } else {
            // Reached when not logged in, or when logged in with verification filled in but not
            // flagged as a driver.
            FragmentUtils.start(NoApproveFragment.newInstance());
        }
    }

    /**
     * Opens the requested sign screen only when Wi-Fi is confirmed and the plate numbers match;
     * otherwise it opens the driver account screen instead. For example, a user plate " AB123 "
     * and a trip plate "AB123" match after trimming.
     */
    private static void GoToSignOrAccountFragment(BaseFragment fragment) {
        //是否确认了车次
        //车站确认了 && 和选择班次一致
        boolean isPlateNoMatch = false;
        // Both plate numbers must be non-empty before they are compared; if either is empty,
        // isPlateNoMatch stays false and the account screen opens.
        if (!TextUtils.isEmpty(UserManager.get().getUserPlateNo()) && !TextUtils.isEmpty(TripManager.get().getTrip().getPlateNumber())) {
            if (!UserManager.get().getUserPlateNo().trim().equals(TripManager.get().getTrip().getPlateNumber().trim())) {
                isPlateNoMatch = false;
            } else {
                isPlateNoMatch = true;
            }
        }
        if (ConfirmWifiCheck.get().hasConfirmWifi() && isPlateNoMatch) {
            FragmentUtils.start(fragment);
        } else {
            //司机账号
            FragmentUtils.start(DriverAccountFragment.newInstance());
        }

    }

    public RecommendGridItemViewModel getFunction1() {
        return mFunction1;
    }

    public RecommendGridItemViewModel getFunction2() {
        return mFunction2;
    }

    public RecommendGridItemViewModel getFunction3() {
        return mFunction3;
    }

    public RecommendGridItemViewModel getFunction4() {
        return mFunction4;
    }

    public RecommendGridItemViewModel getFunction5() {
        return mFunction5;
    }

    public RecommendGridItemViewModel getFunction6() {
        return mFunction6;
    }

    /**
     * The order of these calls decides which tile each getter returns, so the layout's binding to
     * getFunctionN depends on it.
     */
    private void initView() {
        renderView(mFunction1, Constants.RecommendFunctionType.BUS_CINEMA);
        renderView(mFunction2, Constants.RecommendFunctionType.GAME_CENTER);
        renderView(mFunction3, Constants.RecommendFunctionType.TRAVEL_NECESSARY);
        renderView(mFunction4, Constants.RecommendFunctionType.DRIVER_CENTER);
        renderView(mFunction5, Constants.RecommendFunctionType.SHARE);
        renderView(mFunction6, Constants.RecommendFunctionType.SAFE_TIPS);

    }

    //render sub view model
    public void renderView(RecommendGridItemViewModel item, Constants.RecommendFunctionType type) {

        // Fills the given item in place. A type with no case here leaves the item unchanged.
        // Titles come from ResourceUtils, except SHARE, which uses the activity's getString.
        switch (type) {
            case BUS_CINEMA:
                item.setTitle(ResourceUtils.getString(R.string.bus_cinema));
                item.setDrawable(R.drawable.icn_bus_cinema);
                // Each listener creates a new fragment instance on every click rather than at
                // render time.
                item.setOnClickListener((view) -> FragmentUtils.start(VideoTabFragment.newInstance(true)));
                break;
            case GAME_CENTER:
                item.setTitle(ResourceUtils.getString(R.string.game_center));
                item.setDrawable(R.drawable.icn_game_center);
                item.setOnClickListener((view) -> FragmentUtils.start(CategoryFragment.newInstance(CategoryFragment.TAB_TYPE_GAME)));
                break;
            case SHARE:
                item.setTitle(mActivity.getString(R.string.scan_share));
                item.setDrawable(R.drawable.icn_scan);
                item.setOnClickListener((view) -> FragmentUtils.start(QrCodeShareFragment.newInstance()));
                break;
            case SAFE_TIPS:
                item.setTitle(ResourceUtils.getString(R.string.safe_tips));
                item.setDrawable(R.drawable.icn_safe_tips);
                item.setOnClickListener((view) -> FragmentUtils.start(TipsWebViewFragment.newInstance(Constants.Url.SAFE_INSTRUCTION_LOCAL, ResourceUtils.getString(R.string.car_safety))));
                break;
            case TRAVEL_NECESSARY:
                item.setTitle(ResourceUtils.getString(R.string.travel_necessary));
                item.setDrawable(R.drawable.icn_travel_necessary);
                // Game center and travel necessities both open CategoryFragment and differ only in
                // the tab type constant.
                item.setOnClickListener((view) -> FragmentUtils.start(CategoryFragment.newInstance(CategoryFragment.TAB_TYPE_NORMAL)));
                break;
            case DRIVER_CENTER:
                item.setTitle(ResourceUtils.getString(R.string.driver_center));
                item.setDrawable(R.drawable.icn_driver_center);
                item.setOnClickListener((view) -> {
                    // The user status is logged on every tap, before the Wi-Fi check.
                    LogUtils.i("userStatus ", "-" + UserManager.get().getUserStatus());
                    // Without a confirmed Wi-Fi only a toast is shown, and goToDriverCenter is
                    // never reached.
                    if (!ConfirmWifiCheck.get().hasConfirmWifi()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.plz_enter_in_wifi));
                    } else {
                        goToDriverCenter();
                    }
                });
                break;
            default:
                break;
        }
    }
}
