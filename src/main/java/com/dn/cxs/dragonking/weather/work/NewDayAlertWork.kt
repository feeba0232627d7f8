/*
 * A WorkManager worker that checks whether a new-day reminder may run and completes its future
 * from a GlobalScope coroutine. It succeeds early outside hours 5..12 or when "upt:newDay" holds a
 * time from today. It fails when the cached location, weather or daily forecast is missing or
 * invalid, and otherwise succeeds after a main-dispatcher hop.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.base.core.common.log.logger.loge
import com.base.core.common.storage.prefs.Options
import com.base.feature.weather.data.repository.WeatherData
import com.google.common.util.concurrent.ListenableFuture
import com.toolkit.lib.ext.time.idf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 新一天的提醒
 *
 */
class NewDayAlertWork(appContext: Context, workerParams: WorkerParameters)
    : ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {

        return CallbackToFutureAdapter.getFuture {
            GlobalScope.launch {

                var handle = false
                //仅在5点到12点之间显示
                val calendar = Calendar.getInstance()
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                // The range includes all of hour 12, so 12:59 passes, while 13:00 takes the else
                // branch and succeeds.
                if(hour in 5..12){

                    //今日是否已经提醒过了
                    val alertAt = Options.option("upt:newDay", 0L)
                    // The default of 0L means no time has been stored, and the check below then
                    // treats it as never shown.
                    val alertDate = Calendar.getInstance().apply{ timeInMillis = alertAt }
                    // A stored time of 1000 ms or less counts as never shown. Both year and
                    // day-of-year are compared, so only a reminder from today counts as today.
                    if(alertAt > 1000L
                            && alertDate[Calendar.YEAR] == calendar[Calendar.YEAR]
                            && alertDate[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]){
                        it.set(Result.Success())
                        loge("upt:newDay").info("already shown at.[${alertDate.idf}]")
                        handle = true
                    }

                } else {

                    it.set(Result.Success())
                    loge("upt:newDay").info("not at right time.[$hour:$minute]")
                    handle = true
                }
                // handle is set only where the future already has a result, so the data checks run
                // only inside the hour window on a day not yet recorded.
                if(handle) return@launch

                //是否已获得必要数据
                val location = WeatherData.locationState.dataPrimary
                val weather = WeatherData.weatherState.dataPrimary
                val forecastDaily = WeatherData.forecastDailyState.dataPrimary
                if (location == null || !location.isValid()
                        || weather == null || !weather.isValid()
                        || forecastDaily == null || !forecastDaily.isValid()) {

                    // Failure ends this run at once, and missing data is not waited for.
                    it.set(Result.Failure())
                    loge("upt:newDay").warn("new day no validate")
                    return@launch
                }

                //切换到主线程
                withContext(Dispatchers.Main) { }
                // The empty withContext only suspends until the main dispatcher has run it, and
                // Success is then set after the coroutine resumes.
                it.set(Result.Success())
                loge("upt:newDay").info("new day show")
            }
        }
    }
}
