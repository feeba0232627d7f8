/*
 * Shows an ad in a full-screen, transparent, undimmed dialog and reports back to a consumer given
 * by the caller. newInstance puts the AdParams into the fragment arguments and keeps the consumer
 * in a field. onCreateView inflates the layout, and onViewCreated then either asks AdController to
 * fetch the ad into contentFrame or sets result -2 and dismisses at once. onDismiss passes the
 * consumer a single AdEntry and then clears it, so the consumer is called at most once.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ad.callback.Consumer
import ad.flow.AdController
import ad.flow.AdManager
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.ads.util.AdLogger
import app.common.ui.base.dialog.BaseDialogFragment
import app.ui.R
import app.ui.binding.host.ViewGroupHost
import app.ui.databinding3.MainBindingBase
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.codec.TextDecoder

/**
 * 广告弹框fragment
 **/
internal class AdDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; onViewCreated reads adFrame and contentFrame from it, so reading it
     * before inflation throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: MainBindingBase
    // kept in the arguments, so a dialog that the system re-creates has them too
    internal var args: AdParams
        get() = requireArguments().getSerializable("args") as AdParams
        set(value) { arguments = Bundle().apply { putSerializable("args", value) } }
    /**
     * Set only by newInstance and nulled in onDismiss, so a fragment built any other way reports
     * nothing.
     */
    internal var resultCallback: Consumer<in AdEntry<AdLoadConfig>>? = null

    companion object Factory {

        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 169)
        }

        /**
         * args must be set before the fragment is used, because the args getter calls
         * requireArguments, which throws when no arguments bundle exists.
         */
        fun newInstance(params: AdParams, callback: Consumer<in AdEntry<AdLoadConfig>>): AdDialogFragment {
            val fragment = AdDialogFragment()
            fragment.args = params
            fragment.resultCallback = callback
            return fragment
        }

        internal fun argsOf(fragment: AdDialogFragment): AdParams {
            return fragment.args
        }
    }

    /**
     * fromCache is declared in the class body, so equals, hashCode and copy ignore it while Java
     * serialization still carries it.
     */
    internal data class AdParams(val adId: String, val preload: Boolean, val transparent: Boolean, val cancelable: Boolean) : java.io.Serializable {

        /**
         * Defaults to false; onDismiss reads it to choose which data string goes into the AdEntry.
         */
        var fromCache = false

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 151)).append(adId)
                    .append(StringDecoder.decode(byteArrayOf(), 21)).append(preload)
                    .append(TextDecoder.decode(byteArrayOf(), 58)).append(transparent)
                    .append(StringDecoder.decode(byteArrayOf(), 133)).append(cancelable)
            return StringBuildHelper.buildDecoded(byteArrayOf(), 52, builder)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = DataBindingUtil.inflate<MainBindingBase>(inflater, R.layout.open_dialog_ad, container, false)
        // The adFrame view is shown only for cancelable ads and is removed from layout otherwise.
        if (args.cancelable) {
            binding.adFrame.visibility = View.VISIBLE
        } else {
            binding.adFrame.visibility = View.GONE
        }
        return binding
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // A dim amount of 0 leaves whatever is behind the full-screen dialog undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // immersive full screen, content may extend under the display cutout
        dialog?.window?.apply {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // The cutout mode field exists only from API 28 (P), so older devices keep the default
            // cutout behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
            }
        }

        val adId = args.adId
        val preload = args.preload

        val tag = TextDecoder.decode(byteArrayOf(), 141)
        val builder = StringBuilder()
        StringBuildHelper.appendDecoded(byteArrayOf(), 183, builder, adId)
        AdLogger.warn(tag, builder.append(StringDecoder.decode(byteArrayOf(), 206)).append(preload).toString())

        // An empty id means no ad at all; a non-empty id can still be turned down below.
        var adReady = adId.isNotEmpty()

        if (!adReady) {
            AdLogger.warn(TextDecoder.decode(byteArrayOf(), 73), TextDecoder.decode(byteArrayOf(), 30))
        } else if (!preload) {
            // nothing cached yet: start loading and close this dialog
            val ad = AdController.instance
            // The cache is checked only when preload is false. For example, preload=false with no
            // cache starts a preload and closes the dialog, while preload=true goes straight to
            // fetchAd.
            if (!ad.hasCache(adId)) {
                AdLogger.warn(TextDecoder.decode(byteArrayOf(), 66), TextDecoder.decode(byteArrayOf(), 232))
                AdManager.getInstance().preload(adId)
                adReady = false
            }
        }

        if (adReady) {
            val adController = AdController.instance
            // The ad is drawn into contentFrame, and init and status events come back through
            // consumers that hold this fragment.
            adController.fetchAd(adId, ViewGroupHost(binding.contentFrame), this,
                    DialogInitConsumer(this), DialogStatusConsumer(this))
        } else {
            // Both the empty-id case and the missing-cache case end here with the same -2 result
            // before dismissing.
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getWindowBackground(): Drawable? {
        // A transparent window background, together with the zero dim amount, lets the ad cover
        // the screen without a visible backdrop.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getRequestCode(): Int {
        return 49
    }

    override fun onDialogReady() {
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        resultCallback?.also {
            val data = if (args.fromCache) {
                StringDecoder.decode(byteArrayOf(), 71)
            } else {
                StringDecoder.decode(byteArrayOf(), 37)
            }
            // The status sent is always ERROR, whether or not fetchAd ran; only the data string
            // varies, with fromCache.
            it.accept(AdEntry(AdLoadConfig(args.adId), AdStatus.ERROR, data))
        }
        // Clearing the field keeps a later onDismiss from calling the consumer a second time.
        resultCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Casts each input to AdEntry, so any other type throws ClassCastException, and forwards only
     * its status to the delegate.
     */
    internal class AdResultListener(private val delegate: Consumer<AdStatus>) : Consumer<Any> {

        override fun accept(data: Any) {
            data as AdEntry<*>
            delegate.accept(data.status)
        }
    }
}
