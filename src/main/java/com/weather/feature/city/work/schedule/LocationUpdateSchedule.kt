/*
 * Plans one run of CityLocationUpdateWork through WorkManager, using the same name as tag and
 * unique-work name, so each call replaces any run still pending.
 */
package com.weather.feature.city.work.schedule

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork
import java.util.concurrent.TimeUnit

private const val LOCATION_UPDATE_TAG = "upt:loc"

/** Runs [CityLocationUpdateWork] once after [delaySeconds], replacing any run already planned. */
fun scheduleLocationUpdate(context: Context, delaySeconds: Long) {
    val builder = OneTimeWorkRequest.Builder(CityLocationUpdateWork::class.java)
        .addTag(LOCATION_UPDATE_TAG)
    // A delay of zero or below sets no initial delay, so the work may start at once.
    if (delaySeconds > 0) {
        builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
    }
    WorkManager.getInstance(context)
        .enqueueUniqueWork(LOCATION_UPDATE_TAG, ExistingWorkPolicy.REPLACE, builder.build())
}
