/*
 * Shows a confirmation dialog for a list of items. setData stores a mode string and the items, and
 * onCreateView later reads both to pick which of two button layouts to show, build count labels
 * from the first item's label and the list size, and wire click views to a ConfirmListener.
 * onCreateView reads items[0] and its non-null label, so setData must be called with at least one
 * item before the view is created. The view also passes contentFrame to AdController for an ad
 * load.
 */
package app.album.guide.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ad.flow.AdController
import app.gallery.ui.ResourceIds
import app.data.model.Item
import app.ui.binding5.PreviewBaseBinding
import gallery.util.TextColorizer
import app.util.codec.StringDecoder
import app.common.ui.base.dialog.BaseDialogFragment
import app.core.ui.widget.drawable.shape.round.RoundBackgroundDrawable
import app.util.codec.ByteStringDecoder
import kotlin.text.contains

class RecycledConfirmDialog : BaseDialogFragment() {

    lateinit var binding: PreviewBaseBinding
    /**
     * Compared in onCreateView against two decoded strings; a mode matching neither leaves both
     * layouts at their inflated visibility.
     */
    private var mode: String = ""
    /**
     * Filled only by setData, which replaces the whole contents; onCreateView shows its size as
     * the count.
     */
    val items: MutableList<Item> = mutableListOf()

    interface ConfirmListener {
        fun delete()
        fun onCancel()
    }

    @JvmField
    var listener: ConfirmListener? = null

    override fun createBackgroundDrawable(): Drawable {
        return RoundBackgroundDrawable(context, 0)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, ResourceIds.cleanupx_dialog_recycled_confirm, container, false)

        // Each recognised mode shows one of leftLayout and bottomLayout and hides the other, so
        // only one button row is visible.
        if (mode == StringDecoder.decryptString(byteArrayOf(), 35)) {
            binding.leftLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
        } else if (mode == ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 5)) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.leftLayout.visibility = View.GONE
        }

        // nameText only dismisses. tipText and titleText forward to the listener without
        // dismissing, so with a null listener they do nothing.
        binding.nameText.setOnClickListener { dismissAllowingStateLoss() }
        binding.tipText.setOnClickListener {
            listener?.delete()
        }
        binding.titleText.setOnClickListener {
            listener?.onCancel()
        }
        val size = this.items.size
        val label = items[0].label
        // Both label checks look at the first item only. With three items, the count reads 3
        // followed by whichever suffix this check selects.
        val matchesFirstKey = label!!.contains(
            StringDecoder.decryptString(byteArrayOf(), 186)
        )
        val sizeStr: String =
            if (matchesFirstKey) ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 98)
            else StringDecoder.decryptString(byteArrayOf(), 63)
        val kindText: String = if (label.contains(
                ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 111)
            )
        ) StringDecoder.decryptString(
            byteArrayOf(),
            114
        ) else ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 77)
        binding.lastText.text = "$kindText" + ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 90)
        binding.sizeText.text = ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 172) + kindText
        val textColorizer = TextColorizer()
        // The count and its suffix are colored together into one span, which is placed at the
        // start of countText and after the prefix in actionText.
        val sin = textColorizer.colorize("" + size + sizeStr, Color.parseColor(
            ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 254)
        ))
        val sb = textColorizer.colorize(StringDecoder.decryptString(byteArrayOf(), 68), Color.parseColor(
            ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 122)
        ))
        val s2 = SpannableStringBuilder().append(
            StringDecoder.decryptString(
                byteArrayOf(),
                171
            )
        ).append(sin).append(sb)
        val s3 = SpannableStringBuilder().append(sin).append(
            textColorizer.colorize(
                ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 207),
                Color.parseColor(StringDecoder.decryptString(
                    byteArrayOf(),
                    223
                ))
            )
        )
        binding.actionText.text = s2
        binding.countText.text = s3

        // contentFrame is the container handed to the ad load, together with this dialog and a
        // RemoveStatusConsumer bound to it.
        AdController.instance.loadViewGroupAd(
            ByteStringDecoder.ByteStringDecryptor(byteArrayOf(), 188),
            binding.contentFrame,
            this,
            RemoveStatusConsumer(this)
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // Do nothing
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * Must run before the view is created. The earlier list is cleared first, so repeated calls do
     * not accumulate items.
     */
    fun setData(paths: List<Item>, mode: String) {
        this.mode = mode
        items.clear()
        items.addAll(paths)
    }

    companion object {
        init {
            StringDecoder.decryptString(
                byteArrayOf(),
                6
            )
            StringDecoder.decryptString(
                byteArrayOf(),
                243
            )
        }
    }
}
