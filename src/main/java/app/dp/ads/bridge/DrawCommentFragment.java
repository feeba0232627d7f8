/*
 * Shows a video's comments as a web page in a panel that animates in when its view is created and
 * out when closed. newInstance stores the URL and count and picks the androidx or platform
 * fragment form, addToContainer adds that form under a fixed tag, onViewCreated binds the views
 * and web clients, and loadContent starts the load. Closing runs through the close button, the
 * outer area, a swipe or a drag. dismissCommentFragment finds the fixed tag to remove the fragment
 * and then calls the listener, which hears both loads and dismissals.
 */
package app.dp.ads.bridge;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.fragment.app.FragmentTransaction;
import app.util.text.StringBuildHelper;
import app.module.feed.core.common.util.AppContext;
import app.vendor.sdk.content.internal.common.BaseViewModel;
import app.vendor.sdk.content.internal.common.CardViewWrapper;
import ui.element.fragment.ElementHost;
import app.vendor.sdk.content.internal.model.DrawVideoItem;
import app.vendor.sdk.content.internal.web.Background;
import app.vendor.sdk.content.internal.web.BaseBindingFragment;
import app.vendor.sdk.content.internal.web.StringDecoder2;
import app.vendor.sdk.content.support.web.ViewCleaner;
import app.vendor.sdk.content.support.web.WebViewConfig;

public class DrawCommentFragment extends ElementHost {
    
    /**
     * Set by newInstance: url is what loadContent and retry load and what onLoadError compares
     * against, and commentCount is formatted into the title.
     */
    public String url;
    public int commentCount;
    
    public View divider;
    public ImageView closeButton;
    public DPWebView webView;
    public TextView titleView;
    public DPErrorView errorView;
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    
    /**
     * Read only in onViewCreated, so changes after the view exists have no effect.
     */
    public boolean compact = false;
    public boolean enableGesture = false;
    public CommentPanel.Listener listener;
    /**
     * Set once the out-animation starts so repeated taps on the close button or outer area start
     * only one animation; nothing in this class clears it.
     */
    public AtomicBoolean isClosing = new AtomicBoolean(false);

    /**
     * Shared by the close button, the outer area and performClose, so every tap-driven close plays
     * the same out-animation.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isClosing.get()) {
                return;
            }
            isClosing.set(true);
            rootView.clearAnimation();
            Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            // Fill-after keeps the panel in its final animated position instead of snapping back
            // when the animation ends.
            outAnimation.setFillAfter(true);
            outAnimation.setAnimationListener(new ConfigHolder(DrawCommentFragment.this));
            rootView.startAnimation(outAnimation);
        }
    };

    public StringDecoder2 webCallback = new StringDecoder2() {
        @Override
        public void onLoadError(String url, int errorCode, String description) {
            StringBuildHelper.logErrorWithPrefix(description, "comment2 load error: " + errorCode + ", ", "DrawComment2Fragment", null);
            // Only an error on the panel's own URL shows the error view; errors reported for any
            // other URL, such as a subresource, are only logged.
            if (url != null && url.equals(DrawCommentFragment.this.url)) {
                if (errorView != null) {
                    errorView.show(true);
                }
            }
        }

        @Override
        public void onLoadFinished(String url) {
            // Also undoes loadContent's offline branch: after a successful retry the web view
            // hidden there becomes visible again.
            errorView.show(false);
            webView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * videoModel and from are not stored. true takes the androidx path (getFragment) and false the
     * platform path (getFragment2), matching the two managers addToContainer accepts.
     */
    public static DrawCommentFragment newInstance(boolean preferFragment, DrawVideoItem videoModel, String from, String url, int commentCount) {
        DrawCommentFragment commentFragment = new DrawCommentFragment();
        commentFragment.url = url;
        commentFragment.commentCount = commentCount;
        if (preferFragment) {
            commentFragment.getFragment();
        } else {
            commentFragment.getFragment2();
        }
        return commentFragment;
    }

    /**
     * The androidx manager wins when both are given; with neither, nothing is added. The tag must
     * match the one dismissCommentFragment searches for.
     */
    public void addToContainer(androidx.fragment.app.FragmentManager fragmentManager2, FragmentManager fragmentManager, int rootViewId) {
        if (fragmentManager2 != null) {
            FragmentTransaction transaction = fragmentManager2.beginTransaction();
            transaction.add(rootViewId, getFragment(), "dp_draw_comment2_tag");
            transaction.commitAllowingStateLoss();
        } else if (fragmentManager != null) {
            fragmentManager.beginTransaction().add(rootViewId, getFragment2(), "dp_draw_comment2_tag").commitAllowingStateLoss();
        }
    }

    /**
     * Closing by simulated click reuses the animation and the isClosing guard; before the view
     * exists or after onDestroyView clears closeButton it does nothing.
     */
    public void performClose() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view) {
        if (rootView != null) {
            rootView.clearAnimation();
            Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            inAnimation.setFillAfter(true);
            rootView.startAnimation(inAnimation);
        }
        // These lookups need the comment layout from getLayoutId; each view is used below without
        // a null check.
        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        divider = findViewById(R.id.ttdp_draw_comment_line);

        // For commentCount 12 the string resource is filled with "12".
        String totalCount = getResources().getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount));
        titleView.setText(totalCount);

        // Swipe-back gesture is off unless enableGesture was set before the view was created; the
        // drag view is what the swipe layout moves.
        swipeBackLayout.setEnableGesture(enableGesture);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.addSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void onEdge(int direction) {
            }

            @Override
            public void onScroll(int direction, float moveRatio) {
            }

            @Override
            public void onClose() {
                // Swipe and drag closes skip the out-animation and remove the fragment directly.
                dismissCommentFragment(DrawCommentFragment.this);
            }

            @Override
            public void onThreshold() {
            }
        });
        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onDragClose() {
                dismissCommentFragment(DrawCommentFragment.this);
            }
        });
        closeButton.setOnClickListener(this.closeClickListener);
        // Compact mode hides the divider and uses a 13sp title in a 43dp header; the normal mode
        // shows the divider with a 17sp title in a 54dp header.
        if (compact) {
            divider.setVisibility(View.GONE);
            titleView.setTextSize(13);
            FrameLayout titleLayout = (FrameLayout)titleView.getParent();
            ViewGroup.LayoutParams lParams = titleLayout.getLayoutParams();
            lParams.height = CardViewWrapper.dpToPx(43);
            titleLayout.setLayoutParams(lParams);
        } else {
            divider.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout titleLayout = (FrameLayout)titleView.getParent();
            ViewGroup.LayoutParams lParams = titleLayout.getLayoutParams();
            lParams.height = CardViewWrapper.dpToPx(54);
            titleLayout.setLayoutParams(lParams);
        }
        // Tapping the area outside the panel closes it like the close button.
        View rootLayout = findViewById(R.id.ttdp_draw_comment_out);
        rootLayout.setOnClickListener(this.closeClickListener);
        // In compact mode the outer area gets weight 230, enlarging it and so shrinking the panel,
        // while weight 0 gives it no share of the spare height. If its parent is not a
        // LinearLayout the cast throws and the weight is left as the layout set it.
        try {
            LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            if (compact) {
                rootParams.weight = 230;
            } else {
                rootParams.weight = 0;
            }
            rootLayout.setLayoutParams(rootParams);
        } catch (Throwable ignored) {
        }

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads the same URL only when the network is up; otherwise it shows a no-network
        // toast and keeps the error view.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.isNetworkAvailable(getContext())) {
                    webView.loadUrl(url);
                } else {
                    BaseViewModel.showToast(getContext(), getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
            }
        });

        // Progress and title handling are disabled before binding; both web clients report to
        // webCallback, which drives the error and visibility changes.
        WebViewConfig bridge = new WebViewConfig(getActivity());
        bridge.enableProgress = false;
        bridge.enableTitle = false;
        bridge.bindWebView(webView);
        webView.setWebViewClient(new Background(webCallback));
        webView.setWebChromeClient(new BaseBindingFragment(webCallback));
    }

    /**
     * Removes the tagged comment fragment from both the host's own manager and its child manager,
     * whichever holds it, using the androidx host when present and the platform host otherwise.
     * Commits allow state loss so a close after the activity saved state does not throw.
     */
    public static void dismissCommentFragment(DrawCommentFragment fragment) {

        if (fragment.fragment != null) {
            if (fragment.fragment.getFragmentManager() != null) {
                Fragment oldFragment = fragment.fragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (oldFragment != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.fragment.getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(oldFragment);
                    transaction.commitAllowingStateLoss();
                }
            }
            if (fragment.fragment.getChildFragmentManager() != null) {
                Fragment oldFragment = fragment.fragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (oldFragment != null) {
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.fragment.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.remove(oldFragment);
                    transaction.commitAllowingStateLoss();
                }
            }
        } else if (fragment.appFragment != null) {
            if (fragment.appFragment.getFragmentManager() != null) {
                android.app.Fragment oldFragment = fragment.appFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (oldFragment != null) {
                    fragment.appFragment.getFragmentManager().beginTransaction().remove(oldFragment).commitAllowingStateLoss();
                }
            }
            if (fragment.appFragment.getChildFragmentManager() != null) {
                android.app.Fragment oldFragment = fragment.appFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (oldFragment != null) {
                    fragment.appFragment.getChildFragmentManager().beginTransaction().remove(oldFragment).commitAllowingStateLoss();
                }
            }
        }
        // 需要隐藏 Fragment 时回调 dismissed 方法
        if (fragment.listener != null) {
            fragment.listener.onDismissed(fragment);
        }
    }

    @Override
    public void loadContent() {
        // With no network the web view is hidden, the error view shown, and onLoaded is not
        // called.
        if (!AppContext.isNetworkAvailable(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            return;
        }
        webView.loadUrl(url);
        if (listener != null) {
            listener.onLoaded(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is removed and destroyed before the references are cleared, so later calls
        // that use webView, such as loadContent or a retry, will fail.
        ViewCleaner.removeWebView(getContext(), webView);
        ViewCleaner.destroyWebView(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
    }
}
