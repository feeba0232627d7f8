/*
 * Turns one-shot reads of the platform network and GPS location providers into a Flowable that
 * yields a single Location within a timeout. It also bridges the weather repository's coroutine
 * Flow into an RxJava Flowable. Each subscription to a provider creates a LocationSource, which
 * registers a LocationListenerAdapter with LocationManager and removes it when the stream is
 * cancelled. The AMap client is set up once, at construction, with consent flags and options,
 * separately from the provider streams.
 */
package com.dn.cxs.dragonking.base.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import app.logging.Log2 as AppLogger
import app.lib.net.core.http.result.DataResult as ApiResult
import app.base.feature.weather.data.region.model.Region
import app.base.feature.weather.data.region.repository.source.WeatherRepository
import app.tools.debug.log.config.level.LogSwitch
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.asObservable

class RxLocation(context: Context) {

    /**
     * Although declared lazily, the client is created during construction, because init passes the
     * options to it.
     */
    private val locationClient by lazy { AMapLocationClient(context.applicationContext) }
    private val clientOption by lazy { AMapLocationClientOption() }
    private val weatherRepository = WeatherRepository.getInstance()
    /**
     * Sentinel meaning "no fix": observeLocation returns this instance when nothing arrives, and
     * compares items against it with !=.
     */
    private val defaultLocation = Location("none")
    private val appContext = context.applicationContext

    init {
        // The privacy calls run before the options are applied, and that is also the point where
        // the lazy client is first created.
        AMapLocationClient.updatePrivacyShow(context,true,true)
        AMapLocationClient.updatePrivacyAgree(context,true)
        locationClient.setLocationOption(clientOption.apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isGpsFirst = false
            httpTimeOut = 6000
            interval = 2000
            isNeedAddress = true
            isOnceLocation = true
            isOnceLocationLatest = false
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            isSensorEnable = false
            isMockEnable = true
            isWifiScan = true
            isLocationCacheEnable = true
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        })
    }

    /**
     * Timeouts under one second are raised to it, so 300 becomes 1000 ms and 5000 stays 5000 ms.
     * Each provider contributes at most one item, and its errors become defaultLocation.
     */
    fun observeLocation(timeout: Long): Flowable<Location> {
        var timeoutMs = timeout
        if (timeoutMs < 1000) {
            timeoutMs = 1000
        }
        // 基站定位
        val networkLocationFlow =
            Flowable.create(LocationSource(LocationManager.NETWORK_PROVIDER), BackpressureStrategy.LATEST)
                .take(1)
                .onErrorReturn { defaultLocation }
        // GPS定位
        val gpsLocationFlow =
            Flowable.create(LocationSource(LocationManager.GPS_PROVIDER), BackpressureStrategy.LATEST)
                .take(1)
                .onErrorReturn { defaultLocation }
        // Both sources are merged and only the last value before completion is kept, so when both
        // providers report, whichever arrives later wins, not the more accurate one. On timeout the
        // stream yields the last fix received, or defaultLocation when none came; callers detect
        // that case by comparing against it.
        var lastFix = defaultLocation
        // Rx timeout measures each gap between items, so the first fix must arrive within
        // timeoutMs and the wait restarts after it. When both sources finish first, no timeout
        // fires.
        return Flowable.merge<Location>(networkLocationFlow, gpsLocationFlow)
            .timeout(timeoutMs, TimeUnit.MILLISECONDS, Schedulers.computation())
            .doOnNext { location -> if (location != defaultLocation) lastFix = location }
            .onErrorReturn { lastFix }
            .last(defaultLocation)
            .toFlowable()
    }

    /**
     * getRegion runs on Dispatchers.IO and results are re-emitted on the Rx io scheduler. LATEST
     * keeps only the newest result when the subscriber falls behind.
     */
    fun fetchWeather(longitude: String, latitude: String): Flowable<ApiResult<Region>> {
        return weatherRepository.getRegion(longitude, latitude)
            .flowOn(Dispatchers.IO)
            .asObservable()
            .observeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
    }

    private inner class LocationSource(private val provider: String) : FlowableOnSubscribe<Location> {
        @SuppressLint("MissingPermission")
        override fun subscribe(emitter: FlowableEmitter<Location>) {
            val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // A missing service becomes an error, which observeLocation turns into
            // defaultLocation.
            if (locationManager == null) {
                if (!emitter.isCancelled) {
                    emitter.onError(RuntimeException("LocationManager is null"))
                }
                return
            }
            val allProviders = locationManager.allProviders

            val listener = LocationListenerAdapter(emitter)
            // A failed registration is only printed, so this source then emits nothing and the
            // caller's timeout decides the outcome.
            try {
                locationManager.requestLocationUpdates(provider, 0, 0f, listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Cancellation from take(1), timeout or disposal unregisters the listener, so no
            // updates keep arriving after the first fix.
            val disposable = CancellableDisposable(Cancellable {
                if (LogSwitch.isEnabled(1)) AppLogger.log("location $provider: removed")
                locationManager.removeUpdates(listener)
            })
            emitter.setDisposable(disposable)
        }
    }

    /**
     * 不可定位异常
     */
    class NoLocationException(msg: String?, e: Throwable?) : Exception(msg, e)

    /**
     * Forwards each fix unless the downstream has cancelled. Status changes are only logged.
     */
    private class LocationListenerAdapter(private val subscriber: FlowableEmitter<in Location>) : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (LogSwitch.isEnabled(1)) {
                AppLogger.log("location: $location")
            }
            if (!subscriber.isCancelled) {
                subscriber.onNext(location)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            if (LogSwitch.isEnabled(1)) {
                AppLogger.log("$provider:$status")
            }
        }

    }

}
