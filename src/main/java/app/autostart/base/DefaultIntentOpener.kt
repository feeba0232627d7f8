/*
 * Implements IntentOpener by starting one activity per method, each built as a new Intent whose
 * action, component or data comes from StringDecoder or ByteStringDecoder at call time. Each
 * launching method follows the same shape: start the activity and return true, or on any Exception
 * print the stack trace, show TorchWarningDialog and return false. No state is kept between calls,
 * so the methods can be called in any order.
 */
package app.autostart.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.util.codec.ByteStringDecoder
import app.torch.dialog.TorchWarningDialog
import app.util.codec.StringDecoder

/**
 * When an activity can't be started, the warning dialog is shown and false is returned.
 */
@Suppress("unused")
class DefaultIntentOpener : IntentOpener {

  override fun openAppSettings(context: Context): Boolean {
    return try {
      context.startActivity(Intent(
          StringDecoder.decode(byteArrayOf(), 6)
      ).apply {
        // NEW_TASK lets the start work when the context is not an Activity; without it such a
        // start can throw and would fall into the catch branch.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      })
      true
    } catch (error: Exception) {
      error.printStackTrace()
      TorchWarningDialog.show(context)
      false
    }
  }

  override fun openSecuritySettings(context: Context): Boolean {
    return try {
      context.startActivity(Intent(
          StringDecoder.decode(byteArrayOf(), 46)
      ).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      })
      true
    } catch (error: Exception) {
      error.printStackTrace()
      TorchWarningDialog.show(context)
      false
    }
  }

  override fun openComponent(context: Context): Boolean {
    return try {
      context.startActivity(Intent().apply {
        // Package and class names set an explicit component, so only that one activity is targeted
        // instead of resolving an action.
        component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 171), ByteStringDecoder.decode(byteArrayOf(), 9))
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      })
      true
    } catch (error: Exception) {
      error.printStackTrace()
      TorchWarningDialog.show(context)
      false
    }
  }

  override fun openSettingsAction(context: Context): Boolean {
    return try {
      context.startActivity(Intent().apply {
        // SDK_INT above 28 means API 29 and later get the StringDecoder action, while API 28 and
        // earlier get the ByteStringDecoder one.
        action = if (Build.VERSION.SDK_INT > 28)
          StringDecoder.decode(byteArrayOf(), 53)
        else
          ByteStringDecoder.decode(byteArrayOf(), 245)

        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      })
      true
    } catch (error: Exception) {
      error.printStackTrace()
      TorchWarningDialog.show(context)
      false
    }
  }

  override fun openSettingsPanel(context: Context): Boolean {
    return try {
      context.startActivity(Intent(StringDecoder.decode(byteArrayOf(), 231)).apply {
        // Only SINGLE_TOP is added here, not NEW_TASK, so a start from a non-Activity context can
        // fail and return false.
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      })
      true
    } catch (error: Exception) {
      error.printStackTrace()
      TorchWarningDialog.show(context)
      false
    }
  }

  override fun showUnsupported(context: Context): Boolean {
    // No launch is attempted; the dialog always shows and false is always returned.
    TorchWarningDialog.show(context)
    return false
  }

  override fun openImageGallery(context: Context): Boolean {
    return try {
      // The action is paired with the external images content URI as the intent's data.
      context.startActivity(Intent(
          StringDecoder.decode(byteArrayOf(), 33),
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      ).apply {
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
      })
      true
    } catch (error: Exception) {
      error.printStackTrace()
      TorchWarningDialog.show(context)
      false
    }
  }
}
