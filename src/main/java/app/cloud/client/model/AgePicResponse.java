package app.cloud.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of the face effects (age change, cartoon, gender swap): the result picture as base64 or as a URL. */
public class AgePicResponse {
    @Expose
    @SerializedName("ResultImage")
    private String resultImage;

    @Expose
    @SerializedName("ResultUrl")
    private String resultUrl;

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    public String getResultImage() {
        return resultImage;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    /** The result URL under the name the gender swap caller uses. */
    public String getUrl() {
        return resultUrl;
    }

    public String getRequestId() {
        return requestId;
    }
}
