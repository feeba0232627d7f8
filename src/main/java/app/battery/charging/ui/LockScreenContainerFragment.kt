/*
 * Hosts the lock-screen layout. It adds one pager page as a child fragment and wires two buttons:
 * the close button logs an event and finishes the activity, and the lock button logs an event,
 * hands a URI intent to the application's handler and then finishes. Tag, event and key labels
 * come from byte arrays decoded just before use. The bottom layout is shown only when the fragment
 * arguments ask for it.
 */
package app.battery.charging.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseBindingFragment
import app.base.di.baseAppComponent
import app.intent.handler.HandlerProvider
import app.di.providers.ViewIds
import app.ui.databinding6.LockBaseBinding
import app.lifecycle.support.EventDispatcher as Analytics
import app.util.codec.TextDecoder
import app.nav.pager.PagerFragment
import app.util.codec.StringDecoder

class LockScreenContainerFragment : BaseBindingFragment() {

    companion object {
        @JvmField
        val TAG: String

        init {
            // Strings are stored XOR-chained and decoded at runtime
            val bytes = byteArrayOf()
            // Runs from the last byte down so that bytes[i - 1] still holds its stored value when
            // it is XORed into bytes[i]. Going upward would chain bytes that have already been
            // changed. Byte 0 has no predecessor, so it is XORed with a fixed key instead.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (76 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, kotlin.text.Charsets.UTF_8)
            TextDecoder.decode(byteArrayOf(), 206)
        }
    }

    private val binding: LockBaseBinding
        get() = requireBinding() as LockBaseBinding

    /**
     * attachToParent is false because the fragment manager attaches the returned root view itself.
     */
    public override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LockBaseBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty because all view wiring happens in onActivityCreated.
     */
    override fun setupViews() {
    }

    override fun reportPageShown() {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (184 xor bytes[0].toInt()).toByte()
        Analytics.open(String(bytes, kotlin.text.Charsets.UTF_8))
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val po = PagerFragment.getInstance()
            .createPage(0, StringDecoder.decode(byteArrayOf(), 14))
        // createPage can return null. In that case no page is added, but the buttons below are
        // still wired.
        po?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(ViewIds.container, po, TextDecoder.decode(byteArrayOf(), 109))
            // Lets the commit go through even after the activity state was saved, at the cost of
            // the page not being restored.
            transaction.commitAllowingStateLoss()
        }
        binding.lockCloseButton.setOnClickListener { view ->
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (16 xor bytes[0].toInt()).toByte()
            Analytics.open(String(bytes, kotlin.text.Charsets.UTF_8))
            requireActivity().finish()
        }
        // Missing arguments or a missing key both default to false, which leaves the layout GONE.
        binding.lockBottomLayout.visibility =
            if (arguments?.getBoolean(TextDecoder.decode(byteArrayOf(), 156), false) == true) View.VISIBLE else View.GONE
        binding.lockButton.setOnClickListener { view ->
            val application = baseAppComponent.baseApp
            // If the application does not implement HandlerProvider, the click does nothing and
            // the activity stays open.
            val handlerProvider = application as? HandlerProvider
            if (handlerProvider != null) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (153 xor bytes[0].toInt()).toByte()
                Analytics.open(String(bytes, kotlin.text.Charsets.UTF_8))
                val intent = Intent()
                val parse = Uri.parse(TextDecoder.decode(byteArrayOf(), 92))
                intent.setData(parse)
                val handler = handlerProvider.getHandler()
                val context = requireContext()
                handler.resolveResult(
                    context,
                    intent
                )
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
