package app.network.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request of the portrait cut-out: the picture (base64). */
public class SegmentPortraitPicRequest {
    @Expose
    @SerializedName("Image")
    private String image;

    public void setImage(String image) {
        this.image = image;
    }
}
