/*
 * Defines a cleaner scene with its model, icon and tab ids. executeTask runs a quick scan on
 * CleanTaskRunner, totals size and file count from the scan callbacks, and sets isQuickClean. It
 * then writes a highlighted size summary and a result description into the scene model before
 * invoking the optional callback. checkStorageAccess requests permission and, if it is granted,
 * opens a route and starts the scene.
 */
package app.wechat.scenes.manager.model.impl

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.base.util.core.text.format.DataFormatExt
import app.util.codec.TextHelper
import app.util.codec.StringDecoder
import app.wechat.clean.scan.config.ScanConfig
import app.wechat.clean.scan.engine.ScanEngine
import app.wechat.clean.task.CleanTaskRunner
import app.wechat.common.route.Navigator
import app.wechat.scenes.R
import app.wechat.scenes.entity.SceneModel
import app.wechat.scenes.manager.model.BaseScenes
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.codec.TextDecoder

/**
 * Desc: 微信清理功能
 */
class WechatCleanFunction : BaseScenes() {

    override fun iconResId(): Int {
        return R.drawable.ic_wechat_function
    }

    override fun createSceneModel(): SceneModel {
        val interval = (400..700).random()
        return SceneModel(
            21,
            StringDecoder.decode(byteArrayOf(), 159),
            StringDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 51),
            "",
            StringDecoder.decode(byteArrayOf(), 83),
            StringDecoder.decode(byteArrayOf(), 148),
            "",
            StringDecoder.decode(byteArrayOf(), 115),
            category = SceneCategory.CLEANER
        )
    }

    override fun getTabIds(): MutableList<Int> {
        return super.getTabIds().apply {
            // Appends these six ids, in this order, after the ids from the base class.
            addAll(arrayOf(21, 100, 1, 10, 8, 16).toList())
        }
    }

    override fun executeTask(callback: (() -> Unit)?) {
        // The scan callback fills these totals: bytes summed from each result's totalSize, and
        // files counted across all groups. They are read after scan returns.
        var wxManualSize = 0L
        var wxAutoCleanItemCount = 0L
        val cleanPathManager = CleanTaskRunner
        cleanPathManager.launch {
            val scanTask = ScanEngine.getInstance()
            val req = ScanConfig.buildRequest(quickScan = true)
            scanTask.scan(req) {
                wxManualSize += it.totalSize
                // A null groups list or null files list adds nothing to the count.
                it.groups?.forEach { p ->
                    wxAutoCleanItemCount += p.files?.size ?: 0
                }
            }
            // isQuickClean becomes true when param 2 is absent or the size is at most 1024000
            // bytes. For example, 2,000,000 bytes with param 2 present leaves it unchanged,
            // because nothing here sets it to false.
            if (!hasParam(2)) {
                isQuickClean = true
            }else if (wxManualSize <= 1024000L) {
                isQuickClean = true
            }
            // Value and unit are joined with no separator, and the description is later searched
            // for this exact string.
            val quantity = DataFormatExt.formatSizeValue(wxManualSize) + DataFormatExt.formatSizeUnit(wxManualSize)
            // A zero size uses a fixed text. Otherwise quantity is appended into the builder
            // before buildDecoded produces the final text.
            val description = if (wxManualSize == 0L) StringDecoder.decode(byteArrayOf(), 60)
            else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 44, builder, quantity)
                TextHelper.buildDecoded(byteArrayOf(), 105, builder)
            }

            val highlightValue = quantity
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 71))
            val spanTxt = SpannableString(description)
            // Spans are added only when the parsed color is nonzero and the quantity text appears
            // in the description.
            if (color != 0) {
                val start = description.indexOf(highlightValue)
                if (start >= 0) {
                    val end = start + highlightValue.length
                    // Size 30 is given in dip because of the true flag. The color span and style 1
                    // from TextHelper then cover the same start..end range.
                    spanTxt.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setColorSpan(
                        color,
                        spanTxt,
                        start,
                        start + highlightValue.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextHelper.setStyleSpan(
                        1,
                        spanTxt,
                        start,
                        start + highlightValue.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            sceneModel().descText = spanTxt
            // In test mode, a fixed text replaces the description built from the size and the item
            // count.
            val contentDesc = if (ScenesManager.getInstance().isTestMode()) StringDecoder.decode(byteArrayOf(), 238) else buildResultDesc(
                wxManualSize, wxAutoCleanItemCount
            )
            sceneModel().updateContent(contentDesc)
            // The callback runs only after both the description and the content have been set on
            // the model.
            callback?.invoke()
        }
    }

    override fun checkStorageAccess(context: Context): Boolean {
        // The permission result arrives in this lambda. The route opens and start() runs only when
        // it is true.
        requestPermission(context) {
            if (it) {
                Navigator.open(context, TextDecoder.decode(byteArrayOf(), 233), OpenCallback)
                start()
            }
        }
        // Returns true at once, before and regardless of the permission result.
        return true
    }
}
