/*
 * Turns the Baidu native CPU content SDK's callbacks into the app's ActionItem model and lifecycle
 * hooks. CpuAdListener takes a load result, converts each IBasicCPUData into an ActionItem whose
 * type code depends on the content type and its images, and passes the list to the given Consumer
 * as an ApiResponse with code 0. Errors and empty loads go to the same Consumer with a non-zero
 * code, and one AtomicBoolean lets only the first outcome through. NativeStatusCallback reacts to
 * a particular performance notice by calling a LifecycleListener fetched from PageCache by slot
 * id; most other callbacks only log through TagProvider.
 */
package ad.cpu.listener

import android.content.Context
import app.ad.status.listener.AdLoadConfig
import app.nav.pager.PageCache
import app.nav.pager.TagProvider
import app.ui.model.ActionItem
import app.ui.model.LifecycleListener
import app.util.codec.StringCodec
import app.util.text.StringBuildHelper
import ad.callback.ApiResponse
import ad.callback.Consumer
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.common.util.CoroutineHelper
import app.util.codec.ByteStrings
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdCallbacks {

    init {
        StringCodec.decode(byteArrayOf(), 170)
    }

    /**
     * The one-shot flag is never reset, so each load request needs its own listener; once the
     * first outcome has been sent, every later load or error callback on the instance is dropped.
     */
    class CpuAdListener(
        @JvmField val callback: Consumer<ApiResponse<List<ActionItem>>>
    ) : NativeCPUManager.CPUAdListener {
        // Makes sure the callback is answered only once
        @JvmField
        val notified = AtomicBoolean(false)

        override fun onAdLoaded(ads: MutableList<IBasicCPUData>) {
            // compareAndSet claims the flag atomically, so if load and error callbacks race or
            // repeat, only the first one reaches the consumer.
            if (!notified.compareAndSet(false, true)) return
            if (ads.isEmpty()) {
                // An empty result is reported as a failure with code 1 and no item list.
                callback.accept(ApiResponse(1, StringCodec.decode(byteArrayOf(), 180)))
                return
            }
            val items = ArrayList<ActionItem>()
            if (ads.isNotEmpty()) {
                for (ad in ads) {
                    TagProvider.info(ByteStrings.ByteStringDecryptor(byteArrayOf(), 173), StringCodec.decode(byteArrayOf(), 251) + ad.title + ByteStrings.ByteStringDecryptor(byteArrayOf(), 217) + ad.type)
                    val adType = ad.type
                    // This ad type is only taken when the page cache allows it
                    if (!adType.equals(StringCodec.decode(byteArrayOf(), 188)) || PageCache.getInstance().isEnabled) {
                        // SDK fields are copied into ActionItem fields that do not match by name
                        // (title into subtitle, author into name, updateTime into author,
                        // contentClickUrl into description), so code reading these items must
                        // follow this mapping.
                        val actionItem = ActionItem()
                        actionItem.subtitle = ad.title
                        actionItem.category = ad.desc
                        actionItem.name = ad.author
                        actionItem.author = ad.updateTime
                        actionItem.description = ad.contentClickUrl
                        actionItem.title = ByteStrings.ByteStringDecryptor(byteArrayOf(), 105)
                        actionItem.visible = ad.isNeedDownloadApp
                        actionItem.label = ad.baiduLogoUrl
                        actionItem.key = ad.brandName
                        val hotId = ad.hotId
                        actionItem.iconUrl = ad.hotWord
                        val imageUrl = ad.image
                        if (imageUrl != null) {
                            ByteStrings.ByteStringDecryptor(byteArrayOf(), 110) + imageUrl
                        }
                        val scoreText = ad.score
                        // One matched type gets code 5 and another gets 4 with an image list; a
                        // third gets 3 with a thumbnail list. Any other type gets 1 if its chosen
                        // image list has entries and 0 if that list is null or empty. For example,
                        // a default-branch ad with empty imageUrls and three smallImageUrls gets
                        // those three URLs as tags and type 1.
                        when (adType) {
                            StringCodec.decode(byteArrayOf(), 17) -> {
                                actionItem.type = 5
                            }
                            StringCodec.decode(byteArrayOf(), 126) -> {
                                // isNullOrEmpty makes an empty imageUrls list fall back to
                                // smallImageUrls as well, not only a null one.
                                val imageList = if (!ad.imageUrls.isNullOrEmpty()) ad.imageUrls else ad.smallImageUrls
                                actionItem.tags = imageList
                                actionItem.type = 4
                            }
                            StringCodec.decode(byteArrayOf(), 108) -> {
                                actionItem.type = 3
                                // Always a one-element list holding thumbUrl.
                                actionItem.tags = listOf(ad.thumbUrl)
                            }
                            else -> {
                                val imageList = if (!ad.imageUrls.isNullOrEmpty()) ad.imageUrls else ad.smallImageUrls
                                val imageCount = imageList?.size ?: 0
                                actionItem.tags = imageList
                                actionItem.type = if ((imageCount > 0)) 1 else 0
                            }
                        }
                        // Type-5 items get no tracker; all other types get a CpuDataClickListener
                        // bound to both the source ad and the built item.
                        if (actionItem.type != 5) {
                            actionItem.tracker = CpuDataClickListener(ad, actionItem)
                        }
                        items.add(actionItem)
                    }
                }
            }
            TagProvider.info(ByteStrings.ByteStringDecryptor(byteArrayOf(), 238), ByteStrings.ByteStringDecryptor(byteArrayOf(), 37) + items.size)
            // The response is code 0 even when the filter at the PageCache check removed every ad
            // and the list is empty.
            callback.accept(ApiResponse(0, StringCodec.decode(byteArrayOf(), 200), items))
        }

        /**
         * Every error is logged, but it reaches the consumer only if no outcome was sent yet; a
         * null message is replaced by a fixed string from StringCodec.
         */
        override fun onAdError(message: String?, errorCode: Int) {
            TagProvider.info(ByteStrings.ByteStringDecryptor(byteArrayOf(), 211), StringCodec.decode(byteArrayOf(), 124) + message + ByteStrings.ByteStringDecryptor(byteArrayOf(), 31) + errorCode)
            if (notified.compareAndSet(false, true)) {
                callback.accept(ApiResponse(errorCode, message ?: StringCodec.decode(byteArrayOf(), 243)))
            }
        }

        override fun onExitLp() {
            TagProvider.info(StringCodec.decode(byteArrayOf(), 78), StringCodec.decode(byteArrayOf(), 106))
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any>?) {
        }

        override fun onVideoDownloadSuccess() {
            TagProvider.info(ByteStrings.ByteStringDecryptor(byteArrayOf(), 60), StringCodec.decode(byteArrayOf(), 166))
        }

        override fun onVideoDownloadFailed() {
            TagProvider.info(StringCodec.decode(byteArrayOf(), 2), StringCodec.decode(byteArrayOf(), 254))
        }

        /**
         * Only logs: the reason is appended through StringBuildHelper, then a separator and the
         * message.
         */
        override fun onDisLikeAdClick(reason: Int, message: String?) {
            val tag = StringCodec.decode(byteArrayOf(), 17)
            val builder = StringBuilder()
            StringBuildHelper.appendValue(byteArrayOf(), 108, builder, reason)
            TagProvider.info(tag, builder.append(StringCodec.decode(byteArrayOf(), 114)).append(message).toString())
        }
    }

    /**
     * Keeps the context, slot id and item so that performance notices for this item can be sent to
     * the slot's lifecycle listener.
     */
    class NativeStatusCallback(
        val context: Context,
        @JvmField val slotId: String,
        @JvmField val cpuAd: ActionItem
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The PageCache lookup runs only when the value is first read in onNotifyPerformance. A
         * null entry makes the safe calls skip the listener.
         */
        @JvmField
        val lazyManager: Lazy<Any?> = CoroutineHelper.createLazy {
            PageCache.getInstance().getEntry(slotId)
        }

        override fun onNotifyPerformance(str: String?) {
            // Only one notice string starts lifecycle work. Type-4 items call onDetach with a new
            // AdLoadConfig, and all other types call onAttach with the item itself. Every notice,
            // matching or not, is then logged.
            if (str == ByteStrings.ByteStringDecryptor(byteArrayOf(), 35)) {
                if (cpuAd.type == 4) {
                    val manager = lazyManager.value as LifecycleListener?
                    manager?.onDetach(context, AdLoadConfig(StringCodec.decode(byteArrayOf(), 202)))
                } else {
                    val manager = lazyManager.value as LifecycleListener?
                    manager?.onAttach(context, cpuAd)
                }
            }
            TagProvider.info(StringCodec.decode(byteArrayOf(), 58), StringCodec.decode(byteArrayOf(), 248) + str)
        }

        override fun onPrivacyClick() {
            TagProvider.info(StringCodec.decode(byteArrayOf(), 7), StringCodec.decode(byteArrayOf(), 117))
        }

        override fun onPrivacyLpClose() {
            TagProvider.info(ByteStrings.ByteStringDecryptor(byteArrayOf(), 65), StringCodec.decode(byteArrayOf(), 135))
        }

        override fun onAdDownloadWindowShow() {
            TagProvider.info(StringCodec.decode(byteArrayOf(), 242), ByteStrings.ByteStringDecryptor(byteArrayOf(), 230))
        }

        override fun onPermissionShow() {
            TagProvider.info(ByteStrings.ByteStringDecryptor(byteArrayOf(), 150), StringCodec.decode(byteArrayOf(), 209))
        }

        override fun onPermissionClose() {
            TagProvider.info(StringCodec.decode(byteArrayOf(), 189), StringCodec.decode(byteArrayOf(), 251))
        }

        /**
         * Only logs the status string and its integer.
         */
        override fun onAdStatusChanged(str: String?, i: Int) {
            TagProvider.info(ByteStrings.ByteStringDecryptor(byteArrayOf(), 182), ByteStrings.ByteStringDecryptor(byteArrayOf(), 101) + str + StringCodec.decode(byteArrayOf(), 255) + i)
        }
    }
}
