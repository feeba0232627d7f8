package app.autostart.base

import android.content.Context

/**
 * Opens system screens; each method returns whether an activity was started.
 */
interface IntentOpener {
  fun openAppSettings(context: Context): Boolean
  fun openSecuritySettings(context: Context): Boolean
  fun openComponent(context: Context): Boolean
  fun openSettingsAction(context: Context): Boolean
  fun openSettingsPanel(context: Context): Boolean
  fun showUnsupported(context: Context): Boolean
  fun openImageGallery(context: Context): Boolean
}
