/*
 * Plain TextureView built in code from just a Context, adding no behaviour.
 */
package app.preview.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.TextureView

@SuppressLint("ViewConstructor")
class CameraPreviewView(context: Context) : TextureView(context, null, 0)
