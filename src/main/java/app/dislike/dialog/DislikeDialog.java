/*
 * Builds a popup that opens beside an anchor view with an arrow pointing at it, placed above or
 * below the anchor depending on which side has more room. The constructor inflates the layout,
 * links a page flipper to the content view, creates the panels and sets up a full-size dimmed
 * window. Placement happens in onWindowFocusChanged, and only while a pending focus token is set.
 * It uses the host's vertical bounds and the anchor's window location, and records the chosen
 * side, arrow visibility and Y position in the shared DislikeState. animateToPage later reads that
 * state when switching pages. show and dismiss add and remove the dialog in a background weak map.
 */
package app.dislike.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear;
import com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

import java.util.Objects;
import java.util.WeakHashMap;

import app.module.feed.core.common.util.AppContext;
import app.module.feed.core.common.util.CardViewWrapper;

/**
 * Acts as the page flipper's listener and as its own focus handler.
 */
public class DislikeDialog extends BaseDialog implements WindowFocusHandler, AliasName.PageFlipperListener {

    /**
     * True when the dialog opens below the anchor, so the top arrow is used; it picks the
     * direction of the first-show reveal animation.
     */
    public boolean arrowAbove;
    /**
     * Token that triggers placement on the next focus change; onWindowFocusChanged casts it to
     * DislikeManager.AnchorToken and clears it once the host and state are present.
     */
    public WindowFocusHandler.FocusToken pendingCallback;
    public boolean hasFocus = false;
    /**
     * Index into the flipper's page-height array that animateToPage reads as the starting height.
     */
    public int anchorIndex = 0;
    public DislikeHost host;
    public View anchorView;
    public HostHolder hostHolder;
    public Resources resources;
    public DPDislikeDialogLinear root;
    public DPNewDPDislikeRelativeLayout contentView;
    public ImageView topArrow;
    public DPPageFlipper pageFlipper;
    public ImageView bottomArrow;
    public AliasName flipperHost;
    public DislikePanel[] panels;
    /**
     * Shared placement result: side, arrow visibility, Y position and the first-show flag.
     */
    public DislikeManager.DislikeState state;
    public WindowManager.LayoutParams windowParams;


    /**
     * Supplies the vertical band the dialog may occupy; onWindowFocusChanged clamps this band to
     * the screen.
     */
    public abstract static class DislikeHost {
        public static class Offset {
            public int top;
            public int bottom;
        }

        public abstract Offset getBounds();
    }

    /**
     * Wraps the host so panels share one reference to it.
     */
    public static class HostHolder {
        public DislikeHost host;

        public HostHolder(DislikeHost host) {
            this.host = host;
        }
    }

    public DislikeDialog(Activity context, DislikeHost host, View anchor) {
        super(context, R.style.ttdp_dislike_dialog_style);
        this.getWindow().setFlags(67108864, 67108864);
        this.host = host;
        this.anchorView = anchor;
        this.hostHolder = new HostHolder(host);
        this.resources = AppContext.owner.getResources();
        // Inflated without a parent; setContentView attaches it later, which gives the root the
        // layout params that placement reads.
        this.root = (DPDislikeDialogLinear) ((LayoutInflater) AppContext.owner.getSystemService("layout_inflater")).inflate(R.layout.ttdp_dislike_dialog_layout, (ViewGroup) null);
        this.contentView = (DPNewDPDislikeRelativeLayout) this.root.findViewById(R.id.ttdp_dislike_content_view);
        // Arrows, flipper and panels are wired only when the content view is found in the layout.
        if (this.contentView != null) {
            this.topArrow = (ImageView) this.contentView.findViewById(R.id.ttdp_dislike_top_arrow);
            this.pageFlipper = (DPPageFlipper) this.contentView.findViewById(R.id.ttdp_dislike_main_layout);
            this.bottomArrow = (ImageView) this.contentView.findViewById(R.id.ttdp_dislike_bottom_arrow);
            DPNewDPDislikeRelativeLayout targetView = this.contentView;
            DPPageFlipper viewGroup = this.pageFlipper;
            Objects.requireNonNull(targetView);
            if (viewGroup != null) {
                targetView.flipperView = viewGroup;
            }

            DPPageFlipper flipper = this.pageFlipper;
            this.flipperHost = flipper;
            // Only slot 0 is filled, so getPanel returns null for slots 1 and 2 as well as for
            // out-of-range indexes.
            this.panels = new DislikePanel[3];
            this.panels[0] = new ArrowPanel(flipper, this, this.hostHolder);
            flipper.removeAllViews();
            flipper.setMeasureAllChildren(false);
            flipper.ooO00o0o = true;
            flipper.oOOOO00o = this;
            // Clamping 1 into the range 1 to 32 gives 1, so the flipper gets one page and each of
            // the three int arrays below has length 1.
            flipper.oo0OOoOo = Math.min(32, Math.max(1, 1));
            flipper.oo0oOOOo = new int[1];
            flipper.O000OOO0 = new int[1];
            flipper.oo0ooO0o = new int[1];

            // Every entry of oo0oOOOo is set to -1 before the pages are built.
            for (int i = 0; i < flipper.oo0oOOOo.length; ++i) {
                flipper.oo0oOOOo[i] = -1;
            }

            for (int i = 0; i < flipper.oo0OOoOo; ++i) {
                flipper.ooO000O(i);
            }

            flipper.oOooo0Oo(0);
        }

        this.root.setListenerView(this.contentView);
        this.root.setListener(new DPDislikeDialogLinear.oOooo0Oo() {
        });

        this.state = new DislikeManager.DislikeState();
        this.setContentView(this.root);
        // Touching outside the dialog cancels it, and cancel is routed to dismiss so the map
        // cleanup still runs.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        final Window mWindow = this.getWindow();
        this.windowParams = mWindow.getAttributes();
        mWindow.setGravity(53);
        this.windowParams.x = 0;
        this.windowParams.y = 0;
        // Width and height of -1 make the window fill its parent; the content view is then moved
        // inside it by setX and setY during placement.
        this.windowParams.width = -1;
        this.windowParams.height = -1;
        this.windowParams.alpha = 1.0F;
        // Turns off the window's own animation, leaving the clip reveal started on first show as
        // the visible entry effect.
        this.windowParams.windowAnimations = 0;
        this.windowParams.dimAmount = 0.3F;
        mWindow.setAttributes(this.windowParams);
        this.contentView.setCallback(new DislikeClipLayout.Callback() {
            @Override
            public void onCallback() {
            }
        });
    }

    /**
     * Called when there is not enough room for the content plus the bar space on the chosen side.
     */
    public void hideArrows() {
        this.topArrow.setVisibility(8);
        this.bottomArrow.setVisibility(8);
    }

    /**
     * Does nothing when getPanel returns null for dst. Otherwise it animates the content height
     * from the current page's height to the target page's height. The new content height is the
     * current measured height plus the difference between the two pages. For example, pages of 200
     * and 350 with a current height of 260 give 410.
     */
    public void animateToPage(int dst) {
        final DislikePanel next = this.getPanel(dst);
        if (next != null) {
            this.contentView.setClipAnimationEnable(false);
            final boolean previousAbove = this.state.above;
            final float originX = this.contentView.getX();
            final float originY = this.contentView.getY();
            final int[] pageHeights = ((DPPageFlipper) this.flipperHost).oo0ooO0o;
            final int fromHeight = pageHeights[this.anchorIndex];
            final int toHeight = pageHeights[dst];
            final boolean oldArrowShown = this.state.arrowShown;
            final int oldPositionY = this.state.positionY;
            final int contentHeight = toHeight - fromHeight + this.getContentHeight();
            DislikeManager manager = DislikeManager.getInstance();
            Objects.requireNonNull(manager);
            // The manager lays the dialog out for the target height; the arrow checks below read
            // this.state after this call, so they see whatever updateLayout stored.
            manager.updateLayout(AppContext.owner, this, this.anchorView, contentHeight);
            final int arrowMoveOffset;
            // If the arrow was visible and no longer is, the arrows are hidden and the Y change is
            // passed to the updater. For example, a position of 500 moving to 420 gives an offset
            // of -80.
            if (oldArrowShown && !this.state.arrowShown) {
                this.hideArrows();
                arrowMoveOffset = this.state.positionY - oldPositionY;
            } else {
                arrowMoveOffset = 0;
            }

            // Uses the same 300 ms curve as the first-show reveal; the updater also receives the
            // original X and Y and the previous side.
            final ValueAnimator ani = ValueAnimator.ofInt(new int[] {fromHeight, toHeight}).setDuration(300L);
            ani.setInterpolator(new PathInterpolator(0.14F, 1.0F, 0.34F, 1.0F));
            ani.addUpdateListener(new PageSwitchUpdater(this, toHeight, fromHeight, previousAbove, arrowMoveOffset, originX, originY));
            ani.start();
        }
    }

    @Override
    public void cancel() {
        this.dismiss();
    }

    /**
     * super.dismiss runs when the stored activity is not an Activity, including when it is null,
     * or when it is neither finishing nor destroyed. Exceptions from it are swallowed, so the
     * cleanup below always runs.
     */
    @Override
    public void dismiss() {
        try {
            if (!(this.activity instanceof Activity) || !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }

        // Undoes the registration made in show, whether or not the window was actually dismissed.
        WeakHashMap<Object, Object> dialogs = Background.getInstance().dialogs;
        if (dialogs != null) {
            dialogs.remove(this);
        }
        this.activity = null;
    }

    public int getTopArrowHeight() {
        return this.topArrow.getHeight();
    }

    /**
     * Ignores its argument and clears whichever token is pending, so the next focus change skips
     * placement.
     */
    @Override
    public void removeFocusListener(WindowFocusHandler.FocusToken pendingCallback) {
        this.pendingCallback = null;
    }

    /**
     * Places the dialog at most once per pending token, then records the latest focus value in
     * every case.
     */
    @Override
    public void onWindowFocusChanged(boolean windowHasFocus) {
        WindowFocusHandler.FocusToken items = this.pendingCallback;
        if (items != null) {
            DislikeManager.AnchorToken token = (DislikeManager.AnchorToken) items;
            DislikeManager manager = DislikeManager.getInstance();
            Context context = token.anchor.getContext();
            View target = token.anchor;
            Objects.requireNonNull(manager);
            if (target != null && context != null) {
                DislikeHost host = this.host;
                if (host != null) {
                    DislikeHost.Offset bounds = host.getBounds();
                    DislikeManager.DislikeState state = this.state;
                    if (state != null) {
                        this.pendingCallback = null;
                        int[] outPoint = new int[2];
                        target.getLocationInWindow(outPoint);
                        CardViewWrapper.initScreenSize(context);
                        int screenWidth = CardViewWrapper.screenWidth;
                        CardViewWrapper.initScreenSize(context);
                        int bottomLimit = CardViewWrapper.screenHeight;
                        CardViewWrapper.refreshDisplay(context);
                        int targetWidth = target.getWidth();
                        // Arrow position is measured from the right edge of the screen to the
                        // centre of the anchor's padded content, plus a shift dimension. For
                        // example, a 1080 screen with an anchor at x 900, width 120 and no padding
                        // gives 1080 - 60 - 900 = 120 before the shift.
                        int arrowX = screenWidth - (target.getPaddingLeft() + targetWidth - target.getPaddingRight()) / 2 - outPoint[0]
                                + (int) context.getResources().getDimension(R.dimen.ttdp_dislike_dialog_arrow_shift);
                        int targetY = outPoint[1];
                        int targetHeight = target.getHeight();
                        // The host band is clamped to the screen (top at least 0, bottom at most
                        // the screen height). If the clamped band is empty, the whole screen is
                        // used instead. Bounds of -50 to 1800 on a 2000 screen give 0 to 1800,
                        // while 900 to 800 gives 0 to 2000.
                        int topLimit = Math.max(bounds.top, 0);
                        int boundedBottom = Math.min(bottomLimit, bounds.bottom);
                        if (topLimit >= boundedBottom) {
                            topLimit = 0;
                        } else {
                            bottomLimit = boundedBottom;
                        }
                        int spaceBelow = bottomLimit - targetY - targetHeight;
                        int spaceAbove = targetY - topLimit;
                        int barSpace = context.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_tobar_space);
                        int positionY;
                        // Open below the anchor when there is more room there, otherwise above it.
                        if (spaceBelow > spaceAbove) {
                            this.setArrowOnTop(true);
                            // Starts the content just under the anchor's bottom edge.
                            positionY = targetY + targetHeight - 0;
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) this.topArrow.getLayoutParams();
                            // Measures the arrow when it has not been laid out yet, so its width
                            // is known. The right margin is then made relative to the content view
                            // by subtracting the content's own right margin.
                            if (this.topArrow.getWidth() == 0) {
                                this.topArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowX - this.topArrow.getMeasuredWidth() / 2 - this.getArrowRightMargin();
                            } else {
                                arrowParams.rightMargin = arrowX - this.topArrow.getWidth() / 2 - this.getArrowRightMargin();
                            }

                            int radius = AppContext.owner.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            // A margin below the corner radius is replaced by half the radius, so
                            // a radius of 16 with a margin of 10 becomes 8.
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }

                            this.topArrow.setLayoutParams(arrowParams);
                            // Falls back to the bottom arrow's height when the top arrow has not
                            // been laid out yet.
                            int arrowHeight = this.getTopArrowHeight() > 0 ? this.getTopArrowHeight() : this.getBottomArrowHeight();
                            // Without enough room below, the arrows are hidden and the content
                            // moves up by the shortfall plus the arrow height. For example, 300 of
                            // space, 400 of content, 50 of bar space and a 20 arrow move it up by
                            // 170.
                            if (spaceBelow > this.getContentHeight() + barSpace) {
                                state.arrowShown = true;
                            } else {
                                this.hideArrows();
                                positionY -= this.getContentHeight() + barSpace - spaceBelow + arrowHeight;
                                state.arrowShown = false;
                            }

                            // arrowAbove is true here while state.above is false: state.above
                            // records that the dialog sits above the anchor, and here it sits
                            // below.
                            this.arrowAbove = true;
                            state.above = false;
                        } else {
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) this.bottomArrow.getLayoutParams();
                            if (this.bottomArrow.getWidth() == 0) {
                                this.bottomArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowX - this.bottomArrow.getMeasuredWidth() / 2 - this.getArrowRightMargin();
                            } else {
                                arrowParams.rightMargin = arrowX - this.bottomArrow.getWidth() / 2 - this.getArrowRightMargin();
                            }

                            int radius = AppContext.owner.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }

                            this.bottomArrow.setLayoutParams(arrowParams);
                            this.setArrowOnTop(false);
                            this.arrowAbove = false;
                            int contentHeight = this.getContentHeight();
                            int arrowHeight = this.getTopArrowHeight() > 0 ? this.getTopArrowHeight() : this.getBottomArrowHeight();
                            // Puts the content's bottom at the anchor's top. When space is short,
                            // it moves down by the shortfall plus the arrow height. For example,
                            // an anchor at 300 with 400 of content starts at -100; with 300 of
                            // space, 450 needed and a 20 arrow, it ends at 70.
                            positionY = targetY - contentHeight - 0;
                            int neededSpace = contentHeight + barSpace;
                            if (spaceAbove > neededSpace) {
                                state.arrowShown = true;
                            } else {
                                state.arrowShown = false;
                                this.hideArrows();
                                positionY = neededSpace - spaceAbove + arrowHeight + positionY;
                            }

                            state.above = true;
                        }

                        RelativeLayout.LayoutParams flipperParams = (RelativeLayout.LayoutParams) this.pageFlipper.getLayoutParams();
                        int maxWidth = this.resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_max_width);
                        CardViewWrapper.initScreenSize(AppContext.owner);
                        // Screens wider than the maximum width plus both outside paddings get a
                        // fixed-width flipper. For example, 900 plus 2 × 24 gives a threshold of
                        // 948, so a 1080 screen gets 900. Narrower screens stretch the flipper
                        // with both rules and width -1.
                        if (CardViewWrapper.screenWidth
                                > this.resources.getDimensionPixelSize(R.dimen.ttdp_dislike_list_item_horizontal_outside_padding) * 2 + maxWidth) {
                            flipperParams.addRule(11);
                            flipperParams.width = maxWidth;
                        } else {
                            flipperParams.addRule(11);
                            flipperParams.addRule(9);
                            flipperParams.width = -1;
                        }

                        this.pageFlipper.setLayoutParams(flipperParams);
                        // On first show, the content is offset by the root and content top
                        // margins, and the reveal runs only if the content has already been
                        // measured. It grows from 0 when the dialog is below the anchor, and
                        // shrinks from the full height bottom-to-top when it is above.
                        if (state.firstShow) {
                            ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) this.root.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
                            this.contentView.setX((float) (rootParams.leftMargin + 0 + contentParams.leftMargin));
                            this.contentView.setY((float) (rootParams.topMargin + positionY + contentParams.topMargin));
                            this.show();
                            if (this.contentView.getMeasuredWidth() > 0 && this.contentView.getMeasuredHeight() > 0) {
                                this.contentView.setClipAnimationEnable(true);
                                int measuredHeight = this.contentView.getMeasuredHeight();
                                ValueAnimator animator;
                                if (this.arrowAbove) {
                                    animator = ValueAnimator.ofInt(new int[] {0, measuredHeight}).setDuration(300L);
                                    this.contentView.setFromBottomToTop(false);
                                    animator.setInterpolator(new PathInterpolator(0.14F, 1.0F, 0.34F, 1.0F));
                                    animator.addUpdateListener(new ClipRevealUpdater(this));
                                } else {
                                    animator = ValueAnimator.ofInt(new int[] {measuredHeight, 0}).setDuration(300L);
                                    this.contentView.setFromBottomToTop(true);
                                    animator.setInterpolator(new PathInterpolator(0.14F, 1.0F, 0.34F, 1.0F));
                                    animator.addUpdateListener(new DrawingClipUpdater(this));
                                }

                                animator.start();
                            }
                        } else if (state.above) {
                            ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) this.root.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
                            this.contentView.setX((float) (rootParams.leftMargin + 0 + contentParams.leftMargin));
                            this.contentView.setY((float) (rootParams.topMargin + positionY + contentParams.topMargin));
                            this.show();
                        }

                        // animateToPage compares against this stored Y, and clearing firstShow
                        // keeps the reveal animation to a single run.
                        state.positionY = positionY;
                        state.firstShow = false;
                    }
                }
            }
        }

        boolean focused = this.hasFocus;
        if (focused != windowHasFocus) {
            this.hasFocus = windowHasFocus;
        }

    }

    /**
     * Makes exactly one arrow visible and hides the other, then requests a relayout so the content
     * height reflects the change.
     */
    public void setArrowOnTop(boolean arrowOnTop) {
        CardViewWrapper.setVisibility(this.topArrow, arrowOnTop ? 0 : 8);
        CardViewWrapper.setVisibility(this.bottomArrow, arrowOnTop ? 8 : 0);
        this.contentView.requestLayout();
    }

    /**
     * The content's right margin, subtracted so the arrow margins are relative to the content box
     * rather than the window.
     */
    public int getArrowRightMargin() {
        return ((ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams()).rightMargin;
    }

    /**
     * Measured height, which is 0 until the content has been measured.
     */
    public int getContentHeight() {
        return this.contentView.getMeasuredHeight();
    }

    /**
     * Returns null for a null or empty array and for any index outside 0 to length - 1.
     */
    public final DislikePanel getPanel(int type) {
        DislikePanel[] panels = this.panels;
        if (panels != null && panels.length > 0 && type < panels.length && type >= 0) {
            return panels[type];
        } else {
            return null;
        }
    }

    public void setContentPosition(float xPosition, float yPosition) {
        this.contentView.setX(xPosition);
        this.contentView.setY(yPosition);
    }

    public int getBottomArrowHeight() {
        return this.bottomArrow.getHeight();
    }

    /**
     * Registers the dialog only after showing it; the map's weak keys do not keep the dialog
     * alive, and dismiss removes the entry.
     */
    @Override
    public void show() {
        super.show();
        WeakHashMap<Object, Object> dialogs = Background.getInstance().dialogs;
        if (dialogs != null) {
            dialogs.put(this, null);
        }
    }

}
