/*
 * A view model with no members of its own; loading its companion calls StringCipher.decrypt once.
 */
package app.guide.dialog.host

import app.ui.base.binding.BaseViewModel
import app.util.codec.StringCipher

class GuideHost : BaseViewModel() {

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 231)
        }
    }
}
