package com.tz.gg.kits.deeplink

/**
 * The ad positions that a deep link `/<position>/<value>` may open (DeepLinkActivity). The first commit names no
 * position: the tree holds no constant of this enum, so no link is taken as an ad link until positions are added.
 */
enum class DeepLinkAd(val position: String)
