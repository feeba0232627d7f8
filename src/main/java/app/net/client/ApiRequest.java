package app.net.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Request of the gender swap: the picture's URL, the reply format and the gender of each face. */
public class ApiRequest {
    @Expose
    @SerializedName("Url")
    private String url;

    @Expose
    @SerializedName("RspImgType")
    private String option;

    @Expose
    @SerializedName("GenderInfos")
    private ApiParam[] params;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setParams(ApiParam[] params) {
        this.params = params;
    }
}
