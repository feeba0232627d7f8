package core.news.kit.common.config.lock

import com.google.gson.annotations.SerializedName

/** The lock-screen part of the remote config: the channels the lock page picks one of, by weight. */
class LockConfig {

    @SerializedName("channels")
    var channelList: List<Channel>? = null

    fun channels(): List<Channel> = channelList.orEmpty()

    /** One kind of lock page: [kind] names the page, [weight] its share of the picks. */
    class Channel {
        @SerializedName("weight")
        var weight: Int = 0

        @SerializedName("mode")
        var mode: Int = 0

        @SerializedName("label")
        var label: String = ""

        @SerializedName("kind")
        var kind: String = ""

        @SerializedName("brand")
        var brand: String = ""

        override fun toString(): String = "Channel(kind=$kind, label=$label, mode=$mode, weight=$weight, brand=$brand)"
    }
}
