package app.config2

import app.util.codec.StringDecoder

/**
 * Names shared by the ad flow pages: the page that ad flows are started from ([apiHost]), the page name that is
 * opened as a page of its own task ([prefName]) and the task manager's key of the network refresh loader
 * ([prefsFile]). Their text is the app's hidden text and stays hidden (empty at run time).
 */
object Constants {
    @JvmField val apiHost: String = StringDecoder.decrypt(byteArrayOf(), 0)
    @JvmField val prefName: String = StringDecoder.decrypt(byteArrayOf(), 0)
    @JvmField val prefsFile: String = StringDecoder.decrypt(byteArrayOf(), 0)
}
