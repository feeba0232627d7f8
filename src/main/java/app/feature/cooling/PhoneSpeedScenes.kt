/*
 * Builds a phone-acceleration landing scene. It supplies the icon, layout ranges, excluded ids, a
 * three-step task list and the info card. Each step waits one second and reports success. The
 * first and third steps also start package and APK scans whose callbacks add each result's
 * dateAdded into one running total, and each step shows that total through updateSpeedDisplay. The
 * storage usage percentage is read once at construction and then highlighted inside the card's
 * subtitle.
 */
package app.feature.cooling

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.cleaner.impl.ApkScanner
import app.cleaner.impl.PackageScanner
import app.junk.core.executor.store.RequestStore
import app.junk.executor.ScanSession
import app.junk.executor.ScanSession.ScanSessionBuilder
import app.model.parcel.NetworkData
import app.scenes.landing.SceneLandingDialog
import app.storage.files.ScopeHelper
import app.ui.DrawableIds
import app.util.text.StringBuildHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.delay
import app.util.codec.decryptString

open class PhoneSpeedScenes : SceneLandingDialog() {
    override fun getIconResId(): Int {
        return DrawableIds.ic__mobilacceleration_function
    }

    override fun getSceneConfig(): SceneGroup {
        val connectInfo: ConnectInfo = NetworkData.instance.connectInfo.requireValue()
        // shared by all tasks, so each step shows the running total
        var size = 0L
        val text = arrayListOf<KeyedTask>().apply {
            add(KeyedTask(decryptString("d+uly~dj")) {
                // The scan runs in its own coroutine and is not awaited; the task itself ends
                // after the one-second delay below and returns true.
                ScopeHelper.launch {
                    val scanners = ArrayList<PackageScanner>()
                    scanners.add(PackageScanner())
                    val builder = ScanSessionBuilder()
                    builder.setLimit(1)
                    builder.setItems(scanners)
                    builder.filter = null
                    RequestStore.instance.enqueueWithCallback(ScanSession(builder)) {
                        // Each callback result adds its dateAdded to the total captured from
                        // getSceneConfig; the display call after enqueueing shows the total as it
                        // stands at that moment.
                        size += it.dateAdded
                    }
                    updateSpeedDisplay(size)
                }
                delay(1000)
                true
            })
            add(KeyedTask(decryptString("tf]uag")) {
                // This step starts no scan and only re-shows the total gathered so far.
                updateSpeedDisplay(size)
                delay(1000)
                true
            })
            add(KeyedTask(decryptString("ek\$RDk")) {
                ScopeHelper.launch {
                    val scanners = ArrayList<ApkScanner>()
                    scanners.add(ApkScanner())
                    val builder = ScanSessionBuilder()
                    // The APK scan gets a limit of 8, against 1 for the package scan.
                    builder.setLimit(8)
                    builder.setItems(scanners)
                    builder.filter = null
                    RequestStore.instance.enqueueWithCallback(ScanSession(builder)) {
                        size += it.dateAdded
                    }
                    updateSpeedDisplay(size)
                }
                delay(1000)
                true
            })
        }
        return SceneGroup(decryptString("w<k+I3M"), "", text)
    }


    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // The parent's list is extended rather than replaced, so inherited exclusions stay in
            // effect.
            addAll(listOf(1, 8, 10, 16))
        }
    }

    // used share of external storage, truncated to two decimals
    val usagePercent: String =
        Environment.getExternalStorageDirectory().path.let {
            val stat = StatFs(it)
            val blockCount = stat.blockCount
            val availableBlocks = stat.availableBlocks
            BigDecimal(100 * (1 - (stat.blockSize.toDouble() * availableBlocks) / (stat.blockSize.toDouble() * blockCount)))
                .setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
        }

    override fun createRules(): LayoutSpec {
        // The second range starts at 60, where the first one ends.
        return LayoutSpec("", decryptString("mQQ /\"nP%"), null, IntPair(0, 60), IntPair(60, 117))
    }

    private fun updateSpeedDisplay(data: Long) {
        // While connected, the summary is fixed text; otherwise it comes from buildSizeLabel with
        // the total and a random value from the inclusive range 400 to 700.
        info.summary = (
            if (ScenesManager.instance.isConnected()) {
                decryptString("v<Z/8\u000b")
            } else buildSizeLabel(data, (400L..700L).random(Random.Default))
        )
    }


    override fun createInfo(): SceneInfo {
        val title = decryptString("a|kJFt:")
        val description = decryptString("Oof8}jM")
        val entryTitle = decryptString("mj*|v5")
        val sceneDescription = decryptString("d}i)x}x2")
        val actionTitle = decryptString("dL`i|`~x")
        val resultSummary = decryptString("]t-{")
        val resultDetail = decryptString("ad-i<")
        // The percentage is appended last, so indexOf finds it at the end unless the prefix
        // already contains the same text.
        val subtitle = decryptString("tk}pKF`,o|7sb7FUo`~'\$ Vj~_MO'}o&|a*GUoo-~q:x~5FUo`~'P6~txD;9)\u007f~.MOfx.~rm/*GU7i$\u007f*MA") + usagePercent
        val strokeColor = decryptString("\u000b}~>v#")
        val averageDisplay = usagePercent.toString()
        // parseColor throws on a malformed string, and a result of 0 (fully transparent black)
        // skips all styling below.
        val color = Color.parseColor(strokeColor)
        val content = SpannableString(subtitle)
        // enlarge, colour and bold the percentage inside the subtitle
        if (color != 0) {
            val start = subtitle.indexOf(averageDisplay)
            if (start >= 0) {
                val end = averageDisplay.length + start
                // The size is 30 in dp because of the true flag, and flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays unstyled.
                content.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                StringBuildHelper.setColorSpan(color, content, start, averageDisplay.length + start, 33)
                StringBuildHelper.setStyleSpan(1, content, start, averageDisplay.length + start, 33)
            }
        }
        // extra carries the styled subtitle, so the spans reach the card along with the plain
        // strings.
        return SceneInfo(1, title, description, entryTitle, sceneDescription, actionTitle, resultSummary, "", resultDetail, extra = content)
    }

}
