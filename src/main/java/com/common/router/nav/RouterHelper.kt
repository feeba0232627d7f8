package com.common.router.nav

import android.content.Context
import android.content.Intent
import wbs.sis.container.ContainerActivity

/** Opens the app's routed pages. */
object RouterHelper {

    /** Opens the page of the routed fragment at [path], hosted by [ContainerActivity]. */
    fun navigate(context: Context, path: String) {
        val intent = Intent(context, ContainerActivity::class.java)
            .putExtra(ContainerActivity.EXTRA_FRAGMENT_PATH, path)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
