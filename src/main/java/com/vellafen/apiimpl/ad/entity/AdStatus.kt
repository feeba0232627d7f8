package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiAdStatus

/** Status of an ad inside the ad loader; [toApiStatus] gives the status that the screens see. */
enum class AdStatus {
    LOAD_START,
    LOAD_END,
    LOAD_SUCCESS,
    LOAD_FAILED,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    CLOSE,
    ERROR,
    REWARD,
    EXPIRED,
    DESTROYED,
    PAUSED;

    /**
     * The screens' status for this one; null for [LOAD_START] and the loader's own [EXPIRED], [DESTROYED] and
     * [PAUSED], which the screens are not told about.
     */
    fun toApiStatus(): ApiAdStatus? = when (this) {
        LOAD_START -> null
        LOAD_END -> ApiAdStatus.LOAD_END
        LOAD_SUCCESS -> ApiAdStatus.LOAD_SUCCESS
        LOAD_FAILED -> ApiAdStatus.ERROR
        SHOW_SUCCESS -> ApiAdStatus.SHOW_SUCCESS
        SHOW_FAILED -> ApiAdStatus.AD_SHOW_FAIL
        CLICK -> ApiAdStatus.CLICK
        CLOSE -> ApiAdStatus.CLOSE
        ERROR -> ApiAdStatus.ERROR
        REWARD -> ApiAdStatus.REWARD
        EXPIRED, DESTROYED, PAUSED -> null
    }
}
