package ads.rewardvideo.impl

public open class AdEvents : AdCallback {
    public companion object
}
