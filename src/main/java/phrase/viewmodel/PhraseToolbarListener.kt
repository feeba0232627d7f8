package phrase.viewmodel

import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
        // Broadcasts an intent with an encoded action through the application's local broadcast manager.
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context()).sendBroadcast(Intent(ByteStrings.decode(byteArrayOf(), 107)))
    }

    override fun onWalletClick()
    {
        // Finishes the hosting activity.
        fragment.requireActivity().finish()
    }
}
