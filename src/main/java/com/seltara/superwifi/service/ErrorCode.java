/*
 * Maps the server's numeric err_code to a user message. The constants are grouped by thousands:
 * 1xxx for the account, 2xxx for the driver and 3xxx for points. getErrorMsg switches on them.
 */
package com.seltara.superwifi.service;

/**
 * The err_code values the server sends in a response body; 0 means no error.
 */
public class ErrorCode {

    public static final int OK = 0;

    // 账户
    public static final int SMS_CODE_WRONG = 1001;
    public static final int SMS_CODE_EXPIRED = 1002;
    public static final int MOBILE_INVALID = 1003;
    public static final int SMS_CODE_TOO_FREQUENT = 1004;
    public static final int TOKEN_INVALID = 1005;

    // 司机
    public static final int DRIVER_NOT_APPROVED = 2001;
    public static final int TRIP_ALREADY_STARTED = 2002;
    public static final int NO_TRIP = 2003;

    // 积分
    public static final int POINTS_NOT_ENOUGH = 3001;

    /**
     * Unknown codes, 0 included, give the general message.
     */
    public static String getErrorMsg(int errCode) {
        // Each case returns directly, so nothing falls through. A new code needs both a constant
        // and a case here; without the case it gets the default text, as an unlisted 3002 would.
        switch (errCode) {
            case SMS_CODE_WRONG:
                return "验证码错误";
            case SMS_CODE_EXPIRED:
                return "验证码已过期，请重新获取";
            case MOBILE_INVALID:
                return "手机号码格式不正确";
            case SMS_CODE_TOO_FREQUENT:
                return "验证码获取过于频繁，请稍后再试";
            case TOKEN_INVALID:
                return "登录已失效，请重新登录";
            case DRIVER_NOT_APPROVED:
                return "司机认证尚未通过";
            case TRIP_ALREADY_STARTED:
                return "当前已有行程在进行中";
            case NO_TRIP:
                return "当前没有进行中的行程";
            case POINTS_NOT_ENOUGH:
                return "积分不足";
            default:
                return "请求失败，请稍后重试";
        }
    }
}
