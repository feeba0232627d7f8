package app.network.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of the portrait cut-out: the portrait on a transparent background and its mask, both base64. */
public class SegmentPortraitPicResponse {
    @Expose
    @SerializedName("ResultImage")
    private String resultImage;

    @Expose
    @SerializedName("ResultMask")
    private String resultMask;

    public String getResultImage() {
        return resultImage;
    }

    public String getResultMask() {
        return resultMask;
    }
}
