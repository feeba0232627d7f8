/*
 * Refreshes the weather for the stored city in the background and keeps itself running by
 * scheduling its own next run. Three repository requests are zipped into one bundle, and the
 * completer is set once: by the missing-city branch, the success callback or the error handler.
 * After a success it enqueues a delayed copy of itself, with a gap chosen by hour of day, and
 * replaces any pending widget update with one three seconds out. A failed or retried run schedules
 * no follow-up here.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import app.base.di.baseAppComponent
import com.app.base.core.util.log.d
import com.app.weather.core.data.repository.CityRepository
import app.base.feature.weather.data.region.repository.source.WeatherRepository
import com.app.weather.core.domain.model.WeatherBundle

import com.google.common.util.concurrent.ListenableFuture

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeatherUpdaterWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        "upt:we".d().i("start work")
        // The value returned from this block only labels the future; the worker's result reaches
        // WorkManager solely through the completer.
        return CallbackToFutureAdapter.getFuture { completer ->
            val cityInfo = CityRepository.cityState.getInnerCityInfo()?.takeIf { it.isInitialized() }?.data
            if(cityInfo == null) {
                // The worker asks for a retry without any call to the network, and no follow-up
                // work is enqueued here.
                completer.set(Result.retry())
                "upt:we".d().w("city no found. should retry late")
                return@getFuture ""
            }
            val nKey = cityInfo.getNameKey()
            val nZone = cityInfo.getNameZone()
            val nCity = cityInfo.getNameCity()
            val nowObservable = WeatherRepository.requestWeatherNow(nKey, nZone, nCity)
            val dailyObservable = WeatherRepository.requestWeatherDaily(nKey, nZone, nCity)
            val hourlyObservable = WeatherRepository.requestWeatherHourly(nKey, nZone, nCity)
            // zip emits only once all three sources emit, so any failed request sends the whole
            // update to the error handler.
            val ob = Observable.zip(nowObservable, dailyObservable, hourlyObservable) { now, daily, hourly -> WeatherBundle(now, daily, hourly) }
                    .subscribeOn(Schedulers.io())
            // Success is set before the next run is scheduled, so the delay counts from this
            // point, not from the start of the work.
            ob.subscribeBy(onError = WeatherUpdateErrorHandler(completer), onNext = {
                        val logger = "upt:we".d()
                        logger.i("weather auto updated.")
                        logger.i(it.toString())
                        completer.set(Result.success())

                        // arrange next task
                        val now = Calendar.getInstance()
                        val hour = now.get(Calendar.HOUR_OF_DAY)
                        val minute = now.get(Calendar.MINUTE)
                        val deviation = (Math.random() * 59).roundToInt() // 相差1分钟内
                        var timeGap: Long = 0x3FC // 如果条件没命中，以1020秒来间隔
                        var cond = 0
                        if (6 <= hour && 8 >= hour) {
                            // From 6 to 8 o'clock the gap stays at the default, so updates come
                            // most often in the morning.
                            cond = 1
                        } else if (9 <= hour && 18 >= hour) {
                            timeGap = TimeUnit.HOURS.toSeconds(1)
                            cond = 2
                        }  else if (19 <= hour && 24 >= hour) {
                            timeGap = TimeUnit.HOURS.toSeconds(2)
                            cond = 3
                        }  else if (0 <= hour && 5 >= hour) {
                            // Between midnight and 5 the gap runs to the next 6:00; at 3:40 it is
                            // (60 - 40) * 60 + (6 - 3 - 1) * 3600 = 8400 seconds, plus the random
                            // 0 to 59 seconds.
                            timeGap = (60 - minute) * 60L + ((6 - hour - 1) * 3600L)
                            cond = 4
                        }
                        val nextTime = deviation + timeGap
                        "upt:we".d().d("perform next delay: $hour:$minute (cond: $cond) -> [${timeGap}s]+(${deviation}s)=${nextTime}s")
                        GlobalScope.launch {
                            // A plain one-time request, so each successful run adds exactly one
                            // new copy of this worker.
                            val nextReq = OneTimeWorkRequestBuilder<WeatherUpdaterWork>()
                                    .setInitialDelay(nextTime, TimeUnit.SECONDS)
                                    .build()
                            WorkManager.getInstance(baseAppComponent.application())
                                    .enqueue(nextReq)
                        }

                        // enqueue app widget works
                        val req = OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
                                .setInitialDelay(3, TimeUnit.SECONDS)
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                                .addTag("upt:widget")
                                .build()
                        WorkManager.getInstance(baseAppComponent.application())
                                .enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, req)
                        "upt:widget".d().i("enqueued widget update [3s]")
                    })
            // This observable serves only as the future's label.
            return@getFuture ob
        }
    }
}
