package app.gallery.ui

import android.view.View
import app.storage3.ConfigStore
import com.alibaba.android.arouter.launcher.ARouter
import app.common.text.codec.decode.StringDecoder
import guard.strings.ByteStringDecryptor

fun NavigateOnClick(it: View) {
        val folderEntry = ByteStringDecryptor.decrypt(byteArrayOf(), 43)
        ConfigStore.addEntry(folderEntry)
        ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 34)).navigation()
    }
