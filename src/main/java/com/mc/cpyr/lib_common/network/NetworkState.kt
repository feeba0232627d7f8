package com.mc.cpyr.lib_common.network

/** The app's network check under the name the scratch page reads it by. */
typealias NetworkState = app.work.schedule.WorkScheduler
