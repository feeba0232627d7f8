package com.vellafen.api.biz.ad.entity.ad

/**
 * What happened to an ad, as the ad layer reports it to the screens. The constants are those the screens use; the
 * different spellings of one event (`CLICK`, `AdClick`, `ON_AD_CLICK` ...) are separate constants because the
 * screens and ad callbacks that use them are separate flows.
 */
enum class AdStatus {
    NORMAL,

    // loading
    AdLoading,
    AdLoaded,
    AdLoadFail,
    LOAD_SUCCESS,
    AD_LOAD_SUCCESS,
    LOAD_END,

    // rendering and showing
    RENDER_SUCCESS,
    RENDER_FAIL,
    SHOW,
    AdShow,
    SHOW_SUCCESS,
    exposured,
    AD_SHOW_FAIL,
    AdShowFail,
    INVALID,

    // interaction
    CLICK,
    AdClick,
    ON_AD_CLICK,
    SKIP,
    AdSkip,
    AdSkipFail,
    REWARD,
    AdReward,
    COMPLETE,
    AdComplete,
    ON_AD_COMPLETED,

    // end
    CLOSE,
    CLOSED,
    AdClose,
    DISMISSED,
    ERROR,
    ON_AD_ERROR,

    // not shown at all
    /** The ad may not load: the ad switch is off or a filter blocks the position. */
    BLOCKED,
    /** There is no ad for the slot: the screen shows its own content at the ad's place instead. */
    BOTTOM,
    /** The ad's host went away (its screen was destroyed) before the ad was closed. */
    DESTROYED,
}
