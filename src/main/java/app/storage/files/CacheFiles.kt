/*
 * Helpers for finding a cache directory, deleting files or whole directory trees given a path or
 * File, and turning a string into a hex digest. Deleting by path goes through fileFromPath, then
 * delete(File), which passes directories on to the recursive deleteDirectory.
 */
package app.storage.files

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheFiles {
    fun findCacheDir(context: Context): File{
        return run {
            // Prefers the external cache directory and falls back to the internal one when
            // externalCacheDir is null.
            context.externalCacheDir ?: context.cacheDir
        }
    }
    fun delete(path: String?): Boolean{
        // A null or empty path yields no File, so this returns false.
        return delete(fileFromPath(path))
    }
    fun digestHex(s: String): String {
        // Empty input is returned as is, without hashing.
        if (s.isEmpty()) return s
        try {
            // Hash the string and hex-encode the digest
            val digestAlgo = MessageDigest.getInstance(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 168))
            val digest = digestAlgo.digest(s.toByteArray(Charsets.UTF_8))
            val hexString = StringBuffer()
            for (b in digest) {
                var hex: String = Integer.toHexString(0xFF and b.toInt())
                // Bytes below 0x10 give a single hex character, so a prefix is added before
                // appending.
                if (hex.length == 1) hex = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 144) + hex
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (ignored: FileNotFoundException) {
            ignored.printStackTrace()
        } catch (ignored: NoSuchAlgorithmException) {
            ignored.printStackTrace()
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        }
        // Reached only after one of the caught exceptions, so the caller gets the unhashed input
        // back.
        return s
    }
    fun delete(file: File?): Boolean {
        if (file == null) return false
        if (file.isDirectory) return deleteDirectory(file)
        // A missing path counts as already deleted; otherwise only a regular file is removed.
        return !file.exists() || file.isFile && file.delete()
    }

    fun deleteDirectory(dir: File) : Boolean{
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val children = dir.listFiles()
        // A null listing is handled like an empty directory, so the final dir.delete() alone
        // decides the result.
        if (!children.isNullOrEmpty()) {
            for (child in children) {
                if (child.isFile) {
                    // Stops at the first failure, and children deleted before it stay deleted;
                    // entries that are neither file nor directory are skipped.
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteDirectory(child)) return false
                }
            }
        }
        return dir.delete()
    }

    fun fileFromPath(path: String?): File ?{
        return if (path != null && path.length > 0) File(path) else null
    }
}
