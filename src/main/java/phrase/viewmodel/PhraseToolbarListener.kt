package phrase.viewmodel

import StringDecoder.content.local.Router
import app.util.codec.ByteStrings
import android.content.Intent
import app.base.di.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

// Toolbar callbacks for PhraseFragment.
class PhraseToolbarListener(val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener
{
    override fun onBackClick()
    {
        // Hands an intent with an encoded action to the router built on the application's context.
        Router.with(AppComponentHolder.baseAppComponent.application()).open(Intent(ByteStrings.decode(byteArrayOf(), 107)))
    }

    override fun onWalletClick()
    {
        // Finishes the hosting activity.
        fragment.requireActivity().finish()
    }
}
