/*
 * Builds a debug console screen that lists thirteen rows, each showing one part of the current
 * configuration session as text. The fragment inflates a title layout, exposes its list for the
 * base console class to fill, and hands over the rows from loadItems. Each row extends
 * BaseRowItem, whose fetchState reads the current session from SessionManager, picks one value out
 * of it and formats it. Rows that read AppConfig share TextRow. Several rows also suspend on
 * EventCounter or AppClock before they build their text, and labels come from StringDecoder,
 * ByteStrings and StringBuildHelper.
 */
package app.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.online.AppConfigBundle
import app.config.online.SessionManager
import app.data.AppClock
import app.stats.EventCounter
import app.ui.binding7.BaseTitleBinding
import app.util.codec.ByteStrings
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import ad.code.model.AdItemGroup
import ad.code.model.AppConfig
import ad.code.model.ConfigSettings
import ad.code.model.TabConfigs
import ad.code.model.TaskInfo
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx3.await

class AliasName : AbsConsoleFragment() {

    /**
     * The rows are added in display order; the list is sized for 16 entries, so the thirteen rows
     * here never make it grow. Whatever addItem does with each row is left to the base class.
     */
    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        val list = ArrayList<AbsConsoleFragment.ConsoleItem>(16)
        addItem(list, FirstDelayRow())
        addItem(list, ObjectRow())
        addItem(list, TypeRow())
        addItem(list, CountRow())
        addItem(list, WrappedRow())
        addItem(list, NameRow())
        addItem(list, WinMsgCountRow())
        addItem(list, ParamRow())
        addItem(list, IndexRow())
        addItem(list, DetailRow())
        addItem(list, StatusRow())
        addItem(list, ItemRow())
        addItem(list, SummaryRow())
        return list
    }

    override fun releaseResources() {
    }

    /**
     * The binding must be assigned here before anything reads recyclerView or sets the title,
     * because the lateinit field throws if it is read before it is set.
     */
    override fun onCreateView(inflater: LayoutInflater, msgContainer: ViewGroup?): ViewDataBinding {
        binding = BaseTitleBinding.inflate(inflater, msgContainer, false)
        return binding
    }

    /**
     * The base console class gets its list through this getter, so it only works after
     * onCreateView has run.
     */
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The title is set here, after the view exists, so the binding is already initialized when it
     * is written.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = StringDecoder.decryptString(byteArrayOf(), 5)
    }

    lateinit var binding: BaseTitleBinding

    /**
     * Each row has three steps: get the session, pull out the typed value F, then format that
     * value. Subclasses only supply the last two, so a row never has to handle a null session or a
     * null value itself.
     */
    abstract class BaseRowItem<F>(
        title: CharSequence
    ) : AbsConsoleFragment.SimpleConsoleItem(title) {

        abstract fun extractValue(session: AppConfigBundle): F?

        abstract suspend fun formatResult(session: AppConfigBundle, value: F): CharSequence

        /**
         * Two early exits: with no current session the row shows one fixed label, and with a
         * session but no value it shows a different label. formatResult therefore only ever
         * receives non-null input. The order matters, because extractValue needs the session.
         */
        override suspend fun fetchState(): CharSequence {
            val contextDirectorySession = SessionManager.instance.currentSession()
                ?: return StringDecoder.decryptString(byteArrayOf(), 97)
            val value = extractValue(contextDirectorySession)
                ?: return ByteStrings.decode(byteArrayOf(), 72)
            return formatResult(contextDirectorySession, value)
        }
    }

    /**
     * All rows built on this class read session.adConfig, so a session without it falls back to
     * the no-value label in fetchState.
     */
    abstract class TextRow(title: CharSequence) : BaseRowItem<AppConfig>(title) {

        override fun extractValue(session: AppConfigBundle): AppConfig? {
            return session.adConfig
        }
    }

    class FirstDelayRow : TextRow(ByteStrings.decode(byteArrayOf(), 254)) {

        override suspend fun formatResult(
            session: AppConfigBundle,
            value: AppConfig
        ): String {
            return buildText(value)
        }

        /**
         * The six delay fields are each turned into label plus remaining time. Each call suspends
         * on the clock in turn. The first result starts the builder, the next four are appended
         * with labels, and the sixth is appended after a separator.
         */
        suspend fun buildText(obj: AppConfig): String {
            val first = getDelayStatus(obj.firstDelay, ByteStrings.decode(byteArrayOf(), 172))
            val second = getDelayStatus(obj.secondDelay, StringDecoder.decryptString(byteArrayOf(), 165))
            val third = getDelayStatus(obj.thirdDelay, StringDecoder.decryptString(byteArrayOf(), 189))
            val fourth = getDelayStatus(obj.fourthDelay, ByteStrings.decode(byteArrayOf(), 54))
            val fifth = getDelayStatus(obj.fifthDelay, StringDecoder.decryptString(byteArrayOf(), 150))
            val sixth = getDelayStatus(obj.sixthDelay, StringDecoder.decryptString(byteArrayOf(), 74))
            val sb = StringBuildHelper.builderOf(first)
            StringBuildHelper.appendLabeled(byteArrayOf(), 119, sb, second)
            StringBuildHelper.appendLabeled(byteArrayOf(), 219, sb, third)
            StringBuildHelper.appendLabeled(byteArrayOf(), 69, sb, fourth)
            StringBuildHelper.appendLabeled(byteArrayOf(), 78, sb, fifth)
            return sb.append(ByteStrings.decode(byteArrayOf(), 9)).append(sixth).toString()
        }

        /**
         * The value is the deadline minus the current clock value, with no clamping, so a past
         * deadline gives a negative number. For example, a deadline of 10000 and now of 4000 gives
         * the label followed by 6000, and now of 12000 gives -2000. await suspends until the clock
         * source emits.
         */
        suspend fun getDelayStatus(
            deleteTime: Long,
            label: String?
        ): String {
            return AppClock.now()
                .map { now -> "$label${deleteTime - now}" }
                .await()
        }
    }

    class DetailRow : TextRow(StringDecoder.decryptString(byteArrayOf(), 57)) {

        override suspend fun formatResult(session: AppConfigBundle, value: AppConfig): String {
            return buildText(value)
        }

        suspend fun buildText(detail: AppConfig): String {
            val limit = detail.detailLimit
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            // undo the chained XOR on the key bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 118).toByte()
            // The rebuilt key names the event whose count is read. The call suspends until the
            // counter answers.
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val oO0OOOoO = detail.detailName
            val cm2 = detail.adName
            val cm3 = detail.adLabel
            val o00oOOO0 = detail.detailExtra
            val oounml02 = detail.detailItems
            // A null list stays null and is later appended as the text null. An empty list becomes
            // an empty string through format.
            val ofo = if (oounml02 != null) format(oounml02) else null
            val sb = StringBuilder()
            sb.append(ByteStrings.decode(byteArrayOf(), 153))
            sb.append(detail.detailId)
            StringBuildHelper.appendLabeled(byteArrayOf(), 87, sb, oO0OOOoO)
            StringBuildHelper.appendLabeled(byteArrayOf(), 18, sb, ofo)
            sb.append(ByteStrings.decode(byteArrayOf(), 185))
            sb.append(count)
            // The count is written as count(limit. Whether the parenthesis is closed depends on
            // the tagged appends that follow.
            sb.append('(')
            sb.append(limit)
            StringBuildHelper.appendTagged(byteArrayOf(), 143, sb, cm2)
            StringBuildHelper.appendTagged(byteArrayOf(), 140, sb, o00oOOO0)
            return sb.append(ByteStrings.decode(byteArrayOf(), 111)).append(cm3).toString()
        }
    }

    class StatusRow : TextRow(StringDecoder.decryptString(byteArrayOf(), 225)) {

        override suspend fun formatResult(
            session: AppConfigBundle,
            value: AppConfig
        ): String {
            return buildText(value)
        }

        suspend fun buildText(obj: AppConfig): String {
            val repeats = obj.statusItems
            val ofo = if (repeats != null) format(repeats) else null
            val key = obj.statusKey
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            // undo the chained XOR on the key bytes
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 99).toByte()
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val uniqueCounter = EventCounter.get()
            val bs2 = byteArrayOf()
            // undo the chained XOR on the key bytes
            for (i in 17 downTo 1) {
                bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
            }
            bs2[0] = (bs2[0].toInt() xor 202).toByte()
            // countUnique is called with 0 as its second argument. The unique count and the plain
            // count are awaited one after the other, not in parallel.
            val uniqueCount = uniqueCounter.countUnique(String(bs2, Charsets.UTF_8), 0).await()
            val sb = StringBuilder()
            sb.append(StringDecoder.decryptString(byteArrayOf(), 120))
            sb.append(obj.statusId)
            sb.append(ByteStrings.decode(byteArrayOf(), 90))
            sb.append(obj.statusMode)
            StringBuildHelper.appendLabeled(byteArrayOf(), 216, sb, ofo)
            StringBuildHelper.appendLabeled(byteArrayOf(), 7, sb, key)
            val sb5 = sb.append(StringDecoder.decryptString(byteArrayOf(), 245)).append(uniqueCount)
                .append(ByteStrings.decode(byteArrayOf(), 151))
                .append(count)
            // The finishing helper closes the text built so far and returns the final string.
            return StringBuildHelper.finishTagged(byteArrayOf(), 130, sb5)
        }
    }

    class ItemRow : TextRow(StringDecoder.decryptString(byteArrayOf(), 118)) {

        override suspend fun formatResult(
            session: AppConfigBundle,
            value: AppConfig
        ): String {
            return buildText(value)
        }

        suspend fun buildText(obj: AppConfig): String {
            val rules = obj.itemRules
            val ofo = if (rules != null) format(rules) else null
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            // undo the chained XOR on the key bytes
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 197).toByte()
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val sb = StringBuilder()
            sb.append(StringDecoder.decryptString(byteArrayOf(), 31))
            sb.append(obj.itemId)
            StringBuildHelper.appendLabeled(byteArrayOf(), 27, sb, ofo)
            val sb3 = sb.append(ByteStrings.decode(byteArrayOf(), 170)).append(count)
            return StringBuildHelper.finishTagged(byteArrayOf(), 227, sb3)
        }
    }

    class IndexRow : TextRow(StringDecoder.decryptString(byteArrayOf(), 117)) {

        override suspend fun formatResult(
            session: AppConfigBundle,
            value: AppConfig
        ): String {
            return buildText(value)
        }

        suspend fun buildText(obj: AppConfig): String {
            val items = obj.indexItems
            val ofo = if (items != null) format(items) else null
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            // undo the chained XOR on the key bytes
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 120).toByte()
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val limit = obj.indexLimit
            val sb = StringBuilder()
            sb.append(StringDecoder.decryptString(byteArrayOf(), 150))
            sb.append(obj.indexId)
            StringBuildHelper.appendLabeled(byteArrayOf(), 86, sb, ofo)
            // The text ends as count(limit, and finishLabeled completes the string.
            val sb3 = sb.append(ByteStrings.decode(byteArrayOf(), 254)).append(count).append('(').append(limit)
            return StringBuildHelper.finishLabeled(byteArrayOf(), 64, sb3)
        }
    }

    /**
     * The row shows the settings object's own toString, then a label, the model and a closing
     * bracket. The brackets come from the string concatenation, not from the object.
     */
    class ObjectRow : BaseRowItem<ConfigSettings>(ByteStrings.decode(byteArrayOf(), 107)) {

        override fun extractValue(session: AppConfigBundle): ConfigSettings? {
            return session.settings
        }

        override suspend fun formatResult(session: AppConfigBundle, value: ConfigSettings): String {
            return "" + value + ByteStrings.decode(byteArrayOf(), 59) +
                    value.model + "]"
        }
    }

    class TypeRow : BaseRowItem<TabConfigs>(
        StringDecoder.decryptString(byteArrayOf(), 23)
    ) {

        override fun extractValue(session: AppConfigBundle): TabConfigs? {
            return session.tabConfigs
        }

        /**
         * Each of the four tabs may be null. The safe call then gives null, which StringBuilder
         * writes as the text null, so all four slots always appear. The last tab goes through
         * appendAndClose, which also adds the closing brace.
         */
        override suspend fun formatResult(session: AppConfigBundle, value: TabConfigs): String {
            val sb = StringBuilder()
                .append(ByteStrings.decode(byteArrayOf(), 232))
            val derivedData = value.tab1
            val sb1 = sb.append(derivedData?.type)
                .append(StringDecoder.decryptString(byteArrayOf(), 65))
            val fumapEntry = value.tab2
            val sb2 = sb1.append(fumapEntry?.type)
                .append(StringDecoder.decryptString(byteArrayOf(), 152))
            val settingKeys = value.tab3
            val sb3 = sb2.append(settingKeys?.type)
                .append(StringDecoder.decryptString(byteArrayOf(), 192))
            val ip2 = value.tab4
            return StringBuildHelper.appendAndClose(sb3, ip2?.type, '}')
        }
    }

    class CountRow : BaseRowItem<AdItemGroup>(
        ByteStrings.decode(byteArrayOf(), 9)
    ) {

        override fun extractValue(session: AppConfigBundle): AdItemGroup? {
            return session.adItemGroup
        }

        override suspend fun formatResult(session: AppConfigBundle, value: AdItemGroup): String {
            val cm2 = value.items
            val arrayList = cm2
            // A missing item list counts as 0, so the row shows a number even when the group has
            // no list.
            val size = arrayList?.size ?: 0
            return ByteStrings.decode(byteArrayOf(), 216) + size
        }
    }

    class SummaryRow : TextRow(ByteStrings.decode(byteArrayOf(), 120)) {

        override suspend fun formatResult(session: AppConfigBundle, value: AppConfig): String {
            val items = value.summaryItems
            // String concatenation turns a null targetNode into the text null, while an empty list
            // shows nothing between the labels.
            val targetNode = if (items != null) format(items) else null
            return ByteStrings.decode(byteArrayOf(), 42) + value.summaryId +
                    StringDecoder.decryptString(byteArrayOf(), 132) + targetNode + "}"
        }
    }

    class WrappedRow : BaseRowItem<TaskInfo>(ByteStrings.decode(byteArrayOf(), 61)) {

        override fun extractValue(session: AppConfigBundle): TaskInfo? {
            return session.taskInfo
        }

        override suspend fun formatResult(session: AppConfigBundle, value: TaskInfo): String {
            // Only the task object's toString is shown, wrapped in braces.
            return "{" + value + "}"
        }
    }

    class ParamRow : TextRow(StringDecoder.decryptString(byteArrayOf(), 6)) {

        override suspend fun formatResult(session: AppConfigBundle, value: AppConfig): String {
            return buildText(value)
        }

        suspend fun buildText(obj: AppConfig): String {
            val limit = obj.paramLimit
            val counter = EventCounter.get()
            val bs = byteArrayOf()
            // undo the chained XOR on the key bytes
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 152).toByte()
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val items = obj.paramItems
            val ofo = if (items != null) format(items) else null
            val sb = StringBuilder()
            StringBuildHelper.appendLabeled(byteArrayOf(), 214, sb, ofo)
            // Unlike the other count rows, this one closes the parenthesis itself, giving
            // count(limit).
            return sb.append(StringDecoder.decryptString(byteArrayOf(), 140)).append(count).append('(').append(limit)
                .append(')').toString()
        }
    }

    class NameRow : TextRow(ByteStrings.decode(byteArrayOf(), 198)) {

        override suspend fun formatResult(
            session: AppConfigBundle,
            value: AppConfig
        ): String {
            // The name and label go through the helpers, and the version is appended last after
            // its own label.
            val cm2 = value.adName
            val cm3 = value.adLabel
            val sb = StringBuilder()
            StringBuildHelper.appendLabeled(byteArrayOf(), 188, sb, cm2)
            StringBuildHelper.appendTagged(byteArrayOf(), 107, sb, cm3)
            return sb.append(StringDecoder.decryptString(byteArrayOf(), 243)).append(value.adVersion).toString()
        }
    }

    class WinMsgCountRow : BaseRowItem<List<WinMsg>>(ByteStrings.decode(byteArrayOf(), 177)) {

        override fun extractValue(session: AppConfigBundle): List<WinMsg>? {
            return session.winMsgs
        }

        override suspend fun formatResult(
            session: AppConfigBundle,
            value: List<WinMsg>
        ): String {
            // An empty list gets a fixed message. This differs from a null list, which fetchState
            // already replaced with the no-value label.
            if (value.isEmpty()) {
                return StringDecoder.decryptString(byteArrayOf(), 220)
            }
            val arrayMap = ArrayMap<String, Int>(4)
            // Messages are counted per cateType. For example, types a, a, b give a to 2 and b to
            // 1. ArrayMap accepts a null key, so messages without a type would form their own
            // group.
            for (msg in value) {
                val integer = arrayMap.get(msg.cateType)
                arrayMap.put(msg.cateType, (integer ?: 0) + 1)
            }
            val sb = StringBuilder()
            // A separator goes before every entry except the first. Entries follow the map's
            // internal order, which is not the order the messages arrived in. The total in front
            // is value.size, so for the example above it is 3.
            for ((key, count) in arrayMap) {
                if (sb.isNotEmpty()) {
                    sb.append(ByteStrings.decode(byteArrayOf(), 90))
                }
                sb.append(key)
                sb.append(ByteStrings.decode(byteArrayOf(), 145))
                sb.append(count)
            }
            return StringDecoder.decryptString(byteArrayOf(), 207) + value.size +
                    StringDecoder.decryptString(byteArrayOf(), 187) + sb + "}"
        }
    }

    companion object {
        /**
         * An empty list returns an empty string. Otherwise the items' toString results are joined
         * with the default separator, so a and b become "a, b".
         */
        private fun format(list: List<AppConfig.Item>): String {
            if (list.isEmpty()) {
                return ""
            }
            return list.joinToString(transform = { it.toString() })
        }
    }
}
