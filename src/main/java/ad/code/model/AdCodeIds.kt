/*
 * Gson-mapped holder of ad code IDs and an SDK app ID, each a private string that stays empty when
 * its JSON key is absent.
 */
package ad.code.model

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("interstitialCodeId")
    private var interstitialCodeId:String = ""

    @SerializedName("preAdCodeId")
    private var preAdCodeId:String = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId:String = ""

    @SerializedName("bannerCodeId")
    private var bannerCodeId:String = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId:String = ""

    @SerializedName("sdkAppid")
    private var sdkAppid:String = ""

}
