package app.base.log

import java.io.File
import java.io.FileFilter

/** Accepts the log files (".xlog") of a log folder. */
object XlogFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
