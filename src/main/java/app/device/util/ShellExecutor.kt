/*
 * Runs a command line through Runtime.exec and collects its exit code, standard output and
 * standard error into a ShellResult. run reads all of stdout, then all of stderr, then waits for
 * the exit code. It closes both readers and destroys the process in the finally block. Failures
 * are printed rather than thrown, so callers receive exit code -1 and possibly null outputs.
 */
package app.device.util

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellExecutor {

    /**
     * Value holder compared by all three fields. stdout and stderr are null when the command was
     * empty or the process could not be started.
     */
    class ShellResult(val exitCode: Int, val stdout: String? = null, val stderr: String? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShellResult &&
                this.exitCode == other.exitCode &&
                this.stdout == other.stdout &&
                this.stderr == other.stderr
        }

        /**
         * Combines the fields with factor 31, counting null as 0, so exit code 1 with both outputs
         * null gives 1 * 31 * 31 = 961.
         */
        override fun hashCode(): Int {
            var result = exitCode
            result = result * 31 + (stdout?.hashCode() ?: 0)
            result = result * 31 + (stderr?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 190)).append(exitCode)
                .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 138)).append(stdout)
                .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 82)).append(stderr)
            return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(byteArrayOf(-51), 228, builder)
        }
    }

    fun run(command: String): ShellResult {
        if (command.isEmpty())
            // An empty command is not executed and yields exit code -1 with null outputs.
            return ShellResult(-1)

        var process: Process? = null
        var stdout: StringBuilder? = null
        var stderr: StringBuilder? = null
        var outReader: BufferedReader? = null
        var errReader: BufferedReader? = null
        // Stays -1 unless waitFor returns, so any exception before then leaves -1 in the result.
        var exitCode = -1
        try {
            val proc = Runtime.getRuntime().exec(command)
            process = proc
            stdout = StringBuilder()
            stderr = StringBuilder()
            outReader = BufferedReader(
                InputStreamReader(
                    proc.getInputStream(), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 159)
                )
            )
            errReader = BufferedReader(
                InputStreamReader(
                    proc.getErrorStream(),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 226)
                )
            )

            while (true) {
                val line = outReader.readLine()
                if (line == null) {
                    break
                }
                // readLine drops line terminators, so each line is stored with one \n, and output
                // "a\nb" becomes "a\nb\n".
                stdout.append(line + "\n")
            }

            while (true) {
                val line = errReader.readLine()
                if (line == null) {
                    break
                }
                stderr.append(line + "\n")
            }
            // waits once both outputs are read: a process whose output fills the pipe would never exit otherwise
            exitCode = proc.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                outReader?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            try {
                errReader?.close()
            } catch (e3: IOException) {
                e3.printStackTrace()
            }
            // Runs even after a normal exit. It is skipped only when exec itself threw, which
            // leaves process null.
            process?.destroy()
        }
        Log.i(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 63), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 190) + stdout)
        Log.i(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 191), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 193) + stderr)
        // If exec threw, both builders are still null, so the log lines show null and the result
        // carries null outputs.
        return ShellResult(exitCode, stdout?.toString(), stderr?.toString())
    }
}
