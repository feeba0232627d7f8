package app.common.util

/** The helpers of [CoroutineHelper], under the name some callers use. */
typealias CoroutineUtils = CoroutineHelper
