package com.vellafen.api.biz.ad.entity.ad

/** The ad network that served an ad; [UNKNOWN] when the network's name is not recognised. */
enum class AdSource {
    UNKNOWN,
    ADMOB,
    HEAD_LINE,
    BAIDU,
    IRONS,
    KUAISHOU,
    VIVO,
    MI,
    M_JUHE,
    OPPO,
    TOPON,
    MTG,
    GDT,
    SIGMOB,
}
