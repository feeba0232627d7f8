/*
 * Replaces the host activity's content area with an empty-state fragment, using custom enter and
 * exit animations, as a Runnable so callers can schedule the transaction.
 */
package app.battery.charging.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.battery.charging.lock.base.R
import app.news.dialog.EmptyStateFragment
import app.news.host.NewsHostActivity
import app.util.codec.StringDecryptor

class FragmentReplaceTask internal constructor(private val activity: NewsHostActivity) : Runnable {
    override fun run() {
        val supportFragmentManager: FragmentManager = activity.getSupportFragmentManager()
        supportFragmentManager.commit {
            setCustomAnimations(
                R.anim.fragment_replace_in_anim,
                R.anim.fragment_replace_out_anim
            )
            // Targeting android.R.id.content swaps out whatever fragment fills the window; the
            // third argument is the fragment's tag.
            replace(
                android.R.id.content,
                EmptyStateFragment(),
                StringDecryptor.decrypt(byteArrayOf(), 224)
            )
        }
    }
}
