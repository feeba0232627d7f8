package app.router

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts

/**
 * Starts ARouter with the route tables that arouter-compiler made at build time.
 *
 * ARouter finds its tables by scanning the dex files for classes in [Consts.ROUTE_ROOT_PAKCAGE] and keeps the names it
 * found in its own preferences ([Consts.AROUTER_SP_CACHE_KEY]), together with the version they belong to; a later
 * start of the same version reads that list instead of scanning. Where there are no dex files (Robolectric), the scan
 * finds nothing, so the list is written here from the modules the build knows, and ARouter loads it as its own cache.
 * Call [init] from the Application's onCreate instead of ARouter.init. Debug mode (ARouter.openDebug) always scans and
 * must stay off.
 */
object RouteTables {

    /** The modules whose tables are in the build: the app (AROUTER_MODULE_NAME in pom.xml) and arouter-api itself. */
    private val MODULES = arrayOf("app", "arouterapi")

    /** The kinds of table arouter-compiler writes for each module. */
    private val KINDS = arrayOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS)

    @JvmStatic
    fun init(application: Application) {
        register(application)
        ARouter.init(application)
    }

    /** Writes ARouter's route-map cache for the installed version, with the tables of [MODULES] that exist. */
    @JvmStatic
    fun register(context: Context) {
        val tables = HashSet<String>()
        for (module in MODULES) {
            for (kind in KINDS) {
                val name = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + kind +
                    Consts.SEPARATOR + module
                if (exists(name)) {
                    tables.add(name)
                }
            }
        }
        val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }

    private fun exists(name: String): Boolean = try {
        Class.forName(name, false, RouteTables::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
