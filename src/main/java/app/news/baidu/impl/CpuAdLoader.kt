/*
 * Requests a page of Baidu CPU native content and suspends the caller until the SDK listener
 * delivers an ApiResponse holding ActionItem entries. loadAd builds a CPUAdRequest from a stored
 * custom user id, the list scene, optional keywords, one extra pair and the user's font size
 * level. It then hands the request to a NativeCPUManager created for that call. The companion
 * holds a lazily created shared instance and two NamePair constants.
 */
package app.news.baidu.impl

import app.util.codec.StringDecoder
import ad.cpu.listener.CpuAdCallbacks.CpuAdListener
import ad.callback.ApiResponse
import app.storage.files.AppHolder
import app.storage.files.PrefsStore
import app.util.codec.ByteStrings
import lib.settings.ui.font.FontSettings
import app.ui.model.ActionItem
import app.ui.model.NamePair
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Loads Baidu CPU native pages and converts the SDK callback into
 * a suspend-friendly Kotlin API.
 */
class CpuAdLoader {

    companion object {
        /**
         * Created on first access and then reused; loadAd keeps no fields of its own between
         * calls.
         */
        val instance: CpuAdLoader by lazy { CpuAdLoader() }

        val DEFAULT = NamePair(
            StringDecoder.decryptString(byteArrayOf(), 47),
            StringDecoder.decryptString(byteArrayOf(), 134)
        )

        val DETAIL = NamePair(
            ByteStrings.decryptBytes(byteArrayOf(), 207),
            StringDecoder.decryptString(byteArrayOf(), 82)
        )

        init {
            ByteStrings.decryptBytes(byteArrayOf(), 50)
        }
    }

    suspend fun loadAd(
        pageIndex: Int,
        appSid: String,
        channelId: Int,
        listScene: Int,
        keyWords: String?
    ): ApiResponse<List<ActionItem>> {
        // The caller stays suspended until the continuation wrapped in NewsCallback is resumed,
        // because nothing inside this block resumes it.
        return suspendCoroutine { continuation ->
            val listener = CpuAdListener(NewsCallback<ApiResponse<List<ActionItem>>>(continuation))
            val manager = NativeCPUManager(AppHolder.context, appSid, listener)

            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)

            var userId = PrefsStore.getString(ByteStrings.decryptBytes(byteArrayOf(), 238))
            var resolvedUserId = userId
            if (resolvedUserId.isEmpty()) {
                // A stable 16-character id is generated once and stored for later requests
                resolvedUserId = UUID.randomUUID().toString().replace(StringDecoder.decryptString(byteArrayOf(), 117), "").substring(0, 16)
                PrefsStore.put(StringDecoder.decryptString(byteArrayOf(), 28), resolvedUserId)
            }
            builder.setCustomUserId(resolvedUserId)
            builder.setListScene(listScene)

            // Both null and empty keyword strings leave keywords out of the request.
            if (!keyWords.isNullOrEmpty()) {
                builder.setKeyWords(keyWords)
            }

            builder.addExtra(
                StringDecoder.decryptString(byteArrayOf(), 216),
                ByteStrings.decryptBytes(byteArrayOf(), 141)
            )

            // Level 1 maps to LARGE and 2 to EXTRA_LARGE; any other value, such as 0 or 3, falls
            // back to REGULAR.
            val fontSize = FontSettings.getInstance().fontSizeLevel()
            builder.setLpFontSize(
                when (fontSize) {
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
            )

            manager.setRequestParameter(builder.build())
            // Ten seconds, given in milliseconds.
            manager.setRequestTimeoutMillis(10000)
            // Called last so the built parameters and the timeout are already set; pageIndex
            // selects which page of the channel is fetched.
            manager.loadAd(pageIndex, channelId, true)
        }
    }
}
