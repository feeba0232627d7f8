/*
 * Turns one loaded native ad's data into a cached AdBanner for a slot, and reports that ad's show
 * and close status back on its parameter object. createProvider builds the banner once: it picks
 * the media view, optionally wraps it, works out pixel size and attaches a renderer and click
 * handler. It keeps the result in a soft reference, so later calls return the same banner until
 * release clears it or memory pressure drops it. Reading isReadyToShow marks the ad exposed and
 * removes it from the pool, and release later uses that flag to choose which status to report.
 */
package app.ad.log

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.storage.files.AppHolder
import app.logging.Log2
import app.logging.info
import ad.flow.AdConfig
import app.ad.manager.model.AdBanner
import app.ad.status.listener.AdItem
import app.ad.load.task.AdPool
import app.ad.view.slot.AdSlotView
import app.ad.loader.AdStatusReporter
import ad.config.helper.AdHelper
import app.ui2.UrlImageView
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import app.util.codec.StringDecoder

class NativeAdAdapter(
    private val placement: AdItem,
    val param: ADParam,
) : AdSlotView() {
    override val type get() = placement.type
    private val logTag = "${StringDecoder.ByteStringDecryptor(byteArrayOf(), 55)}${placement.name}]"
    /**
     * Soft reference, so a retained banner can still be collected; createProvider rebuilds it
     * whenever get() returns null.
     */
    private var cachedView: SoftReference<AdBanner?>? = null
    val adId = param.id
    val ecpm = param.ecpm
    /**
     * Atomic so that only the first read of isReadyToShow, even across threads, fires the show
     * callbacks.
     */
    private val exposed = AtomicBoolean(false)

    override fun createProvider(
        context: Context,
        position: String,
        lifecycleOwner: LifecycleOwner?,
        statusReporter: AdStatusReporter,
    ): AdBanner {
        // Repeat calls return the cached banner unchanged, ignoring the new position, owner and
        // reporter.
        cachedView?.get()?.let { return it }
        // Without native data no banner can be built, so the call fails rather than returning a
        // blank ad.
        val data = param.nativeData
            ?: throw Exception(TextDecoder.decryptString(byteArrayOf(), 164))
        param.positionName = position
        val id = param.id
        val title = data.oO0000oO() ?: ""
        val desc = data.ooO000O() ?: ""
        val btnText = data.oOooo0Oo() ?: StringDecoder.ByteStringDecryptor(byteArrayOf(), 191)
        // A random entry from the image list, else the icon URL, else an empty string. iconUrl
        // then falls back the other way, to this image URL.
        val imgUrl = data.mImageList?.randomOrNull() ?: data.mIconUrl ?: ""
        val iconUrl = data.mIconUrl ?: imgUrl
        val logoImg = data.mLogoBitmap
        // Three known render-type strings map to 1, 2 and 3; anything else, including null,
        // becomes 4.
        val renderType = when (data.renderType) {
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 236) -> 1
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 108) -> 2
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 136) -> 3
            else -> 4
        }
        // Media view supplied by the ad data; when absent, a fallback is built from imgUrl, as a
        // video player for type 3 and a stretched URL image otherwise.
        val mediaView: View = data.oo0O0oOo() ?: run {
            AdConfig.info(
                logTag,
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 6)
            )
            if (renderType != 3) {
                UrlImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    imageUrl = imgUrl
                }
            } else {
                VideoView(context).apply {
                    val meta = MediaMetadata.Builder()
                        .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                        .build()
                    val item = UriMediaItem.Builder(imgUrl.toUri())
                        .setMetadata(meta)
                        .build()
                    val player = MediaPlayer(context)
                    setPlayer(player)
                    player.setMediaItem(item)
                    // Playback starts only after prepare completes, with the listener run on a
                    // newly created single-thread executor.
                    player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                    // The player is tied to the lifecycle only when an owner is given.
                    lifecycleOwner?.lifecycle?.addObserver(MediaObserver(player))
                }
            }
        }
        // Two sources are compared: the platform name and a value read from the extra map, which
        // defaults to an empty string.
        val source =
            AdHelper.toAdSource(param?.platformName)

        val tt = param.extraMap?.get(
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 124)
        ) ?: ""
        val tSource = AdHelper.toAdSource(tt)
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedText(byteArrayOf(), 115, builder, tt)
        AdConfig.info(
            logTag,
            builder.append(StringDecoder.ByteStringDecryptor(byteArrayOf(), 196)).append(tSource)
                .append(StringDecoder.ByteStringDecryptor(byteArrayOf(), 133))
                .append(source).toString()
        )
        // Either source matching the one AdSource value checked triggers wrapping the media view
        // in a RelativeLayout.
        val needWarp = source == AdSource.MTG || tSource == AdSource.MTG
        val convertView = if (needWarp) {
            RelativeLayout(AppHolder.context).apply {
                val parent = mediaView.parent
                // A view with a parent cannot be added to another ViewGroup, so it is detached
                // first by clearing that old parent.
                if (parent is ViewGroup) {
                    parent.removeAllViews()
                }
                addView(mediaView)
            }
        } else mediaView
        val model = AdBanner(
            id,
            title,
            desc,
            convertView,
            renderType,
            data.mImageList,
            btnText,
            iconUrl,
            logoImg
        )
        // Sizes arrive as dp strings in params; a missing or non-numeric value gives 0.
        val widthDp = (param.params[StringDecoder.ByteStringDecryptor(byteArrayOf(), 210)] as String?)
            ?.toFloatOrNull() ?: 0f
        val heightDp = (param.params[StringDecoder.ByteStringDecryptor(byteArrayOf(), 255)] as String?)
            ?.toFloatOrNull() ?: 0f
        // dp to px with rounding, e.g. density 2.75 and 320 dp gives 880.5, truncated to 880.
        model.width = (Resources.getSystem().displayMetrics.density * widthDp + 0.5f).toInt()
        model.height = (Resources.getSystem().displayMetrics.density * heightDp + 0.5f).toInt()
        val builder1 = StringBuilder()
        StringBuildHelper.appendDecodedInt(byteArrayOf(), 247, builder1, renderType)
        AdConfig.info(
            logTag,
            builder1.append(StringDecoder.ByteStringDecryptor(byteArrayOf(), 245)).append(widthDp)
                .append(TextDecoder.decryptString(byteArrayOf(), 66)).append(heightDp).toString()
        )
        // Type 4 instead takes its size from layout params, which are already in pixels,
        // overriding the dp-based values.
        if (renderType == 4) {
            var p = convertView.layoutParams
            // Without a sized container, take the size of the first child that has one
            if ((null == p || p.width <= 0 || p.height <= 0) && convertView is ViewGroup) {
                val c = convertView
                val num = c.childCount
                if (num > 0) {
                    var i = 0
                    // Stops at the first child whose params have a positive width and height.
                    while (i < num) {
                        p = c.getChildAt(i++).layoutParams
                        if (p != null && p.width > 0 && p.height > 0) break
                    }
                }
            }
            if (p != null) {
                AdConfig.info(
                    logTag, StringDecoder.ByteStringDecryptor(byteArrayOf(), 250) + p.width +
                        TextDecoder.decryptString(byteArrayOf(), 190) + p.height
                )
                model.width = p.width
                model.height = p.height
            }
        }
        model.renderView = NativeAdRenderer(data)
        model.clickListener = ClickHandler(statusReporter)
        // Cached only after renderer and click handler are set, so a cache hit returns a complete
        // banner.
        cachedView = SoftReference(model)
        return model
    }

    fun release() {
        viewRef = null
        // Nothing beyond clearing viewRef happens unless canShow allows it; otherwise the cached
        // banner and status are left as they are.
        if (AdHelper.canShow(placement)) {
            cachedView = null
            AdConfig.info(
                logTag, TextDecoder.decryptString(byteArrayOf(), 164) + exposed.get()
            )
            // An exposed ad is reported closed; one never shown has its lock status reset to 0.
            if (exposed.get()) param.setStatusClosed() else param.setLockStatus(0)
        }
    }

    /**
     * The getter has side effects: the first read counts as an exposure and reports it. It returns
     * true on every read.
     */
    override val isReadyToShow: Boolean get() {
        if (exposed.compareAndSet(false, true)) {
            AdConfig.info(
                logTag,
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 28)
            )
            param.onSelfShow()
            param.onADShow()
            // Removed from the pool under the placement's value so the same ad is not offered
            // again.
            AdPool.getInstance().remove(placement.value, this)
        }
        return true
    }
}
