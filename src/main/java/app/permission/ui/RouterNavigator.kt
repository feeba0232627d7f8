/*
 * Builds ARouter postcards and opens them with the given context. Every helper except navigate
 * attaches value as a string extra under a computed key. navigateTo and navigateWithCallback
 * supply a computed path, and the callback variants let callers alter the postcard before
 * navigation.
 */
package app.permission.ui

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.StringDecryptor

/** ARouter navigation helpers, called as RouterNavigator.x(...). */
object RouterNavigator {

@JvmStatic
fun navigateWithArgs(context: Context, path: String, value: String) {
    ARouter.getInstance().build(path).withString(StringDecryptor.decrypt(byteArrayOf(), 175), value).navigation(context)
}

@JvmStatic
fun navigateTo(context: Context, value: String) {
    navigateWithArgs(context, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 132), value)
}

/**
 * Lets the caller adjust the postcard before navigating.
 */
@JvmStatic
fun navigateWithCallback(context: Context, value: String, callback: (Postcard) -> Unit) {
    val path = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 72)
    val postcard = ARouter.getInstance().build(path).withString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 48), value)
    // The callback runs before navigation, so any extras it adds reach the destination.
    callback.invoke(postcard)
    postcard.navigation(context)
}

/**
 * Opens the route at path; callback fills the postcard first.
 */
@JvmStatic
fun navigate(context: Context, path: String, callback: (Postcard) -> Unit) {
    // No extra is added here, so the callback alone supplies the arguments.
    val postcard = ARouter.getInstance().build(path)
    callback.invoke(postcard)
    postcard.navigation(context)
}
}
