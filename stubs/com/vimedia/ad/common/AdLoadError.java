// Stand-in for the vimedia ad SDK (com.vimedia.*): the error an ad load or open reports (code, message, reason, detail).
package com.vimedia.ad.common;

public class AdLoadError {
    private final String code;
    private final String message;
    private final String reason;
    private final String detail;

    public AdLoadError(String code, String message, String reason, String detail) {
        this.code = code;
        this.message = message;
        this.reason = reason;
        this.detail = detail;
    }

    public AdLoadError(String code, String message) {
        this(code, message, "", "");
    }

    public String getCode() { return code; }

    public String getMessage() { return message; }

    public String getReason() { return reason; }

    public String getDetail() { return detail; }

    public String errorMessage() {
        return message == null ? "" : message;
    }

    /** code and message, e.g. "-1:no this position". */
    public String summary() {
        return code + ":" + errorMessage();
    }

    public String describe() {
        return "code=" + code + ",message=" + message + ",reason=" + reason + ",detail=" + detail;
    }

    @Override
    public String toString() {
        return describe();
    }
}
