package com.tz.gg.zz.nfs.baidu.api

/** A failed load of the Baidu content feed: [message] says what the SDK reported (its error text, code and slot). */
class BaiduAdException(message: String) : Exception(message)
