/*
 * Short names for Throttler's nested base classes, extended by CacheStore and ConfigHolder.
 */
package app.ads.splash

typealias StoreBase = Throttler.StoreBase

typealias ThrottleSourceBase = Throttler.ThrottleSourceBase
