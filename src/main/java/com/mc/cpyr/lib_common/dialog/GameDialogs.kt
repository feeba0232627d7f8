package com.mc.cpyr.lib_common.dialog

/** The game dialogs of the app under the names the scratch page uses. */
typealias ChanceDialog = app.dialog.LotteryRedPacketFragment
typealias RewardDialog = app.dialog.GiftBigDialogFragment
typealias CoinRewardDialog = app.dialog.AwardDialogFragment
typealias DialogManager = app.dialog.NetworkDialogHelper
