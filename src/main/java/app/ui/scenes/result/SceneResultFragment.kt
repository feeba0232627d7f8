/*
 * Shows a scene's result screen. When the views are set up, it sends an event with the
 * StatusViewModel's parameters, plays a Lottie animation and fills the title and description from
 * the view model's host scope. After the configured delay it reports exit through exitCallback. A
 * second event is sent when the view is destroyed.
 */
package app.ui.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ad.callback.BiConsumer
import app.base.ui.BaseBindingFragment
import app.lifecycle.support.EventDispatcher
import app.sdk.core.popup.res.LayoutIds
import app.ui.databinding6.ResultBaseBinding
import app.popup.scene.ui.StatusViewModel
import app.util.codec.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

/**
 * 执行结果页面
 */
public class SceneResultFragment : BaseBindingFragment() {

    /**
     * The view model is scoped to the activity, so other fragments of that activity share it.
     * First access calls requireActivity, so the fragment must be attached by then.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(StatusViewModel::class.java) as StatusViewModel
    }

    /**
     * Set by the caller. It is invoked at most once, with true, after the delay.
     */
    @JvmField
    var exitCallback: BiConsumer<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the container attaches the inflated view.
        return DataBindingUtil.inflate<ResultBaseBinding>(inflater, LayoutIds.nf_fragment_scenes_result, group, false, null)
    }

    override fun setUpViews() {
        // 解码字符串
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (7 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8), getViewModel().getParams())
        // 等待配置的秒数后回调
        lifecycleScope.launch {
            // Seconds are converted to milliseconds, so a delaySecond of 3 waits 3000 ms.
            // lifecycleScope cancels the wait if the fragment is destroyed first.
            delay(getViewModel().state.delaySecond * 1000L)
            exitCallback?.accept(this@SceneResultFragment, true)
            // Clearing the callback stops a later launch from invoking it again.
            exitCallback = null
        }
        // 设置 Lottie 动画
        (getBinding() as ResultBaseBinding).finishLottie.apply {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 225))
            setAnimation(StringDecoder.decode(byteArrayOf(), 159))
            playAnimation()
        }
        getViewModel().host.scope.apply {
            (getBinding() as ResultBaseBinding).resultTitle.setText(editDescription)
            (getBinding() as ResultBaseBinding).resultDesc.setText(hint)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 解码字符串
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (251 xor bs[0].toInt()).toByte()
        // Sent after super.onDestroyView with the same view model parameters.
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8), getViewModel().getParams())
    }

    override fun onFragmentReady() {
    }

    fun getViewModel(): StatusViewModel {
        return viewModelLazy.value
    }

    companion object {
        init {
            // 解码字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (39 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
