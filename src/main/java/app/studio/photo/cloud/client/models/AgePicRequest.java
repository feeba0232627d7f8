package app.studio.photo.cloud.client.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request of the cartoon effect: the picture (base64) and the reply format. */
public class AgePicRequest {
    @Expose
    @SerializedName("Image")
    private String image;

    @Expose
    @SerializedName("RspImgType")
    private String format;

    public void setImage(String image) {
        this.image = image;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
