package app.cleanup.repository

import android.content.pm.PackageManager
import app.base.di.baseAppComponent
import app.cache.request.UpdateRecord
import app.download.info.FilterCriteria
import app.selection.model2.BookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * The home page's data: the entry lists that [bookRepository] keeps (each entry gets its icon from it), put
 * together with the number of days the app has been installed, which the page's footer shows.
 */
class HomeRepository(val bookRepository: BookRepository) {

    suspend fun getHomeData(): FilterCriteria {
        val records = bookRepository.getRecords()?.filterNotNull()
        val history = bookRepository.getHistory()
        val tasks = bookRepository.getTasks()
        val items = bookRepository.getItems()?.filterNotNull()
        val favorites = bookRepository.getFavorites()
        listOf(records, history, tasks, items, favorites).forEach { list ->
            list?.forEach { record -> setIcon(record) }
        }
        return FilterCriteria(records, history, tasks, items, favorites, installedDays())
    }

    private fun setIcon(record: UpdateRecord) {
        if (record.iconRes == 0) {
            record.iconRes = bookRepository.getCount(record.type)
        }
    }

    /** Days since the app was first installed, counting the day of installation as day 1. */
    private suspend fun installedDays(): Int = withContext(Dispatchers.IO) {
        val context = baseAppComponent.context()
        val installed = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            System.currentTimeMillis()
        }
        val elapsed = (System.currentTimeMillis() - installed).coerceAtLeast(0L)
        (TimeUnit.MILLISECONDS.toDays(elapsed) + 1).toInt()
    }
}
