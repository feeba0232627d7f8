/*
 * Shows a set of DownloadInfo entries in a RecyclerView row by row, each with icon, label, a date
 * or elapsed-time text, file size and a checkbox. Selection lives in a BookSelectionState view
 * model taken from the hosting AppManagerActivity and keyed by item name, so other holders of that
 * view model see the same choices. The constructor marks every name unselected and sums their
 * sizes. updateSelectedSize turns the current selection into a byte total and summary text, and
 * uninstallSelected launches one intent per selected name.
 */
package app.cleanup.appmanager.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.context.getAppContext
import app.cleanup.feature.appmanager.R
import app.download.info.AppInfoLoader
import app.download.info.DownloadInfo
import app.log.DebugLog
import app.selection.model2.BookSelectionState
import app.util.codec.DecodedAppender
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder
import ro.brarolix.appmanager.AppManagerActivity
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppManagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lateinit, so it must be assigned before anything reads it, or the read throws.
     */
    lateinit var listener: OnItemCheckedListener

    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    /**
     * Rows follow this set's iteration order through elementAt, so a name appears at most once
     * only if DownloadInfo equality follows it.
     */
    var items: Set<DownloadInfo>

    private var showDate = false
    private val activity: Activity

    var viewModel: BookSelectionState

    private var totalSize = BigDecimal(0L)

    constructor(
        items: Set<DownloadInfo>,
        activity: Activity,
        showDate: Boolean
    ) {
        this.items = items
        this.activity = activity
        this.showDate = showDate
        // The cast throws ClassCastException for any activity that is not an AppManagerActivity.
        this.viewModel = ViewModelProvider(this.activity as AppManagerActivity).get(BookSelectionState::class.java)
        items.forEach {
            // Items with equal names share one entry, so they are selected together.
            this.viewModel.selectedNames[it.name] = false
            totalSize = totalSize.add(BigDecimal(it.fileSize))
        }
        val packageManager = this.activity.packageManager
    }

    /**
     * Drops zero-size entries from the caller's own set in place before adopting it. For example,
     * sizes 0, 10 and 20 leave two rows.
     */
    fun updateItems(items: MutableSet<DownloadInfo>) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.fileSize == 0L) {
                iterator.remove()
            }
        }

        totalSize = BigDecimal(0L)
        this.items.forEach {
            totalSize = totalSize.add(BigDecimal(it.fileSize))
        }
        this.items = items
        // The whole set is replaced, so every row is rebound rather than diffed.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items.isNullOrEmpty()) 0 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.appIcon.setImageDrawable(items.elementAt(position).icon)
        holder.appName.text = items.elementAt(position).label
        //--app最后使用时间--start
        //通过信息查询工具类查询出该包名对应的最后使用时间
        val lastUFormat = AppInfoLoader.getLastUsedTime(
            activity, items.elementAt(position).name
        )
        if (showDate == true) {
            holder.lastUsedTime.text =
                items.elementAt(position).size.let {
                    // Here the item's size value is read as epoch milliseconds, and zero yields a
                    // blank label.
                    if (it == 0L) return@let ""
                    val formatter = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 204), Locale.CHINA)
                    val output = formatter.format(Date(it))
                    // When the formatted date contains a given substring, a fixed text is shown
                    // instead of the date.
                    if (output.contains(StringDecoder.decode(byteArrayOf(), 4))) {
                        StringDecoder.decode(byteArrayOf(), 174)
                    } else {
                        formatter.format(Date(it))
                    }
                }
        } else {
            holder.lastUsedTime.text =
                lastUFormat.let {
                    // Null, zero and a future time (negative difference) each get their own fixed
                    // text before any counting.
                    if (it == null) return@let TextDecoder.decode(byteArrayOf(), 131) //没有最后使用时间
                    val h = System.currentTimeMillis() - it
                    if (it == 0.toLong()) return@let StringDecoder.decode(byteArrayOf(), 12)
                    if (h < 0) return@let TextDecoder.decode(byteArrayOf(), 4)
                    val week = h / (7 * 24 * 60 * 60 * 1000)
                    val day = h / (24 * 60 * 60 * 1000)
                    // Months are approximated as 30 days. For example, 45 days gives month 1, so
                    // the month text gets 1.
                    val month = day / 30
                    val hour = h / (60 * 60 * 1000)
                    val minute = h / (60 * 1000)
                    val text = when (month.toInt()) {
                        0 -> {
                            // Within the first 30 days, under 24 hours gives a fixed text; 3 days
                            // (259,200,000 ms, 72 hours) gives the day text with 3.
                            if (hour.toInt() < 24) {
                                TextDecoder.decode(byteArrayOf(), 117)
                            } else {
                                DecodedAppender.appendDecoded(byteArrayOf(), 79, StringBuilder().append(day.toInt()))
                            }
                        }
                        in 1..11 -> {
                            DecodedAppender.appendDecoded(byteArrayOf(), 240, StringBuilder().append("").append(month.toInt()))
                        }
                        12 -> {
                            // Month 12 covers days 360 to 389, split into before, at and after day
                            // 365; 390 days or more fall to the else branch.
                            if (day.toInt() < 365) {
                                DecodedAppender.appendDecoded(byteArrayOf(), 176, StringBuilder().append("").append(month.toInt()))
                            } else if (day.toInt() == 365) {
                                StringDecoder.decode(byteArrayOf(), 160)
                            } else {
                                StringDecoder.decode(byteArrayOf(), 91)
                            }
                        }
                        else -> {
                            TextDecoder.decode(byteArrayOf(), 106)
                        }
                    }
                    text.toString()
                }
        }
        //--app最后使用时间--end
        holder.appSize.text = items.elementAt(position).let { if (TextUtils.isEmpty(it.localPath)) "" else Formatter.formatShortFileSize(getAppContext(), File(it.localPath).length()) }

        // The ICU date formatter needs API 24, so the debug line is built and logged only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val sb = StringBuilder()
            sb.append(TextDecoder.decode(byteArrayOf(), 68))
                .append(items.elementAt(position).label).append(StringDecoder.decode(byteArrayOf(), 42))
            sb.append(TextDecoder.decode(byteArrayOf(), 69))
                .append(items.elementAt(position).name).append(StringDecoder.decode(byteArrayOf(), 129))

            sb.append(StringDecoder.decode(byteArrayOf(), 109)).append(lastUFormat).append(TextDecoder.decode(byteArrayOf(), 158))

            sb.append(StringDecoder.decode(byteArrayOf(), 66)).append(lastUFormat?.let { android.icu.text.SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 47)).format(it) })

            DebugLog.log(TextDecoder.decode(byteArrayOf(), 195), sb.toString())
        }
        // Clears the old listener first so setting isChecked on a recycled view does not report a
        // change for another position.
        holder.appSelect.setOnCheckedChangeListener(null)
        // A name missing from the map shows as unchecked.
        holder.appSelect.isChecked = viewModel.selectedNames.get(items.elementAt(position).name) == true
        // Both listeners keep the position from this bind, so they go stale if rows move without a
        // rebind.
        holder.appSelect.setOnCheckedChangeListener(CheckedChangeListener(this, position))
        holder.itemView.setOnClickListener(ItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cleanup_item_app_manager, parent, false))
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so the same item at another position gets another id.
        return position.toLong()
    }

    /**
     * item布局
     */
    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The non-null assertions throw if the layout lacks any of these ids.
         */
        val appIcon: ImageView = rootView.findViewById<ImageView>(R.id.iv_appIcon)!!
        val appName: TextView = rootView.findViewById<TextView>(R.id.tv_appName)!!
        val lastUsedTime: TextView = rootView.findViewById<TextView>(R.id.tv_appNoUseTime)!!
        val appSize: TextView = rootView.findViewById<TextView>(R.id.tv_appSize)!!
        val appSelect: CheckBox = rootView.findViewById<CheckBox>(R.id.app_select)!!
    }

    //更新选择的文件总大小
    fun updateSelectedSize() {
        // The total is reset and then rewritten after each selected item. For example, selected
        // sizes 1,000 and 2,500 give 3,500.
        viewModel.amount.value = BigDecimal(0L)
        for (item in items) {
            if (viewModel.selectedNames.get(item.name) == true) {
                val result = viewModel.amount.value?.add(BigDecimal(item.fileSize))
                viewModel.amount.value = result
            }
        }
        // The summary text is built from the short formatted total, so it is null only if amount
        // is null.
        viewModel.keyword.value = viewModel.amount.value?.let {
            DecodedAppender.finishDecoded(
                byteArrayOf(), 249,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 195))
                    .append(Formatter.formatShortFileSize(getAppContext(), it.toLong()))
            )
        }
    }

    //卸载所有选中的app
    fun uninstallSelected() {
        // Counts the launched intents, which decides between loading and a toast below.
        var ischeck = 0
        for (i in items) {
            if (viewModel.selectedNames.get(i.name) == true) {
                //通过包名去卸载app
                val pkg = i.name
                // The URI is a decoded prefix followed directly by the item name.
                val uri = pkg.let { Uri.parse(StringDecoder.decode(byteArrayOf(), 112) + it) }
                val intent = Intent().apply {
                    //选择执行动作
                    action = TextDecoder.decode(byteArrayOf(), 182)
                    data = uri
                }
                //执行动作
                ContextCompat.startActivity(activity, intent, null)
                ischeck++
            }
        }
        this.notifyDataSetChanged()
        if (ischeck > 0) {
            // Loading is flagged only when at least one intent was launched; with none, a toast is
            // shown instead.
            viewModel.loading.value = true
        }
        //没有选择app
        if (ischeck == 0) Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), 210), Toast.LENGTH_SHORT).show()
    }
}
