/*
 * Hosts a scene screen that lays its content out behind the system bars and, on Android P and
 * later, into the display cutout. It reads an ItemBundle from the intent and gives it to the
 * ScenesViewModel. It then registers two steps on one SuspendAction: the first shows the scene in
 * the binding container and preloads resources, and the second opens a web page. The action is
 * started inside lifecycleScope. The same finishing Runnable serves as both its completion and
 * timeout action.
 */
package app.envelope

import app.util.codec.TextDecoder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.util.CoroutineHelper
import app.base.timeout.SuspendAction
import app.cache.request.ItemBundle
import app.logging.Log2 as Logger
import app.logging.error
import app.scenes.R
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.binding.EnvelopeActivityBinding as ScenesActivityEnvelopeTestBinding
import app.ui.base.binding.BaseBindingActivity
import app.util.codec.StringCodec
import app.util.codec.ReflectInvoker
import envelopetest.ResumingBooleanConsumer
import envelopetest.ResumingBooleanConsumerAlt
import kotlinx.coroutines.launch

class EnvelopeTestActivity : BaseBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {

    override fun initData() {
        // The View returned here is passed to the next call together with LAYOUT_FULLSCREEN and
        // LAYOUT_STABLE ORed into one int.
        val view: View = ReflectInvoker.invokeForView(byteArrayOf(), 67, window, 0)
        ReflectInvoker.invokeWithInt(
            byteArrayOf(),
            143,
            view,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )

        // 内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back to the window is what applies the new cutout mode;
            // editing lp alone does not update the window.
            window.attributes = lp
        }
    }

    override fun handleArguments(arguments: Bundle?) {
        // getParcelableExtra returns null when the extra is absent, and that null goes to
        // setSceneInfo unchanged.
        val sceneInfo = intent.getParcelableExtra<ItemBundle>(TextDecoder.decryptString(byteArrayOf(), 23))
        viewModel.setSceneInfo(sceneInfo)

        val scopeProvider = lifecycleScope
        val action = SuspendAction(null)
        action.action = Runnable {
            Logger.error(StringCodec.decode(byteArrayOf(), 125), StringCodec.decode(byteArrayOf(), 20))
            viewModel.finishEvent.value = true
        }
        // Both normal completion and timeout run the same Runnable, so either path logs and sets
        // finishEvent to true.
        action.timeOutAction = action.action
        CoroutineHelper.runSteps(this, action) { continuation ->
            Logger.error(TextDecoder.decryptString(byteArrayOf(), 17), StringCodec.decode(byteArrayOf(), 188))
            // The step's continuation is wrapped in ResumingBooleanConsumer and handed over as the
            // callback.
            viewModel.sceneModel.showWithCallback(this@EnvelopeTestActivity, binding.container, ResumingBooleanConsumer(continuation))

            viewModel.preloadResource()
        }

        // This second step is registered on the same action, after the first.
        CoroutineHelper.runSteps(this, action) { continuation ->
            Logger.error(TextDecoder.decryptString(byteArrayOf(), 36), StringCodec.decode(byteArrayOf(), 133))
            viewModel.openWebPage(this@EnvelopeTestActivity, ResumingBooleanConsumerAlt(continuation))
        }

        // Because start runs in lifecycleScope, the steps are cancelled when the activity is
        // destroyed.
        scopeProvider.launch {
            action.start()
        }
    }

    companion object {
        /**
         * Runs once, when the class is loaded, and discards both results.
         */
        init {
            TextDecoder.decryptString(byteArrayOf(), 40)
            TextDecoder.decryptString(byteArrayOf(), 30)
        }
    }

    override fun createViewModel(): ScenesViewModel {
        // Taking the model through viewModelStore keeps the same ScenesViewModel across
        // configuration changes.
        return ViewModelProvider(viewModelStore, SceneViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.scenes_activity_envelope_test
}
