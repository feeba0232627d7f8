/*
 * Binds a small-video news row by running the base news binding and then adding the formatted
 * duration and a rounded thumbnail. The thumbnail URL comes from the video and falls back to the
 * first cover image.
 */
package app.news.item.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.feed.sdk.core.news.base.ViewHolder;
import app.feed.sdk.core.news.model.DrawVideoItem;
import app.feed.sdk.core.news.model.NewsImage;
import app.feed.sdk.core.news.model.NewsVideo;
import app.feed.sdk.core.news.theme.ThemeManager;
import app.module.feed.core.common.util.AppContext;
import app.feed.sdk.core.news.util.AppVersion;

public class SmallVideoNewsHolder extends NewsItemHolder {

    public SmallVideoNewsHolder(DrawVideoItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_video;
    }

    @Override
    public void bindData(ViewHolder viewHolder) {
        // The base method runs first for the title, colors, report and dislike button; its early
        // return on null data doesn't stop this method, hence the check below.
        super.bindData(viewHolder);
        if (data == null) {
            return;
        }
        DrawVideoItem item = data;
        viewHolder.setText(R.id.ttdp_news_tv_video_duration, AppVersion.formatDuration(item.getVideoDuration()));

        String url = null;
        if (item.video != null) {
            NewsVideo video = item.video;
            url = video.url;
        }
        // The cover is used when there is no video or the video URL is null; with no covers,
        // loadImage receives null.
        if (url == null && item.coverList != null && !item.coverList.isEmpty()) {
            NewsImage image = item.coverList.get(0);
            url = image.url;
        }
        // The cast requires the layout's view to be a DPRoundImageView.
        DPRoundImageView imageView = (DPRoundImageView) viewHolder.getView(R.id.ttdp_news_video_image);
        float radius = ThemeManager.getTheme().colors.cornerRadius;
        imageView.setCornerRadius(radius);
        // The image is requested at half the dimension sizes, so a 200px width resource gives a
        // 100px request; the height comes from the three-image height resource.
        int w = AppContext.owner.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2;
        int h = AppContext.owner.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        viewHolder.loadImage(R.id.ttdp_news_video_image, url, w, h);
    }
}
