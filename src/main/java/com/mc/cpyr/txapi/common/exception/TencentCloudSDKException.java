/*
 * Checked exception that carries a request id and an error code alongside the message. The one-
 * and two-argument constructors chain into the three-argument one and fill the missing values with
 * empty strings. toString joins the code, the message and the request id, each preceded by a
 * decoded label.
 */
package com.mc.cpyr.txapi.common.exception;

import app.util.codec.StringDecoder;

public class TencentCloudSDKException extends Exception {

    private static final long serialVersionUID = 1L;
    private String requestId;
    private String errorCode;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public String toString() {
        // Values are read through the getters, and a null message is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.ByteStringDecryptor(new byte[]{},107));
        builder.append(this.getErrorCode());
        builder.append(StringDecoder.ByteStringDecryptor(new byte[]{},24));
        builder.append(this.getMessage());
        builder.append(StringDecoder.ByteStringDecryptor(new byte[]{},88));
        builder.append(this.getRequestId());
        return builder.toString();
    }

    public TencentCloudSDKException(String message) {
        // Chains with an empty request id, and that constructor adds an empty error code.
        this(message, "");
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }

}
