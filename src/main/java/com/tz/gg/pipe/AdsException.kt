package com.tz.gg.pipe

/** A failure of the ad flow, with its [code]. */
class AdsException(val code: Int, message: String) : RuntimeException(message)
