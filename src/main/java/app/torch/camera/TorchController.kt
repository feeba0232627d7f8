/*
 * Switches the device torch on and off and records the result in torchOn. On M and later it calls
 * CameraManager.setTorchMode. Below M it opens a legacy Camera, sets torch flash mode and starts
 * preview, and turnOff later stops and releases that camera. turnOff only acts when torchOn is
 * true, and its legacy branch relies on the camera that turnOn opened.
 */
package app.torch.camera

import android.annotation.TargetApi
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.base.context.getAppContext

@TargetApi(Build.VERSION_CODES.M)
object TorchController {

    /**
     * Assigned in initCameraManager; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraManager: CameraManager

    var torchOn = false

    /*旧版相机，低于M时使用；开灯时打开，关灯时释放*/
    private lateinit var camera: Camera

    /*获取CameraManager*/
    @JvmStatic
    fun initCameraManager() {
        torchOn = false
        // The service name is the string returned by this call, and the cast throws if the
        // returned service is not a CameraManager.
        cameraManager = getAppContext().getSystemService(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 66)) as CameraManager
    }

    /**开启手电筒**/
    @JvmStatic
    fun turnOn() {
        initCameraManager()
        if (!torchOn) {
            //SDK_INT 大于等于M
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Any exception is only printed here, and torchOn still becomes true afterwards.
                try {
                    // 打开或关闭指定摄像机的手电筒
                    cameraManager.setTorchMode(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 51), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                //获取系统功能列表。
                val packageManager: PackageManager = getAppContext().packageManager
                val availableFeatures: Array<FeatureInfo> = packageManager.systemAvailableFeatures
                // Camera.open runs once for each feature entry whose name matches.
                for (feature in availableFeatures) {
                    //逐个比对系统功能名称
                    if (O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 161) == feature.name) {
                        //打开手电筒
                        camera = Camera.open()
                        // Parameters are read, given torch flash mode and assigned back so the
                        // camera applies the change.
                        camera.parameters = camera.parameters.apply { flashMode = Camera.Parameters.FLASH_MODE_TORCH }
                        camera.startPreview()
                    }
                }
            }
            torchOn = true
        }
    }

    /**关闭手电筒**/
    @JvmStatic
    fun turnOff() {
        // Without this guard, the legacy branch would release a camera that was never opened.
        if (torchOn) {
            //SDK_INT 大于等于M
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    cameraManager.setTorchMode(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 96), false)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            } else {
                // Stopping preview before release turns the torch off and frees the camera for the
                // next turnOn.
                camera.stopPreview()
                camera.release()
            }
            torchOn = false
        }
    }
}
