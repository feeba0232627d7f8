package app.popup.flow

import android.os.Parcel
import android.os.Parcelable

/**
 * The parameters of one ad-flow page (built from the flow path by the flow's fragment factory and handed to the
 * page in its arguments): the page [style] and whether it may be closed ([closeable]), the ad positions of the
 * flow's steps 1-4 ([adName1] ... [adName4]), the page the flow came from ([fromPage]), the flow's key ([flowKey]),
 * the flow's event parameters ([extras]), whether the flow runs hidden ([isLoaded]) and how many seconds its result
 * page stays up ([delaySecond]).
 */
class PopupParams(val style: Int, val closeable: Boolean) : Parcelable {
    var adName1: String? = null
    var adName2: String? = null
    var adName3: String? = null
    var adName4: String? = null
    var fromPage: String = ""
    var flowKey: String = ""
    var extras: Map<String, String>? = null
    var isLoaded: Boolean = false
    var delaySecond: Int = DEFAULT_DELAY_SECOND

    /** The flow's event parameters, as sent with the page's events (empty when the flow has none). */
    fun toExtrasMap(): Map<String, String> = extras?.toMap() ?: emptyMap()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(style)
        parcel.writeInt(if (closeable) 1 else 0)
        parcel.writeString(adName1)
        parcel.writeString(adName2)
        parcel.writeString(adName3)
        parcel.writeString(adName4)
        parcel.writeString(fromPage)
        parcel.writeString(flowKey)
        val map = extras
        if (map == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeInt(if (isLoaded) 1 else 0)
        parcel.writeInt(delaySecond)
    }

    override fun toString(): String =
        "PopupParams(style=$style, closeable=$closeable, adName1=$adName1, adName2=$adName2, adName3=$adName3, " +
            "adName4=$adName4, fromPage=$fromPage, flowKey=$flowKey, extras=$extras, isLoaded=$isLoaded, delaySecond=$delaySecond)"

    class PopupParamsCreator : Parcelable.Creator<PopupParams> {
        override fun createFromParcel(parcel: Parcel): PopupParams {
            val params = PopupParams(parcel.readInt(), parcel.readInt() != 0)
            params.adName1 = parcel.readString()
            params.adName2 = parcel.readString()
            params.adName3 = parcel.readString()
            params.adName4 = parcel.readString()
            params.fromPage = parcel.readString().orEmpty()
            params.flowKey = parcel.readString().orEmpty()
            val size = parcel.readInt()
            if (size >= 0) {
                val map = LinkedHashMap<String, String>(size)
                repeat(size) {
                    map[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
                }
                params.extras = map
            }
            params.isLoaded = parcel.readInt() != 0
            params.delaySecond = parcel.readInt()
            return params
        }

        override fun newArray(size: Int) = arrayOfNulls<PopupParams?>(size)
    }

    companion object {
        /** Seconds a result page stays up when the flow does not say otherwise. */
        const val DEFAULT_DELAY_SECOND = 2

        @JvmField
        val CREATOR: Parcelable.Creator<PopupParams> = PopupParamsCreator()
    }
}
