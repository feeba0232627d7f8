/*
 * Sets up one AMap location client for the app. On first use of the RxLocation object, it records
 * privacy consent, builds the client through ClientFactory and applies the one-shot, high-accuracy
 * settings from OptionFactory. Both factories sit in lazy holders from CoroutineUtils, and the
 * init block reads their values. It also offers a sentinel location and an exception type for
 * callers that get no fix.
 */
package com.dn.wc.base.location

import android.location.Location

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

import app.base.di.AppComponentHolder
import app.base.location.data.cache.store.local.LocationCache
import app.common.util.CoroutineUtils

object RxLocation {
    private val application = AppComponentHolder.baseAppComponent.application
    /**
     * Sentinel whose provider is "none", for callers to return or compare against instead of null
     * when no fix is available.
     */
    val noLocation = Location("none")

    class NoLocationException(msg: String, t: Throwable) : Exception(msg, t)

    private val locationCache = LocationCache.instance
    private val clientLazy = CoroutineUtils.createLazy(ClientFactory)
    private val optionLazy = CoroutineUtils.createLazy(OptionFactory)

    /**
     * The privacy calls run before clientLazy.value, which is the first point where the client is
     * built.
     */
    init {
        AMapLocationClient.updatePrivacyShow(application, true, true)
        AMapLocationClient.updatePrivacyAgree(application, true)
        clientLazy.value.setLocationOption(optionLazy.value)
    }

    object ClientFactory : () -> AMapLocationClient {
        override fun invoke() = AMapLocationClient(application.applicationContext)
    }

    object OptionFactory : () -> AMapLocationClientOption {
        override fun invoke() = AMapLocationClientOption().apply {
            //设置定位模式为高精度模式
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否gps优先
            isGpsFirst = false
            /**
             * 设置网络请求超时时间
             */
            httpTimeOut = 6000
            /**
             * 设置定位间隔
              */
            interval = 2000
            //设置是否返回逆地理地址信息
            isNeedAddress = true
            //设置是否单次定位
            isOnceLocation = true
            //设置是否等待wifi刷新
            isOnceLocationLatest = false
            //设置定位协议为HTTP
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            //设置是否使用传感器
            isSensorEnable = false
            //设置是否开启定位缓存机制
            isLocationCacheEnable = true
            //设置是否开启wifi主动扫描
            this.isWifiScan = true
            //设置是否允许模拟位置
            this.isMockEnable = true
            //设置定位语言
            this.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }
}
