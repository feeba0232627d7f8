/*
 * On every change, the observer ignores the delivered value for its decision and rereads keyword
 * from the host's view model. It then shows or hides the uninstall size text view based on that
 * keyword.
 */
package app.cleanup.appmanager

import android.view.View
import androidx.lifecycle.Observer
import app.util.codec.StringDecoder
import ro.brarolix.appmanager.AppManagerActivity

/**
 * Shows the current search query in a text view when it is non-empty and passes both string checks,
 * and hides that view otherwise.
 */
class SearchTextObserver(
    val host: AppManagerActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val newName = value as String?
        val hasQuery = !AppManagerActivity.getViewModel(host).keyword.value.equals("", false)

        // The keyword must be non-empty and contain neither decoded substring. For example, a
        // non-empty keyword that contains the first substring still hides the view.
        val showUninstall = hasQuery and
            !AppManagerActivity.getViewModel(host).keyword.value?.let {
                it.contains(
                    StringDecoder.decryptString(byteArrayOf(), 147)
                )
            }!! and
            !AppManagerActivity.getViewModel(host).keyword.value?.let {
                it.contains(
                    StringDecoder.decryptString(byteArrayOf(), 213)
                )
            }!!

        // The text is set to the keyword only in this branch, so a hidden view keeps whatever text
        // it last showed.
        if (showUninstall) {
            AppManagerActivity.getUninstallSizeText(host).visibility = View.VISIBLE
            AppManagerActivity.getUninstallSizeText(host).text =
                AppManagerActivity.getViewModel(host).keyword.value
        } else {
            AppManagerActivity.getUninstallSizeText(host).visibility = View.GONE
        }
    }
}
