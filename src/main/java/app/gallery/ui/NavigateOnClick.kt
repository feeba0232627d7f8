/*
 * Click handler that records one entry in ConfigStore and then opens a route through ARouter.
 */
package app.gallery.ui

import android.view.View
import app.storage3.ConfigStore
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecryptor

fun NavigateOnClick(it: View) {
        val folderEntry = ByteStringDecryptor.decrypt(byteArrayOf(), 43)
        ConfigStore.addEntry(folderEntry)
        ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 34)).navigation()
    }
