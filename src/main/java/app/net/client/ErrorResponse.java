/*
 * Holds an error reply read by Gson: a request id plus a nested code and message, each taken from
 * the JSON key named in its annotation.
 */
package app.net.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @Expose
    @SerializedName("RequestId")
    public String requestId;

    @Expose
    @SerializedName("Error")
    public ErrorInfo error;

    public class ErrorInfo {
        @Expose
        @SerializedName("Code")
        public String code;
        @Expose
        @SerializedName("Message")
        public String message;
    }
}
