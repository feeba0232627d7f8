package com.mc.cpyr.lib_common.dialog

/**
 * Kind of award a game round grants. Callers branch on the ordinal:
 * 1 opens the chest (gift bag) dialog, 2 the gold dialog.
 */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD,
}
