/*
 * A FrameLayout that shows one video item as a card in one of two layouts. When cardType is 1 it
 * builds a list-style card with cover, title, duration and a bottom info line; any other value
 * builds a cover-and-title card. bind stores its arguments, re-inflates the layout, and either
 * shows a clickable empty placeholder (null item) or fills the content and attaches a
 * CardClickListener. It then creates the CardTracker if none exists yet. openDetail, shared by
 * both click listeners, hands item and params to DPDrawPlayActivity through static fields, starts
 * it and logs the click; attaching to a window reports a show.
 */
package app.singlecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import app.util.text.StringBuildHelper;
import app.util.json.JsonUtils;
import app.settings.ThemeProvider;
import app.report.CardTracker;
import app.module.feed.core.common.util.AppContext;
import app.common.AppVersion;
import app.common.LiveLog;
import app.image.ImageOptions;
import app.image.ImageRequestBuilder;
import app.CommentHostPackage.DrawVideoItem;

public class SingleCardView extends FrameLayout {
    /**
     * A value of 1 selects the list-style layout and the "inflow" tracker tag; every other value
     * selects the default layout, the "pop" tag and the "video_pop" click log.
     */
    public int cardType = 0;
    /**
     * A null item makes bind show the empty placeholder instead of content.
     */
    public DrawVideoItem item;
    public DPWidgetVideoSingleCardParams params;
    /**
     * Created by the first bind only and kept on later binds, so its card tag and source tag come
     * from the first bind's cardType and sourceTag.
     */
    public CardTracker reporter;
    public String sourceTag;

    public SingleCardView(Context context) {
        super(context);
    }

    /**
     * params and videoItem may be null; every call clears and re-inflates the children, so no
     * visibility or listener from an earlier bind carries over to the new layout.
     */
    public void bind(int type, DrawVideoItem videoItem, DPWidgetVideoSingleCardParams params, String sourceTag) {
        this.cardType = type;
        this.item = videoItem;
        this.params = params;
        this.sourceTag = sourceTag;
        SingleCardView view;
        if (type == 1) {
            // inflate attaches to this view, so without clearing first each rebind would stack
            // another copy of the layout.
            removeAllViews();
            View.inflate(AppContext.owner, R.layout.ttdp_video_single_card_news_view, this);
            FrameLayout frameLayout = this.findViewById(R.id.ttdp_video_single_card_empty_view);
            LinearLayout linearLayout = this.findViewById(R.id.ttdp_video_single_card_content_container);
            // The placeholder still opens the player when tapped, through EmptyClickListener, even
            // though there is no item.
            if (this.item == null) {
                frameLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                frameLayout.setOnClickListener(new EmptyClickListener(this));
            } else {
                frameLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                DPRoundImageView cover = this.findViewById(R.id.ttdp_video_single_card_news_cover);
                ImageView playIcon = this.findViewById(R.id.ttdp_video_single_card_news_play);
                TextView title = this.findViewById(R.id.ttdp_video_single_card_news_title);
                TextView other = this.findViewById(R.id.ttdp_video_single_card_news_duration);
                TextView bottom = this.findViewById(R.id.ttdp_video_single_card_news_other);
                if (this.item != null) {
                    String bool = null;
                    if (this.item.video != null) {
                        bool = this.item.video.coverUrl;
                    }

                    // Fall back to the first image when the item has no video cover
                    if (bool == null && this.item.images != null && !this.item.images.isEmpty()) {
                        bool = this.item.images.get(0).url;
                    }


                    // If the item has neither a video cover nor images, coverUrl is still null
                    // when it reaches the loader. RGB_565 stores 2 bytes per pixel instead of the
                    // 4 bytes of ARGB_8888.
                    ImageRequestBuilder builder = s_2.oOooo0Oo(AppContext.owner).ooO000O(bool);
                    builder.tag("draw_video");
                    builder.options.config = Bitmap.Config.RGB_565;
                    builder.deferred = true;

                    // Theme value 1 gives center-inside and any other value gives center-crop. In
                    // each case the ImageView's own scale type is set to match the loader's.
                    // centerInside is written straight into the options, so the guard repeats the
                    // rule that it cannot follow centerCrop on the same builder.
                    if (ThemeProvider.getInstance().config.coverScaleType == 1) {
                        ImageOptions.ImageOptionsBuilder options = builder.options;
                        if (options.centerCrop) {
                            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                        }

                        options.centerInside = true;
                        cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        builder.centerCrop();
                        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    builder.into(cover, null);
                    cover.setCornerRadius(ThemeProvider.getInstance().config.coverCornerRadius);
                    // The hide flags only hide views; because the layout is re-inflated on every
                    // bind, views hidden by an earlier bind start out visible again.
                    if (this.params != null && this.params.mIsHidePlay) {
                        playIcon.setVisibility(View.GONE);
                    }

                    if (this.params != null && this.params.mIsHideTitle) {
                        title.setVisibility(View.GONE);
                    }

                    title.setText(this.item.title);
                    // Takes the duration from the videoItem argument, which is the same object as
                    // this.item.
                    other.setText(AppVersion.formatDuration(videoItem.getDuration()));
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    StringBuilder stringBuilder = new StringBuilder();
                    // The bottom line reads "小视频 ", then the author name and a space if the name
                    // is non-empty, then the comment count plus "评论 ". For example, an author
                    // named abc with 12 comments gives "小视频 abc 12评论 ", and with no author it
                    // gives "小视频 12评论 ".
                    stringBuilder.append("小视频");
                    stringBuilder.append(" ");
                    if (this.item.author != null && !TextUtils.isEmpty(this.item.author.name)) {
                        stringBuilder.append(this.item.author.name);
                        stringBuilder.append(" ");
                    }

                    stringBuilder.append(this.item.commentCount).append("评论 ");
                    if (this.params != null && this.params.mIsHideBottomInfo) {
                        bottom.setVisibility(View.GONE);
                    }

                    bottom.setText(stringBuilder.toString());
                    // The card-wide listener is attached only when there is an item; the
                    // placeholder branch uses EmptyClickListener instead.
                    this.setOnClickListener(new CardClickListener(this));
                }
            }

            view = this;
        } else {

            // Default layout: it has the same empty/content split, but its content container is a
            // FrameLayout and shows only a cover, a title on a background and a play icon.
            view = this;
            view.removeAllViews();
            View.inflate(AppContext.owner, R.layout.ttdp_video_single_card_view, this);
            FrameLayout frameLayout = view.findViewById(R.id.ttdp_video_single_card_empty_view);
            FrameLayout contentContainer = view.findViewById(R.id.ttdp_video_single_card_content_container);
            if (view.item == null) {

                frameLayout.setVisibility(View.VISIBLE);
                contentContainer.setVisibility(View.GONE);
                frameLayout.setOnClickListener(new EmptyClickListener(view));
            } else {

                frameLayout.setVisibility(View.GONE);
                contentContainer.setVisibility(View.VISIBLE);
                ImageView cover = findViewById(R.id.ttdp_video_single_card_iv);
                TextView title = findViewById(R.id.ttdp_video_single_card_tv);
                RelativeLayout bg = findViewById(R.id.ttdp_video_single_card_tv_bg);
                ImageView playIcon = findViewById(R.id.ttdp_video_single_card_play);
                if (view.item != null) {
                    String coverUrl = null;
                    if (view.item.video != null) {
                        coverUrl = view.item.video.coverUrl;
                    }
                    if (coverUrl == null && view.item.images != null && !view.item.images.isEmpty()) {
                        coverUrl = view.item.images.get(0).url;
                    }
                    ImageRequestBuilder iff = s_2.oOooo0Oo(AppContext.owner)
                            .ooO000O(coverUrl);
                    iff.tag("draw_video");
                    iff.options.config = Bitmap.Config.RGB_565;
                    iff.deferred = true;
                    // This layout always center-crops and ignores the theme's coverScaleType and
                    // corner radius.
                    iff.centerCrop();
                    iff.into(cover, null);

                    if (view.params != null && view.params.mIsHidePlay) {
                        playIcon.setVisibility(View.GONE);
                    }

                    // The title's background is hidden together with the title, so no empty strip
                    // is left over the cover.
                    if (view.params != null && view.params.mIsHideTitle) {
                        title.setVisibility(View.GONE);
                        bg.setVisibility(View.GONE);
                    }

                    title.setText(view.item.title);
                    view.setOnClickListener(new CardClickListener(view));
                }
            }
        }

        // For example, cardType 1 gives "inflow_single_card", while 0 or any other value gives
        // "pop_single_card"; the check of type2 != 0 adds nothing once type2 equals 1.
        if (view.reporter == null) {
            int type2 = view.cardType;
            String cardTag = "pop_single_card";
            if (type2 != 0 && type2 == 1) {
                cardTag = "inflow_single_card";
            }
            view.reporter = new CardTracker(null, view.sourceTag, cardTag, null);
        }
    }

    // Hands the item and card settings to the player activity, opens it and reports the click
    public static void openDetail(final SingleCardView cardView) {
        // params must be non-null here, since both branches read it without a check. The values go
        // into static fields, so each call overwrites whatever an earlier card left there. The two
        // branches differ only in the number stored in oO0oOoOO: 10 for cardType 0 and 4 for the
        // others.
        if (cardView.cardType == 0) {

            DPDrawPlayActivity.ooOOoooo = cardView.item;
            DPDrawPlayActivity.oOOoOOO0 = cardView.params.mVideoCardInnerAdCodeId;
            DPDrawPlayActivity.oOoo0ooO_2 = cardView.params.mVideoCardInnerNativeAdCodeId;
            DPDrawPlayActivity.oooOoo0 = cardView.params.mScene;
            DPDrawPlayActivity.oO0oOoOO = 10;
            DPDrawPlayActivity.o0oOoO = cardView.params.mListener;
            DPDrawPlayActivity.oo0O0O_2 = cardView.params.mAdListener;
            DPDrawPlayActivity.oOOOo00o = cardView.params.mReportTopPadding;
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
            StringBuildHelper.startActivityWithFlags(AppContext.owner, DPDrawPlayActivity.class, 268435456);
        } else {
            DPDrawPlayActivity.ooOOoooo = cardView.item;
            DPDrawPlayActivity.oOOoOOO0 = cardView.params.mVideoCardInnerAdCodeId;
            DPDrawPlayActivity.oOoo0ooO_2 = cardView.params.mVideoCardInnerNativeAdCodeId;
            DPDrawPlayActivity.oooOoo0 = cardView.params.mScene;
            DPDrawPlayActivity.oO0oOoOO = 4;
            DPDrawPlayActivity.o0oOoO = cardView.params.mListener;
            DPDrawPlayActivity.oo0O0O_2 = cardView.params.mAdListener;
            DPDrawPlayActivity.oOOOo00o = cardView.params.mReportTopPadding;
            StringBuildHelper.startActivityWithFlags(AppContext.owner, DPDrawPlayActivity.class, 268435456);
        }

        String cardTag;

        // Uses the same mapping as the presenter's request tag: cardType 0 gives "video_pop",
        // anything else gives "video_single_card".
        if (cardView.cardType == 0) {
            cardTag = "video_pop";

        } else {
            cardTag = "video_single_card";
        }
        JsonUtils.logCardClick(cardTag, cardView.params.mComponentPosition, cardView.params.mScene, cardView.item, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LiveLog.log("onAttachedToWindow");
        if (this.params != null && this.params.mListener != null && this.item != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", item.groupId);
            this.params.mListener.onDPClientShow(map);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveLog.log("onDetachedFromWindow");
    }
}
