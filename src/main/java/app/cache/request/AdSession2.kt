/*
 * Holds one URL for each network type (Wi-Fi, 3G, 4G, 5G), filled from JSON by Gson through the
 * keys in the SerializedName annotations. Two instances are equal only when all four URLs match,
 * and the hash and the text form cover the same four fields.
 */
package app.cache.request

class AdSession2 {

    /**
     * Readable from outside, but written only inside the class or by Gson when it sets fields
     * reflectively.
     */
    @com.google.gson.annotations.SerializedName("wifi_url")
    var wifiUrl: String? = null
        private set

    @com.google.gson.annotations.SerializedName("3g_url")
    private var threeGUrl: String? = null

    @com.google.gson.annotations.SerializedName("4g_url")
    private var fourGUrl: String? = null

    @com.google.gson.annotations.SerializedName("5g_url")
    private var fiveGUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSession2) return false
        return wifiUrl == other.wifiUrl &&
                threeGUrl == other.threeGUrl &&
                fourGUrl == other.fourGUrl &&
                fiveGUrl == other.fiveGUrl
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so an instance whose four URLs are
     * all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = wifiUrl.hashCode()
        result = 31 * result + threeGUrl.hashCode()
        result = 31 * result + fourGUrl.hashCode()
        result = 31 * result + fiveGUrl.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 142)).append(wifiUrl)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 176)).append(threeGUrl)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 238)).append(fourGUrl)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 42)).append(fiveGUrl)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 28, builder)
    }

    companion object
}
