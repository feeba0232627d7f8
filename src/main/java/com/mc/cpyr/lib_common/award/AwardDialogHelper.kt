package com.mc.cpyr.lib_common.award

/** The reward video that pays a game's award, under the name the scratch page uses. */
typealias AwardDialogHelper = ads.rewardvideo.impl.RewardAdLoader
