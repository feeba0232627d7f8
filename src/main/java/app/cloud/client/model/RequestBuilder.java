package app.cloud.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request of the age change: the picture's URL, the reply format and the age of each face. */
public class RequestBuilder {
    @Expose
    @SerializedName("Url")
    private String url;

    @Expose
    @SerializedName("RspImgType")
    private String text;

    @Expose
    @SerializedName("AgeInfos")
    private RequestPart[] parts;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setParts(RequestPart[] parts) {
        this.parts = parts;
    }
}
