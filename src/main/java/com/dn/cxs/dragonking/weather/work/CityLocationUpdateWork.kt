/*
 * Relocates the city in the background for WorkManager and reports the outcome through a
 * ListenableFuture. startWork snapshots the current city only when its state is a success, then
 * subscribes to CityManager.location on the IO scheduler. Each emission compares city ids,
 * completes the future with Success, and posts notifyCityChanged to the main thread when the id
 * differs. An error completes it with Failure instead, and both paths then schedule the next run.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.base.di.AppComponentHolder as AppProvider
import app.logging.Log2 as Logger
import com.weather.feature.city.data.manager.CityManager
import com.weather.feature.city.work.schedule.scheduleLocationUpdate
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 定位城市的后台任务：重新定位城市并与当前城市比较，城市变化时在主线程通知更新，
 * 最后安排下一次执行。
 */
class CityLocationUpdateWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        Logger.tag(TAG).d("will begin updating location work")
        //通过 CallbackToFutureAdapter 返回一个 ListenableFuture
        return CallbackToFutureAdapter.getFuture { completer ->
            //totalCity 是旧城市
            val totalCity = CityManager.currentCity.value
                ?.takeIf { it.isSuccess }?.data
            val context = applicationContext
            // Each emission, and an error, schedules the next run at the next :00 or :30, passing
            // the minutes multiplied by 60. For example, minute 10 gives 20 minutes, minute 45 gives
            // 15, and minute 30 gives 30.
            val scheduleNext = {
                //每半小时更新location：计算到下一个整点或半点的分钟数，再安排下一次任务
                val i = 30 - Calendar.getInstance().get(Calendar.MINUTE)
                val delay = (if (i <= 0) i + 30 else i).toLong()
                scheduleLocationUpdate(context, delay * 60)
            }
            // Only the first set on the completer takes effect, so later emissions cannot change
            // the reported result, though they still log and reschedule.
            CityManager.location(AppProvider.baseAppComponent.application())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        completer.set(Result.Failure())
                        scheduleNext()
                    },
                    //result 为城市信息
                    onNext = { result ->
                        //如果和原来的城市不同，在主线程通知城市变化
                        if (result.cityId != totalCity?.cityId) {
                            // A null totalCity counts as a change, so a located city with no prior
                            // successful city is notified. Success is reported before the
                            // main-thread notification runs.
                            completer.set(Result.Success())
                            GlobalScope.launch(Dispatchers.Main) {
                                CityManager.notifyCityChanged(context, result)
                            }
                            Logger.tag(TAG).d("city changed. [$totalCity] -> [$result]")
                        } else {
                            completer.set(Result.Success())
                            Logger.tag(TAG).d("same city")
                        }

                        scheduleNext()
                    }
                )
            // The value returned from this block serves only as a debug label for the future.
            TAG
        }
    }

    companion object {
        /**
         * Used both as the log tag and as the future's label.
         */
        private const val TAG = "upt:loc"
    }
}
