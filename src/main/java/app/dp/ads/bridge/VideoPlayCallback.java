/*
 * Handles playback side effects for a DrawFragment by reading and writing its fields directly. It
 * shows the guide dialog and the first-run guide view, sends a first-video play-duration event,
 * copies updated user data into adapter items and advances the pager. reportPlayDuration sets
 * reported whether or not it sent anything, so each fragment sends at most one event.
 * autoScrollNext does nothing while any blocker, lock or guide dialog is active.
 */
package app.dp.ads.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.common.utils.log.JsonUtils;
import app.dp.sdk.core.ads.common.DrawGuideStore;
import app.dp.sdk.core.ads.config.DrawSdkHelper;
import app.dp.sdk.core.ads.dialog.GuideDialog;
import app.dp.sdk.core.ads.log.AnalyticsEvent;
import app.dp.sdk.core.ads.model.DrawUser;
import app.dp.sdk.core.ads.model.DrawVideoItem;
import app.dp.sdk.core.base.widget.BaseViewModel;

import java.util.Map;

/**
 * 视屏播放相关回调
 */
public class VideoPlayCallback implements DrawListAdapter.DrawListAdapterCallback {

    public final DrawFragment fragment;

    public VideoPlayCallback(DrawFragment fragment) {
        this.fragment = fragment;
    }

    public void showGuideDialog(View view, DrawVideoItem videoItem) {
        // Only one guide dialog exists at a time, and one that is already showing is left alone.
        if (fragment.guideDialog != null && fragment.guideDialog.isShowing()) {
            return;
        }
        fragment.guideDialog = new GuideDialog(fragment.getHostActivity());
        fragment.guideDialog.listener = new GuideDialogListener(this);
        // The dialog uses vertical mode unless drawMode is exactly 2.
        fragment.guideDialog.setVerticalMode(fragment.drawMode != 2);
        fragment.guideDialog.setHasVideo(videoItem != null);
        fragment.guideDialog.show();
    }

    public void reportPlayDuration(Object data) {
        if (fragment.reported) return;
        // Only the first page is timed, and a playStartTime of zero or less means no start time is
        // pending.
        if (fragment.pager.getCurrentItem() == 0 && fragment.playStartTime > 0) {
            // For example, a start time of 1000 and a current time of 3500 give a duration of 2500
            // ms.
            long duration = System.currentTimeMillis() - fragment.playStartTime;

            String videoPlayType = null;
            if (data instanceof DrawVideoItem) {
                videoPlayType = getVideoPlayType((DrawVideoItem) data);
            }
            if (videoPlayType == null) {
                videoPlayType = "other";
            }

            // This is the literal text "null", not a Java null, unless the play type is
            // cache_video.
            String cacheReason = "null";
            if ("cache_video".equals(videoPlayType)) {
                cacheReason = fragment.cacheReason;
            }

            String categoryName = fragment.tagName;
            String enterFrom = fragment.category;

            int drawMode = fragment.drawMode;
            int subTabId = fragment.subType;

            Map extras = fragment.helper != null ? fragment.helper.params : null;

            // With null data nothing is sent, but the report is still marked done below.
            if (data != null) {
                // item stays null for non-DrawVideoItem data and is passed to getEnterFrom as
                // null.
                DrawVideoItem item = data instanceof DrawVideoItem ? (DrawVideoItem) data : null;
                String videoCategory = JsonUtils.getCategoryName(drawMode, subTabId);
                String videoChannel = JsonUtils.getEnterFrom(item, drawMode, subTabId);
                String videoType = JsonUtils.getListEntrance(drawMode, subTabId);
                String feedType = null;
                if (data instanceof DrawVideoItem) {
                    if (((DrawVideoItem) data).isLive()) {
                        feedType = "live";
                    } else if (((DrawVideoItem) data).isAd()) {
                        feedType = "ads";
                    } else {
                        feedType = "video";
                    }
                }
                // Data that is not a DrawVideoItem is reported with the feed type "ads".
                if (feedType == null) {
                    feedType = "ads";
                }

                AnalyticsEvent event = new AnalyticsEvent(categoryName,
                            "video_play_draw_first", enterFrom, extras);
                // Data that is not a DrawVideoItem reports zero for group_id, item_id and
                // group_source.
                event.putLong("group_id", data instanceof DrawVideoItem ? ((DrawVideoItem) data).groupId : 0);
                event.putLong("item_id", data instanceof DrawVideoItem ? ((DrawVideoItem) data).itemId : 0);
                event.putString("feed_type", feedType);
                event.putInt("group_source", data instanceof DrawVideoItem ? ((DrawVideoItem) data).groupSource : 0);
                event.putString("category_name", videoCategory);
                event.putString("enter_from", videoChannel);
                event.putString("position", "detail");
                event.putLong("duration", duration);
                event.putString("list_entrance", videoType);
                event.putString("video_play_type", videoPlayType);
                event.putString("cache_play_reason", cacheReason);
                event.putString("scene_type", JsonUtils.getSceneType(drawMode));
                event.putString("component_type", JsonUtils.getComponentType(drawMode));
                if (data instanceof DrawVideoItem) {
                    event.putString("category_server", ((DrawVideoItem) data).categoryServer);
                }
                event.send();
            }
        }
        // Both fields are reset even when no event was sent, so every later call returns early.
        fragment.playStartTime = -1;
        fragment.reported = true;
    }

    public String getVideoPlayType(DrawVideoItem data) {
        // The checks run in order: sourced from outside, then cached, then preloaded (compared by
        // identity), then found in the fragment's items, and otherwise online. Non-video items get
        // "other".
        if (data.isVideo()) {
            if (!data.fromOutside) {
                // The cache check comes first, so an item that is both cached and preloaded counts
                // as cache_video.
                if (fragment.cachedItems.contains(data)) {
                    return "cache_video";
                } else if (fragment.preloadItem == data) {
                    return "preload_video";
                } else {
                    // items is searched with contains, so the match uses equals rather than
                    // identity.
                    if (fragment.items != null && fragment.items.contains(data)) {
                        return "outside_video";
                    } else {
                        return "online_video";
                    }
                }
            } else {
                return "outside_video";
            }
        }
        return "other";
    }

    public void updateItemData(DrawUser data) {
        // Any exception raised while scanning the adapter is swallowed, and the update silently
        // does nothing further.
        try {
            if (fragment.adapter != null) {
                int count = fragment.adapter.getCount();
                for (int i = 0; i < count; i++) {
                    Object obj = fragment.adapter.getItem(i);
                    if (obj instanceof DrawVideoItem) {
                        // Only the first item whose user id matches is replaced, and an empty
                        // incoming userId matches nothing.
                        if (((DrawVideoItem)obj).user != null
                                && !TextUtils.isEmpty(data.userId)
                                && data.userId.equals(((DrawVideoItem)obj).user.userId)) {
                            ((DrawVideoItem)obj).user = data;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {}
    }

    public Context getPlayContext() {
        // Prefers the host activity and falls back to the host context when there is no activity.
        if (fragment.getHostActivity() == null) {
            return fragment.getHostContext();
        }
        return fragment.getHostActivity();
    }

    public void onDrawPageShown() {
        // The flag is set before any early return, so the page counts as shown even when it is not
        // on the first item.
        fragment.drawPageShown = true;
        if (fragment.pager != null && fragment.pager.getCurrentItem() == 0) {
            if (!fragment.isPageVisible()) return;
            // Creates the shared guide store lazily with double-checked locking on its class.
            if (DrawGuideStore.instance == null) {
                synchronized (DrawGuideStore.class) {
                    if (DrawGuideStore.instance == null) {
                        DrawGuideStore.instance = new DrawGuideStore();
                    }
                }
            }
            DrawGuideStore guideStore = DrawGuideStore.instance;
            // The value is read before it is set, so only the first call sees false; every later
            // call returns at the check below.
            boolean hasDrawVideo = guideStore.hasDrawVideo;
            if (!hasDrawVideo) {
                guideStore.hasDrawVideo = true;
                // The flag is saved in shared preferences as well as in memory, so the guide stays
                // suppressed after the store is rebuilt.
                guideStore.spHelper.preferences.edit().putBoolean("has_draw_video", true).apply();
            }
            // 引导只在首次展示
            if (hasDrawVideo) {
                return;
            }
            DPWidgetDrawParams params = fragment.drawParams;
            // Null params still allow the guide, and only an explicit false suppresses it, though
            // the store has already been marked.
            if (params != null && !params.mIsShowGuide) {
                return;
            }
            try {
                // The guide view is built at most once per fragment, and any failure while
                // building or showing it is swallowed.
                if (fragment.guideView == null) {
                    fragment.guideView = new BaseViewModel(fragment.getHostContext());
                    fragment.guideView.setListener(new GuideViewListener(this));
                    fragment.guideView.show(true, (ViewGroup) fragment.rootView);
                }
            } catch (Throwable e) {}

        }
    }

    public void autoScrollNext(boolean force) {
        // force skips only the config switch check below; the blocker, dialog and lock checks
        // still apply.
        if (fragment.playBlocker != null) return;
        if (fragment.blockedView != null && fragment.autoScrollBlocked) return;
        if (fragment.guideDialog != null && fragment.guideDialog.isShowing()) return;
        if (fragment.pageLocked) return;
        // Without force, autoScrollSwitch must equal exactly 1.
        if (!force && DrawSdkHelper.getInstance().drawConfig.autoScrollSwitch != 1) return;
        if (fragment.pager != null && fragment.pager.getAdapter() != null) {
            int count = fragment.pager.getAdapter().getCount();
            int position = fragment.pager.getCurrentItem();
            position += 1;
            // The last page stays put: with a count of 5 and a current item of 4, the next
            // position is 5, which is not below 5.
            if (position < count) {
                fragment.pager.setCurrentItem(position, true);
            }
        }
    }
}
