/*
 * Binds a DrawVideoItem into a news list row and handles taps on it. bindData sets the title, the
 * stick label, the formatted publish time and the comment count. Theme color strings that fail to
 * parse fall back to fixed hex values. It then reports an exposure map to newsParams.mListener and
 * wires the dislike button. onItemClick opens either the draw-video player or the news detail
 * page, reports a richer click map, and marks the item clicked and read, so later binds draw the
 * title in the read color. Subclasses supply the layout and extend bindData after calling it.
 */
package app.news.item.holder;

import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

import app.feed.sdk.core.news.base.ViewHolder;
import app.feed.sdk.core.news.model.DrawVideoItem;
import app.feed.sdk.core.news.theme.ThemeManager;
import app.module.feed.core.common.util.AppContext;
import app.feed.sdk.core.news.util.AppVersion;
import app.feed.sdk.core.news.util.CardViewWrapper;
import app.feed.sdk.core.news.util.LiveLog;
import app.feed.sdk.core.news.util.NewsCacheManager;
import app.feed.sdk.core.page.detail.NewsDetailParams;

/**
 * 新闻列表 item 的 holder 基类
 */
public abstract class NewsItemHolder extends LandingStyleSupport<DrawVideoItem> {

    public NewsItemHolder(DrawVideoItem data) {
        super(data);
    }

    @Override
    public void bindData(ViewHolder helper) {
        // The return only leaves this method, so a subclass that calls super must check data again
        // itself.
        if (helper == null || data == null) {
            return;
        }
        DrawVideoItem item = data;
        // Tagging the root view with the item lets code that has only the view read back the item
        // it shows.
        helper.getView(R.id.ttdp_news_item_view_layout).setTag(item);
        helper.setText(R.id.ttdp_news_title, item.title);
        helper.setTextColorHex(R.id.ttdp_news_title, ThemeManager.getTheme().colors.titleColor);
        if (item.isStick) {
            helper.setVisible(R.id.ttdp_news_stick, true);
            String stickColor = ThemeManager.getTheme().colors.stickColor;
            float r = CardViewWrapper.radius;
            int color = 0;
            // Color.parseColor throws on a null or malformed string, so a bad theme value falls
            // back to the fixed color instead of breaking the bind.
            try {
                color = Color.parseColor(stickColor);
            } catch (Throwable e) {
                color = Color.parseColor("#FA3E40");
            }
            helper.setTextColor(R.id.ttdp_news_stick, color);
        } else {
            helper.setVisible(R.id.ttdp_news_stick, false);
        }
        helper.setText(R.id.ttdp_news_source, AppVersion.formatTime(item.publishTime, 12));
        helper.setTextColorHex(R.id.ttdp_news_source, ThemeManager.getTheme().colors.sourceColorHex);
        String sourceColor = ThemeManager.getTheme().colors.sourceColor;
        float sourceRadius = CardViewWrapper.radius;
        int scolor = 0;
        try {
            // This is the same parse-with-fallback pattern; #999999 is used when sourceColor is
            // missing or malformed, and it is applied after the sourceColorHex call above.
            scolor = Color.parseColor(sourceColor);
        } catch (Throwable e) {
            scolor = Color.parseColor("#999999");
        }
        helper.setTextColor(R.id.ttdp_news_source, scolor);
        // Concatenating with the empty string turns the numeric count into text for setText.
        helper.setText(R.id.ttdp_news_comment_count, "" + item.commentCount);
        helper.setTextColorHex(R.id.ttdp_news_comment_count, ThemeManager.getTheme().colors.commentColorHex);
        String commentColor = ThemeManager.getTheme().colors.commentColor;
        float commentRadius = CardViewWrapper.radius;
        int ccolor = 0;
        try {
            ccolor = Color.parseColor(commentColor);
        } catch (Throwable e) {
            ccolor = Color.parseColor("#999999");
        }
        helper.setTextColor(R.id.ttdp_news_comment_count, ccolor);
        helper.setTextColorHex(R.id.ttdp_news_comment_text, ThemeManager.getTheme().colors.commentColorHex);
        // The "comment" label reuses the comment-count color keys, so both labels always get the
        // same color.
        String commentTextColor = ThemeManager.getTheme().colors.commentColor;
        float commentTextRadius = CardViewWrapper.radius;
        int ctcolor = 0;
        try {
            ctcolor = Color.parseColor(commentTextColor);
        } catch (Throwable e) {
            ctcolor = Color.parseColor("#999999");
        }
        helper.setTextColor(R.id.ttdp_news_comment_text, ctcolor);
        // This replaces the title color set above. Items clicked in this session or marked read in
        // NewsCacheManager get the source-text color. Others get the theme titleColor, or #222222 by
        // default.
        if (item.clicked || NewsCacheManager.get().isRead(item.groupId)) {
            helper.setTextColor(R.id.ttdp_news_title, AppContext.owner.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            String titleColor = ThemeManager.getTheme().colors.titleColor;
            float readRadius = CardViewWrapper.radius;
            int color1 = 0;
            try {
                color1 = Color.parseColor(titleColor);
            } catch (Throwable e) {
                color1 = Color.parseColor("#222222");
            }
            helper.setTextColor(R.id.ttdp_news_title, color1);
        }
        // The exposure report runs on every bindData call while a listener is set, so a row that
        // is rebound, for example after scrolling back, is reported again.
        if (newsParams != null && newsParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", item.groupId);
            map.put("category_name", categoryName);
            map.put("enter_from", NewsLogHelper.enterFrom(categoryName));
            newsParams.mListener.onDPNewsOtherC(map);
        }
        final View dislikeView = helper.getView(R.id.ttdp_news_item_dislike);
        // Layouts without a dislike view end binding here, so any step added below would be
        // skipped for them.
        if (dislikeView == null) {
            return;
        }
        CardViewWrapper.bindDislike(dislikeView, CardViewWrapper.dp(20.0F));
        // Pinned items and items flagged to hide dislike never show the button, even if a previous
        // item in this reused row showed it.
        if (item.isStick || item.isDislikeHidden()) {
            helper.setVisible(R.id.ttdp_news_item_dislike, false);
        } else {
            helper.setVisible(R.id.ttdp_news_item_dislike, true);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickListener and data are read at tap time, not at bind time, so the
                    // callback gets whatever the fields hold when the user taps.
                    if (clickListener != null) {
                        ((NewsFeedView.DislikeListener) clickListener).onDislike(dislikeView, data);
                    }
                }
            };
            helper.getView(R.id.ttdp_news_item_dislike).setOnClickListener(listener);
        }
    }

    @Override
    public void onItemClick(ViewHolder helper, int position) {
        // With no item there is nothing to open, report or mark as read.
        if (data == null) {
            return;
        }
        DrawVideoItem item = data;
        // Draw-video items open the player, and every other item opens the detail page.
        if (item.isDrawVideo()) {
            LiveLog.debug("NewsItemView", "click news draw video item, start draw video page", null);
            if (newsParams == null) {
                // Without newsParams the player gets empty ad ids and scene, null listeners and
                // extras, and 64f where the other branch passes mReportTopPadding.
                DPDrawPlayActivity.ooO0oo0(item, "", "", "", null, null, 64.0F, null);
            } else {
                HashMap<String, Object> extra = new HashMap<>();
                // end_type records whether the widget parameters mark it as outside.
                extra.put("end_type", newsParams.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.ooO0oo0(item, newsParams.mNewsDrawAdCodeId,
                        newsParams.mNewsDrawNativeAdCodeId,
                        newsParams.mScene, newsParams.mListener,
                        newsParams.mAdListener, newsParams.mReportTopPadding,
                        extra);
            }
        } else {
            LiveLog.debug("NewsItemView", "click news item, start news detail page", null);
            NewsDetailParams params = new NewsDetailParams();
            params.autoPlay = false;
            params.groupId = 0L;
            params.categoryName = categoryName;
            params.item = item;
            params.newsParams = newsParams;
            DPNewsDetailActivity.ooooOoo0(params);
        }
        // The click report adds content type, title, video fields, category, stick flag and covers
        // to the bind report's keys; author_name is added only when an author exists.
        if (newsParams != null && newsParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", item.groupId);
            map.put("category_name", categoryName);
            map.put("enter_from", NewsLogHelper.enterFrom(categoryName));
            map.put("content_type", item.isVideo ? "video" : "text");
            map.put("title", item.title);
            map.put("video_duration", item.getVideoDuration());
            map.put("video_size", item.getVideoSize());
            map.put("category", item.category);
            if (item.author != null) {
                map.put("author_name", item.author.name);
            }
            map.put("is_stick", item.isStick);
            map.put("cover_list", item.coverList);
            newsParams.mListener.onDPNewsItemClick(map);
        }
        // Setting clicked and calling markRead make later bindData calls take the read-color
        // branch; the setTextColor call recolors the visible row now, without waiting for a
        // rebind.
        item.clicked = true;
        helper.setTextColor(R.id.ttdp_news_title, AppContext.owner.getResources().getColor(R.color.ttdp_news_source_text_color));
        NewsCacheManager.get().markRead(item.groupId);
    }
}
