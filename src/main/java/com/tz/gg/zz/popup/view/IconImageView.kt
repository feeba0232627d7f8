/*
 * Image view that sets its own visibility once, at construction, from a session value. When that
 * value is empty or equals a second fixed string, the view is shown with the installed app's icon;
 * otherwise it is removed from layout.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.config.online.SessionManager
import com.google.android.material.imageview.ShapeableImageView

/** Displays the application icon when the looked-up value is empty or matches the expected one; hidden otherwise. */
class IconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
  ShapeableImageView(context, attrs) {

  init { val value = SessionManager.lookup(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 150))
  // Visibility is decided only here, so later changes to the session value do not affect a view
  // that is already built.
  if (value.isEmpty() || value == oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 225)) {
    visibility = View.VISIBLE
    getAppIcon()?.let { setImageDrawable(it) }
  } else {
    visibility = View.GONE
  }

  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private fun getAppIcon(): Drawable? {
    // Any lookup failure returns null, and the view then stays visible with whatever drawable the
    // layout gave it.
    return try {
      val packageManager: PackageManager = context.packageManager
      val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
      applicationInfo.loadIcon(packageManager)
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }
}
