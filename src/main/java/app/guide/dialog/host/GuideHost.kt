package app.guide.dialog.host

import app.ui.base.binding.BaseViewModel
import strings.cipher.StringCipher

class GuideHost : BaseViewModel() {

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 231)
        }
    }
}
