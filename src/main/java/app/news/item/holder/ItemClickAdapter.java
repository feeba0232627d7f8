/*
 * Adapts DislikeTask callbacks for one NewsCardHolder: start and finish do nothing, and an error
 * is passed to the holder's click listener as a dislike of the holder's data, with no view.
 */
package app.news.item.holder;

import app.feed.sdk.core.news.widget.DislikeTask;

public class ItemClickAdapter implements DislikeTask.Callback {

    public final NewsCardHolder holder;

    public ItemClickAdapter(NewsCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(int position, String message) {
        // The cast requires the holder's clickListener to be a NewsFeedView.DislikeListener.
        if (holder.clickListener != null) {
            ((NewsFeedView.DislikeListener) holder.clickListener).onDislike(null, holder.data);
        }
    }
}
