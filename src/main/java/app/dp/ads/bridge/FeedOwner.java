/*
 * Owns one live player for a DrawVideoItem. createPlayerView builds the player lazily through the
 * LiveManager service and returns its view. play starts the item's room once, until release clears
 * the loaded flag. Because play and release use the player without a null check, createPlayerView
 * must have produced a player before either is called.
 */
package app.dp.ads.bridge;

import android.content.Context;
import android.view.View;

import app.module.feed.core.common.util.AppContext;
import app.dp.sdk.core.ads.live.LiveManager;
import app.dp.sdk.core.ads.model.DrawVideoItem;
import app.dp.sdk.core.ads.player.LivePlayer;

public class FeedOwner {

    public Context context;
    public DrawVideoItem item;
    public LivePlayer player;
    public boolean loaded = false;

    public FeedOwner(Context context, DrawVideoItem item) {
        this.context = context;
        this.item = item;
    }

    public View createPlayerView(String from, String pos) {
        if (player == null) {
            loaded = false;
            LiveManager liveManager = LiveManager.instance;
            // Falls back to the app-wide context when the owner was given a null one.
            player = LiveManager.service.createPlayer(context == null ? AppContext.context : context, from, pos);
        }
        // Returns null when the service produced no player, and a later call tries to create one
        // again.
        return player != null ? player.getView() : null;
    }

    public void release() {
        player.release();
        loaded = false;
    }

    public void play() {
        if (loaded) return;
        player.play(item.roomInfo.toString());
        loaded = true;
    }
}
