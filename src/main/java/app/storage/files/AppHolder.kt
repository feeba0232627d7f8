/*
 * Holds the Application; it must be assigned before context or application is read.
 */
package app.storage.files

import android.app.Application
import android.content.Context

object AppHolder {

    lateinit var application: Application

    val context: Context
        get() = application
}
