package app.cloud.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One face of an age-change request: the age to show it at. */
public class RequestPart {
    @Expose
    @SerializedName("Age")
    private Long age;

    public void setUserId(Long age) {
        this.age = age;
    }
}
