/*
 * Fragment that shows a list and a title, both fed by an activity-scoped StatusViewModel. Once its
 * view exists, it dispatches an event carrying the view model's params, builds the title,
 * registers a pending-result consumer and sets a linear layout on the recycler. From then on three
 * observer classes react to view-model LiveData: pendingResult may rewrite the title, messages
 * replaces the list, and count refreshes one row. The adapter, pendingCallback and binding() are
 * public so those observer classes can share them.
 */
package app.scenes.task

import android.view.LayoutInflater
import app.ui.base.binding.BaseViewModel
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseBindingFragment
import app.ui.databinding6.TaskBaseBinding
import app.popup.scene.ui.StatusViewModel
import app.lifecycle.support.EventDispatcher
import app.util.codec.InlineHelper
import app.util.codec.StringDecoder
import ad.callback.BiConsumer
import androidx.lifecycle.ViewModelProvider as ModelProvider
import app.util.codec.TextDecoder

class ScenesTaskFragment : BaseBindingFragment() {
    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 118)
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity gets the same view model
     * instance.
     */
    val viewModel by lazy { ModelProvider(requireActivity())[StatusViewModel::class.java] }
    /**
     * Built on first access by ViewModelInitializer; FallbackFragment attaches it to the recycler
     * view.
     */
    val adapter by lazy(ViewModelInitializer)
    /**
     * A one-shot listener that PendingResultConsumer invokes and then clears; null means nobody is
     * waiting for a result.
     */
    var pendingCallback: BiConsumer<Fragment, Boolean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = TaskBaseBinding.inflate(inflater, container, false)

    override fun onViewCreated() {
        // each byte is XOR-chained with the one before it
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (111 xor bs[0].toInt()).toByte()
        // The dispatch runs before any observer is registered in this method.
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8), viewModel.getParams())
        with(binding() as TaskBaseBinding) {
            val builder = InlineHelper.setTextDecoded(byteArrayOf(), 68, titleView)
            val bs1 = byteArrayOf()
            for (i in 23 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 123).toByte()
            titleView.text = builder
                .append(String(bs1, Charsets.UTF_8))
                .append(TextDecoder.decode(byteArrayOf(), 213))
                .toString()
        }
        // The consumer is registered before the LiveData observers, so the callback handling is in
        // place before they start.
        viewModel.viewModelObserver(PendingResultConsumer(this))
        (binding() as TaskBaseBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // instead of touching a dead binding.
        viewModel.pendingResult.observe(viewLifecycleOwner, StatusTextObserver(this))
        viewModel.messages.observe(viewLifecycleOwner, FallbackFragment(this))
        viewModel.count.observe(viewLifecycleOwner, PositionObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    /**
     * The observer classes cast this to TaskBaseBinding, which matches what onCreateView inflates.
     */
    fun binding(): ViewDataBinding = requireBinding()
}
