/*
 * Builds two directory paths from the root given by BaseViewModel.rootDir() and the package name
 * from AppInfo, creates each directory with mkdirs() if it is missing, then returns that path
 * extended once more through StringBuildHelper. Both getters recompute everything on every read
 * and share no state.
 */
package app.storage.files

import app.lifecycle.support.AppInfo
import app.util.text.StringBuildHelper
import java.io.File
import app.storage.files.FileUtils as BaseViewModel

object AppDirs {

    val appDir: String
        get() {
            val stringBuilder: StringBuilder
            val packageName = AppInfo.getPackageName()
            val rootDir = BaseViewModel.rootDir()
            val path: String
            // The package segment and its trailing separator are only added when rootDir is
            // non-empty.
            if (rootDir.length > 0) {
                val b = byteArrayOf()
                stringBuilder = StringBuildHelper.newBuilderOf(rootDir).append(File.separatorChar).append(packageName)
                    .append(File.separatorChar)
                path = StringBuildHelper.appendDecoded(b, 0x35, stringBuilder)
            } else {
                path = ""
            }
            val file = File(path)
            // mkdirs() also creates missing parent directories; its boolean result is not checked,
            // so the path is returned either way.
            if (!file.exists()) {
                file.mkdirs()
            }
            val b2 = byteArrayOf()
            // Only the directory before this last extension is created; the appended part is not
            // checked or created here.
            return StringBuildHelper.appendDecoded(b2, 0x1c, StringBuildHelper.newBuilderOf(path))
        }

    val externalAppDir: String
        get() {
            val packageName = AppInfo.getPackageName()
            val rootDir = BaseViewModel.rootDir()
            // Unlike appDir, no separator follows the package name here, so the decrypted part is
            // appended directly after it.
            val sb = StringBuildHelper.newBuilderOf(if (rootDir.length <= 0) "" else StringBuildHelper.newBuilderOf(rootDir).append(File.separatorChar).append(packageName).toString())
            val b = byteArrayOf()
            val path = StringBuildHelper.appendDecrypted(b, 0x43, sb)
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            val sb2 = StringBuildHelper.newBuilderOf(path)
            val b2 = byteArrayOf()
            return StringBuildHelper.appendDecrypted(b2, 161, sb2)
        }
}
