// Stand-in for the vimedia social module (com.vimedia.*): the result of a login; errCode 1 is success.
package com.vimedia.social;

public class WxLoginResult {
    public static final int SUCCESS = 1;
    public static final int ERR_NOT_INSTALLED = -1;

    private final int errCode;
    private final String errMsg;

    public WxLoginResult(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public String toString() {
        return "WxLoginResult(errCode=" + errCode + ", errMsg=" + errMsg + ")";
    }
}
