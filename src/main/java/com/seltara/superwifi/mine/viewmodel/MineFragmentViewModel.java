/*
 * Drives the personal page. It creates nine menu item view models in a fixed order, each reporting
 * clicks back through onItemClick, which opens the matching fragment, dialog or driver center.
 * renderView fills the points, user name and login flag from UserManager or ScoreManager and
 * should be called each time the page needs refreshing. The clear-cache item is the
 * MineItemCacheViewModel subclass so that the cache dialog can refresh its size after clearing.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.application.Constants;
import com.seltara.superwifi.category.CategoryFragment;
import com.seltara.superwifi.mine.AboutUsFragment;
import com.seltara.superwifi.mine.FeedbackFragment;
import com.seltara.superwifi.mine.MineItem;
import com.seltara.superwifi.mine.MyPointRecordFragment;
import com.seltara.superwifi.mine.UpdateCheckDialog;
import com.seltara.superwifi.mine.VideoHistoryFragment;
import com.seltara.superwifi.recommend.fragment.TipsWebViewFragment;
import com.seltara.superwifi.recommend.viewmodel.RecommendFunctionViewModel;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.DataCleanManager;
import com.seltara.superwifi.utils.FragmentUtils;

/**
 * 描述:我的ViewModel
 **/
public class MineFragmentViewModel implements MineItemViewModel.OnItemClickListener {
    private ObservableField<String> mUserName = new ObservableField<String>();
    private ObservableField<String> mImageUrl = new ObservableField<String>();
    private ObservableField<String> mPoint = new ObservableField<String>();
    private ObservableField<Boolean> mIsLogin = new ObservableField<Boolean>();
    /**
     * Exposed to data binding through its getter; this class only stores the listener and never
     * calls it.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * Used for the update dialog's fragment manager and for clearing the cache, so it must be
     * non-null by the time ITEM_UPGRADE or ITEM_CLEAN_CACHE is clicked.
     */
    private Activity mActivity;
    // 任务
    private MineItemViewModel mItem1;
    // 积分记录
    private MineItemViewModel mItem2;
    // 观看记录
    private MineItemViewModel mItem3;
    // 安全驾驶须知
    private MineItemViewModel mItem4;
    // 意见反馈
    private MineItemViewModel mItem5;
    // 检查更新
    private MineItemViewModel mItem6;
    // 清除缓存
    private MineItemCacheViewModel mItem7;
    // 关于我们
    private MineItemViewModel mItem8;
    // 驾驶中心
    private MineItemViewModel mItem9;

    public MineFragmentViewModel(Activity activity) {
        mActivity = activity;
        initItem();
    }

    /**
     * Each item receives its MineItem through renderView before its listener is set, so clickItem
     * passes that MineItem to onItemClick. The login flag starts as false until renderView checks
     * the real state.
     */
    private void initItem() {
        mItem1 = new MineItemViewModel();
        mItem1.renderView(MineItem.ITEM_TASK);
        mItem1.setOnItemClickListener(this);
        mItem2 = new MineItemViewModel();
        mItem2.renderView(MineItem.ITEM_SCORE_RECORD);
        mItem2.setOnItemClickListener(this);
        mItem3 = new MineItemViewModel();
        mItem3.renderView(MineItem.ITEM_VIDEO_RECORD);
        mItem3.setOnItemClickListener(this);
        mItem4 = new MineItemViewModel();
        mItem4.renderView(MineItem.ITEM_NOTICE);
        mItem4.setOnItemClickListener(this);
        mItem5 = new MineItemViewModel();
        mItem5.renderView(MineItem.ITEM_FEEDBACK);
        mItem5.setOnItemClickListener(this);
        mItem6 = new MineItemViewModel();
        mItem6.renderView(MineItem.ITEM_UPGRADE);
        mItem6.setOnItemClickListener(this);
        mItem7 = new MineItemCacheViewModel();
        mItem7.renderView(MineItem.ITEM_CLEAN_CACHE);
        mItem7.setOnItemClickListener(this);
        mItem8 = new MineItemViewModel();
        mItem8.renderView(MineItem.ITEM_ABOUT_US);
        mItem8.setOnItemClickListener(this);
        mItem9 = new MineItemViewModel();
        mItem9.renderView(MineItem.ITEM_DRIVER_CENTER);
        mItem9.setOnItemClickListener(this);
        setIsLogin(false);
    }

    public MineItemViewModel getItem1() {
        return mItem1;
    }

    public MineItemViewModel getItem2() {
        return mItem2;
    }

    public MineItemViewModel getItem3() {
        return mItem3;
    }

    public MineItemViewModel getItem4() {
        return mItem4;
    }

    public MineItemViewModel getItem5() {
        return mItem5;
    }

    public MineItemViewModel getItem6() {
        return mItem6;
    }

    /**
     * Typed as the subclass so callers can reach its cache size field and renderCache.
     */
    public MineItemCacheViewModel getItem7() {
        return mItem7;
    }

    public MineItemViewModel getItem8() {
        return mItem8;
    }

    public MineItemViewModel getItem9() {
        return mItem9;
    }

    public ObservableField<String> getUserName() {
        return mUserName;
    }

    public void setUserName(final String name) {
        mUserName.set(name);
    }

    public ObservableField<String> getPoint() {
        return mPoint;
    }

    public void setPoint(String point) {
        mPoint.set(point);
    }

    public ObservableField<Boolean> getIsLogin() {
        return mIsLogin;
    }

    public void setIsLogin(final Boolean isLogin) {
        mIsLogin.set(isLogin);
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * isFromRegister picks the point source: true reads the value stored on UserManager, and false
     * reads ScoreManager's total. Either number is shown as its decimal string, so 350 becomes
     * "350".
     */
    public void renderView(boolean isFromRegister) {

        if (isFromRegister) {
            setPoint(String.valueOf(UserManager.get().getUserPoint()));
        } else {
            setPoint(String.valueOf(ScoreManager.getInstance().getTotalScore()));
        }

        String mobile = UserManager.get().getUserMobile();
        // An empty or null mobile number leaves the previous user name in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(mobile)) {
            setUserName(mobile);
        }

        // The flag is set in both branches so the binding updates on every call; the log lines
        // only record which branch ran.
        if (UserManager.get().checkIsLogin()) {
            setIsLogin(true);
            LogUtils.i("MIneFragment", "setIsLogin true");
        } else {
            setIsLogin(false);
            LogUtils.i("MIneFragment", "setIsLogin false");
        }
    }

    @Override
    public void onItemClick(MineItem data) {
        // Only the task and update items also send a report event; the driver center item
        // delegates to a static helper, and any unlisted MineItem does nothing.
        switch (data) {
            // 任务
            case ITEM_TASK:
                // Opens the category screen on its game tab, then reports the click.
                FragmentUtils.start(CategoryFragment.newInstance(CategoryFragment.TAB_TYPE_GAME));
                ReportManager.get().report(
                        ReportUtils.getReportEvent("MINE_EARN_SCORE_CLICK"));
                break;
            // 积分记录
            case ITEM_SCORE_RECORD:
                FragmentUtils.start(MyPointRecordFragment.newInstance());
                break;
            // 观看记录
            case ITEM_VIDEO_RECORD:
                FragmentUtils.start(VideoHistoryFragment.newInstance());
                break;
            // 安全驾驶须知
            case ITEM_NOTICE:
                // Loads a local safety instruction page, using the car safety string as the page
                // title.
                FragmentUtils.start(
                        TipsWebViewFragment.newInstance(Constants.Url.SAFE_INSTRUCTION_LOCAL, ResourceUtils.getString(R.string.car_safety)));
                break;
            // 意见反馈
            case ITEM_FEEDBACK:
                FragmentUtils.start(FeedbackFragment.newInstance());
                break;
            // 检查更新
            case ITEM_UPGRADE:
                // Shown through the Activity's framework fragment manager under a fixed tag.
                new UpdateCheckDialog().show(mActivity.getFragmentManager(), "dialog_mine");
                ReportManager.get().report(
                        ReportUtils.getReportEvent("MINE_UPDATE_CLICK"));
                break;
            // 清除缓存
            case ITEM_CLEAN_CACHE:
                showCacheDialog(mActivity);
                break;
            // 关于我们
            case ITEM_ABOUT_US:
                FragmentUtils.start(AboutUsFragment.newInstance());
                break;
            case ITEM_DRIVER_CENTER:
                // Reaches the driver center through a static method on the recommend view model,
                // without using any state from this view model.
                RecommendFunctionViewModel.goToDriverCenter();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before clearing; cancelling only dismisses the dialog.
     */
    private void showCacheDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(R.string.cache_clear_tip);
        builder.setPositiveButton(R.string.clear, (dialog, which) -> {
            // Clearing uses the stored Activity rather than the context parameter, then recomputes
            // the cache size shown by the clear-cache item before the dialog closes.
            DataCleanManager.cleanInternalCache(mActivity);
            getItem7().renderCache();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
