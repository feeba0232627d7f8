/*
 * Abstract AdCallback base with an empty companion, subclassed anonymously to receive ad events.
 */
package ads.rewardvideo.impl

public abstract class AdEvents : AdCallback {
    public companion object
}
