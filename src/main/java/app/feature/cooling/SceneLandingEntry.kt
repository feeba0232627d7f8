/*
 * Scene id 18 landing that starts a permission request, then routes with ARouter according to
 * persisted URI access. On Android R and later the request goes through
 * UriPermissionUtil.ensureUriAccess with the scene name; on earlier versions it goes through
 * requestPermission. In either case a granted result navigates to a decoded route and marks the
 * landing shown. The persisted-permission check runs as soon as the request call returns, whatever
 * its callback has done by then. It either navigates and marks shown, or navigates to another
 * route that carries info.name as a string extra.
 */
package app.feature.cooling

import android.content.Context
import app.cache.request.ConfigHolder as SceneInfo
import app.media.model.UriPermissionUtil
import app.scenes.landing.SceneLandingDialog
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 场景落地页条目
 * 负责处理权限请求流程并进行页面跳转
 */
open class SceneLandingEntry : SceneLandingDialog() {
    /**
     * 尝试显示落地页
     * 处理权限请求和页面跳转逻辑
     *
     * @param context 上下文
     * @return 始终返回 true
     */
    override fun tryShowLanding(context: Context): Boolean {
        // 步骤 1: 确保权限
        if (UriPermissionUtil.isAtLeastAndroidR()) {
            // The scene name from info is passed along with the context, and the lambda receives
            // whether access was granted.
            UriPermissionUtil.ensureUriAccess(
                context,
                info.name
            ) { isGranted ->
                if (isGranted) {
                    // 权限已获取，跳转到目标页面
                    ARouter.getInstance()
                        .build(StringDecoder.ByteStringDecryptor(byteArrayOf(), 20))
                        .navigation()
                    // The landing is marked shown only after a grant and after navigation; a
                    // denial does nothing here.
                    markShown()
                }
            }
        } else {
            // This path is used below Android R and relies on the inherited requestPermission with
            // the same granted/denied callback shape.
            requestPermission(context) { isGranted ->
                if (isGranted) {
                    // 权限已获取，跳转到目标页面
                    ARouter.getInstance()
                        .build(StringDecoder.ByteStringDecryptor(byteArrayOf(), 135))
                        .navigation()
                    // As in the Android R branch, nothing happens on denial.
                    markShown()
                }
            }
        }

        // 步骤 2: 检查是否已持有 URI 权限
        val hasUriPermissions = UriPermissionUtil.hasPersistedUriPermission(context)

        // 步骤 3: 根据权限状态决定跳转方式
        if (hasUriPermissions) {
            // 已有权限，直接跳转
            ARouter.getInstance()
                .build(ByteStringDecoder.decryptString(byteArrayOf(), 30))
                .navigation()
            // Only the branch with persisted permission marks shown; the branch that passes the
            // scene name leaves that to the target route.
            markShown()
        } else {
            // 没有权限，携带场景名跳转
            ARouter.getInstance()
                .build(StringDecoder.ByteStringDecryptor(byteArrayOf(), 98))
                .withString(StringDecoder.ByteStringDecryptor(byteArrayOf(), 47), info.name)
                .navigation()
        }

        // The result is true whether or not permission was granted or navigation occurred.
        return true

    }

    override fun createInfo(): SceneInfo {
        // The fourth text is chosen by ScenesManager's enabled state at the moment createInfo
        // runs, so it follows that state on each call.
        return SceneInfo(
            18,
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 61),
            ByteStringDecoder.decryptString(byteArrayOf(), 222),
            if (ScenesManager.getInstance().isEnabled()) {
                ByteStringDecoder.decryptString(byteArrayOf(), 190)
            } else {
                ByteStringDecoder.decryptString(byteArrayOf(), 171)
            },
            "",
            ByteStringDecoder.decryptString(byteArrayOf(), 75),
            ByteStringDecoder.decryptString(byteArrayOf(), 231),
            "",
            ByteStringDecoder.decryptString(byteArrayOf(), 113)
        )
    }
}
