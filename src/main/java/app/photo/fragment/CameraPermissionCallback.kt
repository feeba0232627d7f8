/*
 * Handles the result of the camera permission request for a CameraPreviewFragment. When permission
 * is granted, it starts the camera preview and works out the frame size from the camera's
 * orientation. It passes that size to the worker thread's renderer and resources. Then it adds a
 * CameraPreviewView to the measure frame and attaches the fragment's surface texture listener.
 * When permission is denied, it shows a short toast and finishes the hosting activity.
 */
package app.photo.fragment

import android.widget.Toast
import app.lifecycle.support.EventDispatcher
import app.download.callback.AppConfig
import app.photo.ui.binding.CameraMeasureBinding
import app.preview.view.CameraPreviewView
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment

/**
 * 权限回调：当用户授予或拒绝相机权限时调用
 */
class CameraPermissionCallback(val fragment: CameraPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        EventDispatcher.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 253))
        if (granted) {
            EventDispatcher.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 15))

            val config = AppConfig.getInstance()
            config.record(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 8))

            // 启动预览
            val cam = fragment.cameraHelper
            cam.startPreview()

            // 计算当前相机视图宽高（根据旋转角度）
            val orient = cam.getOrientation()
            // At 90 or 270 degrees the camera's axes are swapped, so a 1920x1080 camera gives a
            // 1080-wide, 1920-high frame.
            val viewWidth = if (orient == 90 || orient == 270) {
                cam.getHeight()
            } else {
                cam.getWidth()
            }
            val viewHeight = if (orient == 90 || orient == 270) {
                cam.getWidth()
            } else {
                cam.getHeight()
            }

            // 通知渲染线程调整相机帧尺寸
            val renderThread = fragment.workerThread
            val renderer = renderThread.renderer
            renderer.frameWidth = viewWidth
            renderer.frameHeight = viewHeight
            // Coordinates and renderers are recalculated only once the renderer has a nonzero view
            // size; until then, only the new frame size is stored.
            if (renderer.viewWidth != 0 && renderer.viewHeight != 0) {
                renderer.updateCoordinates()
                renderer.resizeRenderers()
            }
            // This step is skipped while the worker thread has no resources.
            renderThread.resources?.onSizeChanged(viewWidth, viewHeight)

            // 绑定实时预览视图
            val previewView = CameraPreviewView(fragment.requireContext())
            // The view is stored on the fragment first, because the next two lines read it back
            // from there.
            fragment.previewHelper = previewView
            (fragment.getBinding() as CameraMeasureBinding).measureFrame.addView(fragment.previewHelper)
            fragment.previewHelper.setSurfaceTextureListener(fragment.surfaceListener)
        } else {
            EventDispatcher.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 95))
            Toast.makeText(
                fragment.requireContext(),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 87),
                Toast.LENGTH_SHORT
            ).show()
            // On denial, the activity closes instead of staying on an empty preview.
            fragment.requireActivity().finish()
        }
    }
}
