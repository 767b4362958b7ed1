/*
 * Holds the current user as one process-wide UserInfo, reached through get(). getUserInfo creates
 * it lazily and fills it from the JSON kept in shared preferences. The setUserInfo overloads copy
 * server response data into it, and saveUserInfoToLocal writes it back as JSON. Every getter reads
 * through getUserInfo, so the object is built and loaded on the first access.
 */
package com.seltara.superwifi.account;

import android.text.TextUtils;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.model.UserInfo;
import com.seltara.superwifi.protocol.RspApplyDriver;
import com.seltara.superwifi.protocol.RspLogin;
import com.seltara.superwifi.protocol.RspUpdateUserInfo;
import com.seltara.superwifi.protocol.RspUserInfo;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;

public class UserManager {

    private static final String TAG = "UserManager";

    /**
     * Role values are tested as bits in isDriver.
     */
    public static final int ROLE_USER = 1;
    public static final int ROLE_DRIVER = 2;

    private static  final int USER_STATUS_APPROVED = 3;  //有权限司机


    /**
     * Created on the first call to get() and then reused.
     */
    private static UserManager mInstance = null;

    private UserInfo mUserInfo;

    public static UserManager get() {
        if (mInstance == null) {
            mInstance = new UserManager();
        }
        return mInstance;
    }


    /**
     * An empty UserInfo is assigned before the stored one is read, so the result is never null
     * even when nothing was saved.
     */
    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
            UpdateUserInfo();
        }
        return mUserInfo;
    }

    /**
     * Reads mUserInfo directly, so getUserInfo must already have created it. The token type comes
     * from the response, whereas the setUserInfo overloads always set "Bearer".
     */
    public void setUserToken(RspLogin.DataBean dataBean) {
        mUserInfo.setToken(dataBean.getAccess_token());
        mUserInfo.setTokenType(dataBean.getToken_type());
    }

    /**
     * Copies every field from an apply-driver response and does nothing for a null bean. Like
     * setUserToken, it relies on getUserInfo having created mUserInfo.
     */
    public void setUserInfo(RspApplyDriver.DataBean dataBean){
        if(dataBean != null){
            mUserInfo.setId(dataBean.getId());
            mUserInfo.setRole(dataBean.getRole());
            mUserInfo.setMobile(dataBean.getMobile());
            LogUtils.i("usermanager","setMobile " +dataBean.getMobile());
            mUserInfo.setPlate_no(dataBean.getPlate_no());
            mUserInfo.setId_no(dataBean.getId_no());
            mUserInfo.setRealname(dataBean.getRealname());
            mUserInfo.setStatus(dataBean.getStatus());
            mUserInfo.setBalance(dataBean.getBalance());
            mUserInfo.setExpense(dataBean.getExpense());
            mUserInfo.setMac(dataBean.getMac());
            mUserInfo.setNickname(dataBean.getNickname());
            mUserInfo.setUpdated_at(dataBean.getUpdated_at());
            mUserInfo.setCreated_at(dataBean.getCreated_at());
            mUserInfo.setAccount_balance(dataBean.getAccount_balance());
            mUserInfo.setToken(dataBean.getToken());
            LogUtils.i("setToken","token updated");
            mUserInfo.setTokenType("Bearer");
        }

    }

    /**
     * Same field copy as the other overloads, here from a user-info response.
     */
    public void setUserInfo(RspUserInfo.DataBean dataBean){
        if(dataBean != null){
            mUserInfo.setId(dataBean.getId());
            mUserInfo.setRole(dataBean.getRole());
            mUserInfo.setMobile(dataBean.getMobile());
            LogUtils.i("usermanager","setMobile " +dataBean.getMobile());
            mUserInfo.setPlate_no(dataBean.getPlate_no());
            mUserInfo.setId_no(dataBean.getId_no());
            mUserInfo.setRealname(dataBean.getRealname());
            mUserInfo.setStatus(dataBean.getStatus());
            mUserInfo.setBalance(dataBean.getBalance());
            mUserInfo.setExpense(dataBean.getExpense());
            mUserInfo.setMac(dataBean.getMac());
            mUserInfo.setNickname(dataBean.getNickname());
            mUserInfo.setUpdated_at(dataBean.getUpdated_at());
            mUserInfo.setCreated_at(dataBean.getCreated_at());
            mUserInfo.setAccount_balance(dataBean.getAccount_balance());
            mUserInfo.setToken(dataBean.getToken());
            LogUtils.i("setToken","token updated");
            mUserInfo.setTokenType("Bearer");
        }

    }

    /**
     * Same field copy again, from an update-user-info response.
     */
    public void setUserInfo(RspUpdateUserInfo.DataBean dataBean){
        if(dataBean != null){
            mUserInfo.setId(dataBean.getId());
            mUserInfo.setRole(dataBean.getRole());
            mUserInfo.setMobile(dataBean.getMobile());
            LogUtils.i("usermanager","setMobile " +dataBean.getMobile());
            mUserInfo.setPlate_no(dataBean.getPlate_no());
            mUserInfo.setId_no(dataBean.getId_no());
            mUserInfo.setRealname(dataBean.getRealname());
            mUserInfo.setStatus(dataBean.getStatus());
            mUserInfo.setBalance(dataBean.getBalance());
            mUserInfo.setExpense(dataBean.getExpense());
            mUserInfo.setMac(dataBean.getMac());
            mUserInfo.setNickname(dataBean.getNickname());
            mUserInfo.setUpdated_at(dataBean.getUpdated_at());
            mUserInfo.setCreated_at(dataBean.getCreated_at());
            mUserInfo.setAccount_balance(dataBean.getAccount_balance());
            mUserInfo.setToken(dataBean.getToken());
            LogUtils.i("setToken","token updated");
            mUserInfo.setTokenType("Bearer");
        }

    }






    /**
     * Replaces the current object only when the stored JSON parses to non-null; otherwise the
     * existing one is kept.
     */
    public void UpdateUserInfo() {
        UserInfo userInfo = AppUtils.getClassFromJson(SharedPreferencesUtils.get().getUserInfo(),UserInfo.class);
        if(userInfo != null){
            mUserInfo = userInfo;
        }
    }

    /**
     * Saves only what is in memory now; call it after a setUserInfo or setUserToken for the change
     * to survive in preferences.
     */
    public void saveUserInfoToLocal(){
        SharedPreferencesUtils.get().saveUserInfo(AppUtils.getJsonFromClass(mUserInfo));
    }

    /**
     * A user counts as logged in when the mobile is neither null nor empty. The token is not
     * checked.
     */
    public boolean checkIsLogin() {
      return !TextUtils.isEmpty(getMobile());

    }


    public String getToken() {
        return getUserInfo().getToken();
    }

    public String getTokenType() {
        return getUserInfo().getTokenType();
    }

    public String getUserId() {

        return  getUserInfo().getId();
    }

    public String getUserMobile(){
        return  getUserInfo().getMobile();
    }

    /**
     * Returns the same balance field as getUserBalance.
     */
    public int getUserPoint() {
        return  getUserInfo().getBalance();
    }

    public String getUserName() {
        return  getUserInfo().getRealname();
    }

    public int getUserBalance() {
        return  getUserInfo().getBalance();
    }

    public String getDriverBalance() {
        return  getUserInfo().getAccount_balance();
    }



    public String getMobile() {
        return  getUserInfo().getMobile();
    }

    public int getUserStatus() {
        return  getUserInfo().getStatus();
    }


    /**
     * True only for status 3.
     */
    public boolean hasApproved() {
        return  get().getUserStatus() == USER_STATUS_APPROVED;
    }

    public String getUserPlateNo(){
        return getUserInfo().getPlate_no();
    }

    public String getUserIdNo(){
        return getUserInfo().getId_no();
    }

    public String getUserUpdateTime(){
        return getUserInfo().getUpdated_at();
    }

    /**
     * Tests the driver bit, so role 2 or 3 gives true and role 1 gives false.
     */
    public boolean isDriver() {
        return (getUserInfo().getRole() & ROLE_DRIVER) == ROLE_DRIVER;
    }

}
