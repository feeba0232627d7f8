package app.net.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The envelope of a cloud reply: {@code {"Response": T}}. Callers read the content as data, response or result. */
public class AgePicResult<T> {
    @Expose
    @SerializedName("Response")
    public T response;

    public T getResponse() {
        return response;
    }

    public T getData() {
        return response;
    }

    public T getResult() {
        return response;
    }
}
