/*
 * When the popup closes, picks tab index 0 or 1 by which of two decoded keys equals optionKey, and
 * passes that index with the app_manager_pop_up drawable to AppManagerActivity.updateTabItem. Any
 * other optionKey leaves the tabs unchanged.
 */
package app.cleanup.appmanager

import app.util.codec.StringDecoder
import android.widget.PopupWindow
import app.cleanup.feature.appmanager.DrawableIds
import app.util.codec.StringCipher.decryptString
import ro.brarolix.appmanager.AppManagerActivity

class AppManagerDismissListener(
    val presenter: AppManagerActivity,
    val optionKey: String
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (optionKey) {
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 188) -> {
                AppManagerActivity.updateTabItem(presenter, DrawableIds.app_manager_pop_up, 0)
            }
            decryptString(byteArrayOf(), 189) -> {
                AppManagerActivity.updateTabItem(presenter, DrawableIds.app_manager_pop_up, 1)
            }
        }
    }

}
