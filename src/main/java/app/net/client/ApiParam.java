package app.net.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One face of a gender-swap request: the gender to turn it into. */
public class ApiParam {
    @Expose
    @SerializedName("Gender")
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
