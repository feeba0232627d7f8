/*
 * Open base class holding a Gson-parsed date string that only this class can set.
 */
package app.network.api.model.wrapper

import com.google.gson.annotations.SerializedName

open class DateHolder {
    @SerializedName("date") var date = ""
        private set
}
