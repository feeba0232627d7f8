package com.toolkit.lib.ext.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar's time as "yyyy-MM-dd HH:mm:ss", for log lines. */
val Calendar.idf: String
    get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time)
