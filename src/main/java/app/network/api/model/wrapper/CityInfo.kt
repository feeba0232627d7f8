/*
 * Holds a city entry parsed by Gson, with its name, adCode, coordinates as strings and district.
 * Equality rests on name and adCode alone, so entries that differ only in coordinates or address
 * compare equal. toString also builds a display name from the address fields.
 */
package app.network.api.model.wrapper

import com.google.gson.annotations.SerializedName

class CityInfo {
    @SerializedName("n") var name: String = ""
    @SerializedName("ac") var adCode: String = ""             //高德id
    @SerializedName("lng") var lng: String = ""
    @SerializedName("lat") var lat: String = ""
    @SerializedName("district") var district: String = ""           //当地行政区
    @SerializedName("formatAddress") private var formatAddress: String? = ""
    @SerializedName("formatDistrict") private var formatDistrict: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CityInfo
        if (name != other.name) return false
        return adCode == other.adCode
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal entries hashing alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + adCode.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CityInfo(")
        sb.append("name='$name', ")
        sb.append("adCodeAmap='$adCode', ")
        sb.append("lng='$lng', ")
        sb.append("lat='$lat', ")
        sb.append("district='$district', ")
        // streetName and selected print fixed values, since this class has no such fields.
        sb.append("streetName='', ")
        sb.append("selected=${false}, ")
        sb.append("formatAddress='${formatAddress}', ")
        sb.append("formatDistrict='${formatDistrict}', ")

        // display name: formatted address, else district, else name
        val addrStr = StringBuilder()
        // The !! throws if Gson set formatAddress to null. When formatAddress equals
        // formatDistrict, name is put in front unless it repeats the address. Otherwise
        // formatDistrict is put in front, so district "A" and address "B" give "A B".
        if (formatAddress!!.isNotEmpty()) {
            if (formatAddress == formatDistrict) {
                if (formatAddress != name) {
                    addrStr.append("$name ")
                }
            } else {
                addrStr.append("$formatDistrict ")
            }
            addrStr.append(formatAddress)
        } else if (district.isNotEmpty()) {
            addrStr.append(district)
        } else if (name.isNotEmpty()) {
            addrStr.append(name)
        }
        sb.append("showLocationName='$addrStr'")
        sb.append(")")
        return sb.toString()
    }
}
