/*
 * Shows a confirmation dialog with agree and disagree buttons that cannot be dismissed without
 * choosing one. Agreeing reports -1 through onButtonClick, records the current time as the first
 * launch time, stops the extension service proxy and closes the dialog. Disagreeing reports -2 and
 * closes it. Once the activity exists, the message text is sent through an activity-scoped view
 * model to add links. Taps on those links are then enabled.
 */
package app.about.text

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.logging.Log2 as Logger
import app.config.state.ExtensionServiceProxy
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.dialog.DialogConfig
import app.ui.databinding3.DialogButtonsBinding
import app.kv.store.MmkvStore
import app.util.codec.TextCipher
import kotlin.math.roundToInt
import app.util.codec.StringCipher

/**
 * 欢迎界面确认弹窗
 */
class WelcomeConfirmDialog : BaseDialogFragment() {

    /**
     * Assigned in inflate and read in onActivityCreated, so inflate must run first.
     */
    lateinit var binding: DialogButtonsBinding

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    private val viewModel: LinkifyViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LinkifyViewModel::class.java)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogButtonsBinding.inflate(inflater, container, false)

        /// 同意
        binding.agreeButton.setOnClickListener {
            Logger.d(StringCipher.decode(byteArrayOf(), 23))
            onButtonClick(-1)
            /// 首次启动时间(即用户同意时间)
            val time = System.currentTimeMillis()
            // The same timestamp goes to both store entries, so they always agree.
            MmkvStore.instance.setFirstLaunchTime(time)
            MmkvStore.putLong(StringCipher.decode(byteArrayOf(), 81), time)
            ExtensionServiceProxy.stop()
            // Dismissing with state loss avoids an exception if state was already saved.
            dismissAllowingStateLoss()
        }
        /// 不同意
        binding.disagreeButton.setOnClickListener {
            Logger.d(TextCipher.decode(byteArrayOf(), 175))
            onButtonClick(-2)
            dismissAllowingStateLoss()
        }

        return binding
    }

    override fun getDialogWidth(): Int {
        // A 1080-pixel screen gives 864.
        return (DialogConfig.screenWidth * 0.8f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.messageView.apply {
            text = viewModel.linkify(text)
            // Without this movement method, the link spans added above do not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        Logger.d(StringCipher.decode(byteArrayOf(), 145))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object

}
