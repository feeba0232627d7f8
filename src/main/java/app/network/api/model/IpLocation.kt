/*
 * Holds an IP lookup result parsed by Gson, with every field a nullable string. Two derived views
 * convert the raw text: invTimeMillis turns the invTime seconds into milliseconds, and getLatLng
 * splits the location text into a LatLng. equals and hashCode cover all twelve serialized fields,
 * so two instances are equal only when each field matches, nulls included.
 */
package app.network.api.model

import app.location.LatLng
import com.google.gson.annotations.SerializedName

class IpLocation {

    @SerializedName("adcode")
    val adcode: String? = null
    @SerializedName("city")
    val city: String? = null
    @SerializedName("country") val country: String? = null
    @SerializedName("district") val district: String? = null
    @SerializedName("info") val info: String? = null
    @SerializedName("infocode") val infocode: String? = null
    @SerializedName("ip") val ip: String? = null
    @SerializedName("isp") val isp: String? = null
    @SerializedName("location") val location: String? = null
    @SerializedName("province") val province: String? = null
    @SerializedName("status") val status: String? = null
    @SerializedName("invTime") val invTime: String? = null

    /**
     * Multiplies the invTime seconds by 1000, so "1700" gives 1700000. A null or non-numeric value
     * throws inside the try and leaves 0.
     */
    val invTimeMillis: Long
        get() {
            var time = 0L
            try {
                time = invTime!!.toLong() * 1000
            } catch (e: Exception) {
                // missing or unparsable: stays 0
            }
            return time
        }

    // Splits the comma-separated location; stays (-1, -1) unless it has exactly two parts
    fun getLatLng(): LatLng {
        val latLng = LatLng(-1.0, -1.0)
        // The !! throws NullPointerException when location is null, so a caller must only call
        // this once location is present.
        val els = location!!.split(',')
        if (els.size == 2) {
            // The first part becomes the latitude and the second the longitude, so "30.5,120.1"
            // gives lat 30.5 and lng 120.1. A part that is not a number throws
            // NumberFormatException, and no catch handles it here.
            latLng.lat = els[0].toDouble()
            latLng.lng = els[1].toDouble()
        }
        return latLng
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IpLocation) {
            return false
        }
        val that: IpLocation = other
        // Each check is a null-aware inequality. Two nulls pass, a null against a value fails, and
        // otherwise String equality decides.
        if (if (adcode == null) that.adcode != null
            else adcode != that.adcode) {
            return false
        }
        if (if (city == null) that.city != null
            else city != that.city) {
            return false
        }
        if (if (country == null) that.country != null
            else country != that.country) {
            return false
        }
        if (if (district == null) that.district != null
            else district != that.district) {
            return false
        }
        if (if (info == null) that.info != null
            else info != that.info) {
            return false
        }
        if (if (infocode == null) that.infocode != null
            else infocode != that.infocode) {
            return false
        }
        if (if (ip == null) that.ip != null
            else ip != that.ip) {
            return false
        }
        if (if (isp == null) that.isp != null
            else isp != that.isp) {
            return false
        }
        if (if (location == null) that.location != null
            else location != that.location) {
            return false
        }
        if (if (province == null) that.province != null
            else province != that.province) {
            return false
        }
        if (if (status == null) that.status != null
            else status != that.status) {
            return false
        }
        // The last field returns its comparison directly instead of falling through to true.
        return if (invTime == null) that.invTime == null else invTime == that.invTime
    }

    /**
     * Combines the same twelve fields as equals with the 31 multiplier, counting each null as 0,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = if (adcode != null) adcode.hashCode() else 0
        result = 31 * result + if (city != null) city.hashCode() else 0
        result = 31 * result + if (country != null) country.hashCode() else 0
        result = 31 * result + if (district != null) district.hashCode() else 0
        result = 31 * result + if (info != null) info.hashCode() else 0
        result = 31 * result + if (infocode != null) infocode.hashCode() else 0
        result = 31 * result + if (ip != null) ip.hashCode() else 0
        result = 31 * result + if (isp != null) isp.hashCode() else 0
        result = 31 * result + if (location != null) location.hashCode() else 0
        result = 31 * result + if (province != null) province.hashCode() else 0
        result = 31 * result + if (status != null) status.hashCode() else 0
        result = 31 * result + if (invTime != null) invTime.hashCode() else 0
        return result
    }

    /**
     * Prints all twelve fields in declaration order, and null fields print as null.
     */
    override fun toString(): String {
        val s = StringBuilder()
        s.append("OwnIpEntity(")
        s.append("adcode=").append(adcode).append(", ")
        s.append("city=").append(city).append(", ")
        s.append("country=").append(country).append(", ")
        s.append("district=").append(district).append(", ")
        s.append("info=").append(info).append(", ")
        s.append("infocode=").append(infocode).append(", ")
        s.append("ip=").append(ip).append(", ")
        s.append("isp=").append(isp).append(", ")
        s.append("location=").append(location).append(", ")
        s.append("province=").append(province).append(", ")
        s.append("status=").append(status).append(", ")
        s.append("invTime=").append(invTime)
        s.append(")")
        return s.toString()
    }
}
