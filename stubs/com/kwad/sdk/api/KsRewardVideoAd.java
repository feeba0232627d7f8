// Stand-in for Kuaishou ads (com.kwad.sdk): a reward video ad (the app only keeps references to them).
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
}
