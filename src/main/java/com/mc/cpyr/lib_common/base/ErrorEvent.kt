package com.mc.cpyr.lib_common.base

/** An error a view model hands to its page to show. */
data class ErrorEvent(val message: String?)
