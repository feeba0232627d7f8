/*
 * Builds a console list whose rows are two config-backed label rows, added only when the XmlConfig
 * entries map is non-empty, followed by one row per asset name in a directory. loadItems reads the
 * asset listing and the config entries on DispatcherSet.Background and passes each row to addItem
 * in that order. createBinding must run before onActivityCreated and getRecyclerView use the
 * binding.
 */
package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.codec.ByteStringDecryptor
import lib.coroutines.DispatcherSet
import app.device.XmlConfig
import app.ui.binding7.BaseTitleBinding as PppLayoutConsoleListBinding
import app.util.codec.StringDecryptor
import kotlinx.coroutines.withContext

class ConsoleListFragment : AbsConsoleFragment() {

    companion object {

    }

    /**
     * This is set only in createBinding, so reading it before then throws because it is lateinit.
     */
    private lateinit var binding: PppLayoutConsoleListBinding

    override fun releaseResources() {

    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding {
        return PppLayoutConsoleListBinding.inflate(inflater, root, false).apply {
            binding = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = ByteStringDecryptor.decrypt(byteArrayOf(), 184)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Splits the title at its first dash: the text before the dash becomes the new title and the
     * text after it is returned as the state, so "abc-def" gives title "abc" and state "def". With
     * no dash, the existing state is returned. Because title is overwritten, a later call splits
     * the shortened title again.
     */
    private class DashSuffixSequence(sequence: CharSequence) : SimpleConsoleItem(sequence) {

        override suspend fun fetchState(): CharSequence {
            val index = title.indexOf('-')
            return if (index != -1) {
                val head = title.subSequence(0, index)
                val tail = title.subSequence(index + 1, title.length)
                title = head
                tail
            } else {
                state
            }
        }
    }

    /**
     * The state is looked up in the config by labelKey each time it is fetched, rather than stored
     * when the row is created.
     */
    private class LazyLabelSequence(sequence: CharSequence, private val source: XmlConfig, private val labelKey: String) : SimpleConsoleItem(sequence) {

        override suspend fun fetchState(): CharSequence {
            return source.getValue(labelKey)
        }
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val context = requireActivity();
        val assets = withContext(DispatcherSet.Background) {
            // undo the chained XOR on the stored bytes
            val bytes = byteArrayOf()
            // Walking from the end means bytes[i - 1] is still unmodified when it is combined into
            // bytes[i]. The first byte has no predecessor, so it is XORed with a fixed value
            // instead.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (46 xor bytes[0].toInt()).toByte()
            context.assets.list(String(bytes, Charsets.UTF_8))
        }
        // The capacity covers the two config rows plus one row per asset, and a null listing
        // counts as zero.
        val list: ArrayList<ConsoleItem> = ArrayList(2 + (assets?.size ?: 0))
        val xmlConfig = XmlConfig(ByteStringDecryptor.decrypt(byteArrayOf(), 123), ByteStringDecryptor.decrypt(byteArrayOf(), 36))
        withContext(DispatcherSet.Background) { xmlConfig.getEntries() }?.let { map ->
            if (map.isNotEmpty()) {
                addItem(list, LazyLabelSequence(StringDecryptor.decryptString(byteArrayOf(), 229), xmlConfig, StringDecryptor.decryptString(byteArrayOf(), 246)));
                addItem(list, LazyLabelSequence(StringDecryptor.decryptString(byteArrayOf(), 64), xmlConfig, StringDecryptor.decryptString(byteArrayOf(), 179)));
            }
        }
        assets?.forEach {
            addItem(list, DashSuffixSequence(it))
        }
        return list
    }
}
