/*
 * Builds a dimmed dialog overlay for a native ad. initView picks a layout by sub-style, fills the
 * title, description and button text, and places either the ad's media view or a big image (cached
 * or loaded later) into a ratio frame with a blurred background and a logo. It then hands the
 * clickable views to the native data. Because the image can arrive after showAd is called,
 * adLoaded and adDataReady form a handshake: whichever of setBigImage or showAd runs second
 * actually shows the ad. closeAd reports success, stops the button pulse and recycles the copied
 * background bitmap.
 */
package ad.nativemsg.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.DYButtonView;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.core.base.image.ImageLoader.ImageLoadCallback;
import ad.sdk.core.base.image.ImageLoader;
import ad.manager.view.AdCallback;
import sdk.ad.resource.core.R;
import app.common.util.CoroutineHelper;

public class NativePlaqueView2 extends AdView {
    private static final String TAG = "NewNativePlaqueView";
    /**
     * Lower bound for offsetY; only a larger offset moves the dialog.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Inflated dialog layout, added as this view's child at the end of initView.
     */
    public View rootView;
    public int layoutId;
    public int subStyle;
    /**
     * Counts passes of the landscape pre-draw listener so it can remove itself after its third
     * pass.
     */
    public int preDrawCount;
    /**
     * Set by showAd even when the image is not ready, so setBigImage can show the ad once it is.
     */
    public boolean adDataReady;
    public ImageView closeView;
    /**
     * Top margin read from the "y" ad parameter in showAd.
     */
    public int offsetY;
    public int orientation;
    public int screenHeight;
    /**
     * True once media or a big image is in place; false after any image failure, which makes
     * showAd do nothing.
     */
    public boolean adLoaded;
    /**
     * Background bitmap, recycled by closeAd.
     */
    public Bitmap bgBitmap;
    public Bitmap iconBitmap;
    public AdCallback adListener;
    /**
     * Pulse animation on the button; null for style 15 and after closeAd.
     */
    private AnimatorSet animationSet;

    public NativePlaqueView2(Context context, AdViewStyle adViewStyle) {
        super(context, adViewStyle);
    }

    @Override
    public void initView() {
        // Screen size decides orientation below and the start offset of the style 15 slide-in
        // animation.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        subStyle = this.adParam.getSubstyle();
        // Sub-styles 9/10, 11/12 and 13/14 share a layout each, and the even member hides its
        // title bar below. Any other value, for example 0, falls back to style 3 and is written
        // back to adParam so later readers see 3.
        switch (subStyle) {
            case 1:
                layoutId = R.layout.native_plaque_dialog1;
                break;
            case 2:
                layoutId = R.layout.native_plaque_dialog2;
                break;
            case 3:
                layoutId = R.layout.native_plaque_dialog3;
                break;
            case 4:
                layoutId = R.layout.native_plaque_dialog4;
                break;
            case 5:
                layoutId = R.layout.native_plaque_dialog5;
                break;
            case 6:
                layoutId = R.layout.native_plaque_dialog6;
                break;
            case 7:
                layoutId = R.layout.native_plaque_dialog7;
                break;
            case 8:
                layoutId = R.layout.native_plaque_dialog8;
                break;
            case 9:
            case 10:
                layoutId = R.layout.native_plaque_dialog910;
                break;
            case 11:
            case 12:
                layoutId = R.layout.native_plaque_dialog1112;
                break;
            case 13:
            case 14:
                layoutId = R.layout.native_plaque_dialog1314;
                break;
            case 15:
                layoutId = R.layout.native_plaque_dialog15;
                break;
            default:
                subStyle = 3;
                adParam.setValue("subStyle", subStyle+"");
                layoutId = R.layout.native_plaque_dialog3;
                break;
        }

        // Half-transparent black that dims everything behind the dialog.
        setBackgroundColor(Color.parseColor("#80000000"));

        // Collects the views handed to nativeData together with rootView at the end of this
        // method.
        List<View> clickables = new ArrayList<>();
        // Inflated without a parent, so rootView has no layout params until it is added at the
        // end. Title and both button kinds are null-checked, but closeView, mediaLayout and
        // dialogText are used unchecked, so every layout must contain them.
        rootView = (View) LayoutInflater.from(context).inflate(layoutId, null);
        final TextView title = rootView.findViewById(R.id.title_text);
        closeView = rootView.findViewById(R.id.close_view);
        final RatioFrameLayout mediaLayout = rootView.findViewById(R.id.fl_mediaViewContainer);
        TextView dialogText = rootView.findViewById(R.id.dialog_text);
        final TextView dialogBtn = rootView.findViewById(R.id.dialog_btn);
        final DYButtonView dialogDyBtn = rootView.findViewById(R.id.dialog_dy_btn);

        int screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Wider than tall is landscape, for example 1920x1080; the media frame then fills the
        // dialog height.
        if (screenWidth > screenHeight) {
            Log.i(TAG, "横屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            //横屏，将mediaLayout高度match_parent
            ViewGroup.LayoutParams params = mediaLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaLayout.setLayoutParams(params);
        } else {
            Log.i(TAG, "竖屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        mediaLayout.setScreenOrientation(orientation);

        // Not every layout has a title bar.
        final View titleLayout = rootView.findViewById(R.id.p_titleveiw);
        final View dialogLayout = rootView.findViewById(R.id.dialog_layout);
        clickables.add(dialogLayout);
        if (titleLayout != null) {
            // The cast requires dialog_layout to sit in a RelativeLayout; dropping its top margin
            // closes the gap the hidden title bar leaves.
            if (subStyle == 10 || subStyle == 12 || subStyle == 14) {
                titleLayout.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogLayout
                    .getLayoutParams();
                layoutParams.topMargin = 0;
                dialogLayout.setLayoutParams(layoutParams);

            } else {
                clickables.add(titleLayout);
            }
        }

        // Style 15 shows an icon and a colored button without the pulse. The other styles pulse
        // dialogBtn between 100% and 80% scale every 1000 ms, until the ad is closed.
        if (subStyle == 15) {
            //设置icon
            String iconUrl = nativeData.mIconUrl;
            // The icon stays hidden when the ad has no icon URL; a failed load leaves it empty.
            if (!TextUtils.isEmpty(iconUrl)) {
                final ImageView iconView = rootView.findViewById(R.id.img_icon);
                iconView.setVisibility(View.VISIBLE);

                ImageLoadCallback callback = new ImageLoadCallback() {
                    @Override
                    public void onLoadFailed(String url, String msg) {
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (iconView != null) {
                            iconBitmap = bitmap;
                            iconView.setImageBitmap(bitmap);
                        }
                    }
                };
                ImageLoader.getInstance().loadImage(context, iconUrl, callback);

            }
            //设置buttonDyBtn颜色
            if (dialogDyBtn != null) {
                dialogDyBtn.setButtonColor(Color.parseColor("#0099FF"));
                dialogDyBtn.setRipplesColor(Color.parseColor("#800099FF"));
            }
        } else {
            //动画设置
            animationSet = new AnimatorSet();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(dialogBtn, "scaleX", 1.0f, 0.8f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(dialogBtn, "scaleY", 1.0f, 0.8f, 1.0f);
            animatorX.setRepeatCount(ObjectAnimator.INFINITE);
            animatorY.setRepeatCount(ObjectAnimator.INFINITE);

            // A duration set on the AnimatorSet applies to both children, and the two are played
            // together so the button scales evenly.
            animationSet.setDuration(1000);
            animationSet.play(animatorX).with(animatorY);
            animationSet.start();
        }

        String text = "", titleText="", btnText="";
        // Media path: the ad supplies a ready view, so the ad counts as loaded at once.
        View mediaView = this.nativeData.mediaView;
        if (mediaView != null) {
            adLoaded = true;
            // A view can have only one parent, so it must be detached before it is added to
            // mediaLayout.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            // The ratio is width over height, as the landscape pass below computes it from the
            // frame's width and height.
            mediaLayout.setRatio(1.6f);
            Log.i(TAG, "createView has mediaView, ratio="+ 1.6f );
            //设置背景
            setMediaBackground(mediaLayout, nativeData.bigBitmap);
            mediaLayout.addView(mediaView, layoutParams);
            // Added after the media so the logo is drawn on top.
            setGGLogo(mediaLayout);
            if (subStyle == 15) {
                //顶部标题栏高度=44dp
                setDialog15TopLayoutParams(mediaLayout);
            }
            clickables.add(mediaView);
        } else {
            // Image path: use a bitmap already held by nativeData, otherwise load it
            // asynchronously. A failed load reports code -13, and a missing URL reports code -12.
            final String imageurl = getImageUrl();
            if (nativeData.bigBitmap != null) {
                setBigImage(mediaLayout, nativeData.bigBitmap);
            } else if (!TextUtils.isEmpty(imageurl)) {
                ImageLoadCallback callback = new ImageLoadCallback() {
                    @Override
                    public void onLoadFailed(String url, String msg) {
                        Log.i(TAG, "load img failed: " + msg);
                        adLoaded = false;
                        adParam.openFail("-13", msg, "", "");
                    }

                    @Override
                    public void onLoadSuccess(String url, final Bitmap bitmap) {
                        Log.i(TAG, "load img Success url:" + url);
                        // Cached on nativeData so a later view over the same data skips the
                        // download.
                        nativeData.bigBitmap = bitmap;
                        setBigImage(mediaLayout, bitmap);
                    }
                };
                ImageLoader.getInstance().loadImage(context, imageurl, callback);
            } else {
                adLoaded = false;
                adParam.openFail("-12", "image url is null", "", "");
            }
        }
        //设置标题和内容
        text = "";
        if (!TextUtils.isEmpty(nativeData.mDesc)) {
            text = nativeData.mDesc;
        }
        // Defaults are "you may like" for the title and "tap to view" for the button.
        titleText = "猜你喜欢";
        if (!TextUtils.isEmpty(nativeData.mTitle)) {
            titleText = nativeData.mTitle;
        }

        btnText = "点击查看";
        if (!TextUtils.isEmpty(nativeData.mButtonText)) {
            btnText = nativeData.mButtonText;
        }
        if (title != null && !TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        }
        // titleText is never empty here because of its default, so this block always runs. Styles
        // 3 and 6 join title and description, for example "Game" and "Fun" give "Game  Fun". Other
        // styles show the description, or the title when there is none.
        if ((!TextUtils.isEmpty(text) || !TextUtils.isEmpty(titleText))) {
            if (subStyle == 3 || subStyle == 6) {
                text = String.format("%s  %s", titleText, text);
            } else if (TextUtils.isEmpty(text)) {
                text = titleText;
            }
            dialogText.setVisibility(View.VISIBLE);
            dialogText.setText(text);
        }

        // A layout has either a plain or a ripple button; the plain one wins if both exist, and
        // only that one gets text and a click.
        if (dialogBtn != null) {
            clickables.add(dialogBtn);
            dialogBtn.setText(btnText);
        } else if (dialogDyBtn != null) {
            clickables.add(dialogDyBtn);
            dialogDyBtn.setText(btnText);
        }

        // The listener does nothing, but it makes the dim overlay clickable so taps outside the
        // dialog are consumed.
        setOnClickListener(new ad.nativemsg.view.CloseListener());
        // INVISIBLE keeps the close button's space in the layout; showAd reveals it after the
        // configured delay.
        closeView.setVisibility(View.INVISIBLE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });

        // Rewrites the button label. Three handlers change it only when the ad supplied button
        // text; one restores that text. The percent handler always writes, for example 42 gives
        // "下载42%".
        nativeData.mDownloadListener = new NativeData.oOooo0Oo () {
            @Override
            public void oO0000oO() {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    if (dialogBtn != null) {
                        dialogBtn.setText("点击安装");
                    } else if (dialogDyBtn != null){
                        dialogDyBtn.setText("点击安装");
                    }
                }
            }
            @Override
            public void oOooo0Oo(int precent, String fileName) {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    if (dialogBtn != null) {
                        dialogBtn.setText(nativeData.mButtonText);
                    } else if (dialogDyBtn != null){
                        dialogDyBtn.setText(nativeData.mButtonText);
                    }
                }
            }
            @Override
            public void ooO000O(int percent) {
                if (dialogBtn != null) {
                    dialogBtn.setText("下载" + percent + "%");
                } else if (dialogDyBtn != null){
                    dialogDyBtn.setText("下载" + percent + "%");
                }
            }
            @Override
            public void oo0O0oOo() {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    if (dialogBtn != null) {
                        dialogBtn.setText("点击打开");
                    } else if (dialogDyBtn != null){
                        dialogDyBtn.setText("点击打开");
                    }
                }
            }
        };
        // Fills the parent; landscape narrows it to wrap the dialog's width.
        FrameLayout.LayoutParams contentViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            contentViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            Log.i(TAG, "mediaLayout.getViewTreeObserver");
            // The listener body runs on pre-draw passes 0, 1 and 2 and unregisters itself on the
            // third, because sizes can change between early layouts.
            preDrawCount = 0;
            // Styles 2 and 5 have an inner content block that must also wrap so the dialog can
            // shrink to the media width.
            if (subStyle == 2 || subStyle == 5) {
                View dialog2Content = rootView.findViewById(R.id.dialog_layout_2);
                if (dialog2Content != null) {
                    ViewGroup.LayoutParams layoutParams = dialog2Content.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog2Content.setLayoutParams(layoutParams);
                }
            }
            mediaLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (preDrawCount > 1) {
                        mediaLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
                    if (layoutParams != null) {
                        int paddingleft = dialogLayout.getPaddingLeft();
                        int paddingright = dialogLayout.getPaddingRight();
                        int w = 0;
                        // Dialog width is media width plus horizontal padding; styles 9 and up add
                        // another 10 dp on each side.
                        if (subStyle < 9) {
                            w = paddingleft + paddingright + mediaLayout.getWidth();
                        } else {
                            w = paddingleft + paddingright + mediaLayout.getWidth() + CoroutineHelper.dpToPx(context, 10) * 2;
                        }
                        // The dialog must be at least 90% of the root height wide. Example: height
                        // 1000 gives 900; media 600 with padding 20+20 gives 640, so the media is
                        // widened to 860, its ratio becomes 860 over its height, and the dialog
                        // becomes 900.
                        int layoutMinWidth = rootView.getHeight() * 9 / 10;
                        ViewGroup.LayoutParams layoutParams1 = mediaLayout.getLayoutParams();
                        Log.i(TAG, "mediaLayout.getWidth="+w+" -- getHeight="+mediaLayout.getHeight()+" -- ratio="+mediaLayout.getRatio());
                        Log.i(TAG, "w=" + w + " -- layoutMinWidth=" + layoutMinWidth);
                        if (w < layoutMinWidth) {
                            w = subStyle < 9 ? layoutMinWidth - paddingleft - paddingright : layoutMinWidth - paddingleft - paddingright - CoroutineHelper.dpToPx(context, 10) * 2;
                            layoutParams1.width = w;
                            Log.i(TAG, "mediaLayout.width="+layoutParams1.width);
                            mediaLayout.setRatio(1.0f * layoutParams1.width / mediaLayout.getHeight());
                            mediaLayout.setLayoutParams(layoutParams1);
                            w = layoutMinWidth;
                        } else {
                            //高宽比
                            float heightRatio =  (float)mediaLayout.getWidth()/mediaLayout.getHeight();
                            //当高宽比明显超出预设值，重新设置ratio
                            if (mediaLayout.getRatio()!=0 && (heightRatio>1+mediaLayout.getRatio() || heightRatio<mediaLayout.getRatio()-1) ) {
                                int mediaLayoutHeight = mediaLayout.getHeight();
                                layoutParams1.width = (int) (mediaLayoutHeight * mediaLayout.getRatio());
                                mediaLayout.setRatio(0);
                                mediaLayout.setLayoutParams(layoutParams1);
                                w = subStyle < 9 ? layoutParams1.width + paddingleft + paddingright : layoutParams1.width + paddingleft + paddingright + CoroutineHelper.dpToPx(context, 10) * 2;
                            }
                        }

                        layoutParams.width = w;
                        dialogLayout.setLayoutParams(layoutParams);
                    }
                    preDrawCount++;
                    // Returning false cancels this draw pass, so the frame is measured again with
                    // the new widths before anything is shown.
                    return false;
                }
            });

        }
        // Style 15 hangs below the status bar, whose height comes from the platform dimension, or
        // 0 if none is found. The other styles are centred.
        if (subStyle == 15) {
            Context context = this.context;
            int statusBarHeight = 0;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            contentViewParams.topMargin = statusBarHeight;
        } else {
            contentViewParams.gravity = Gravity.CENTER;
        }
        // Must come before the call below, which reads rootView's layout params; these exist only
        // after addView, since the layout was inflated without a parent.
        this.addView(rootView, contentViewParams);
        this.nativeData.ooOOoO00((ViewGroup) rootView, clickables, (FrameLayout.LayoutParams)rootView.getLayoutParams());
    }

    /**
     * dialog15布局处理
     * 1、mediaLayout顶部增加顶部标题栏的高度44dp
     * 2、topLayout高度设为wrap_content并去掉weight，bottomLayout高度设为match_parent
     * */
    private void setDialog15TopLayoutParams(RatioFrameLayout mediaLayout) {
        // The cast requires a RelativeLayout parent, and += adds to the existing margin, so this
        // must run only once per view.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mediaLayout.getLayoutParams();
        params.topMargin += CoroutineHelper.dpToPx(context, 44); //顶部增加顶部标题栏的高度44dp
        mediaLayout.setLayoutParams(params);

        // Both lookups assume the style 15 layout holds top_layout and bottom_layout inside a
        // LinearLayout.
        RelativeLayout topLayout = rootView.findViewById(R.id.top_layout);
        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
        topLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topLayoutParams.weight = 0;
        topLayout.setLayoutParams(topLayoutParams);

        RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
        LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams)bottomLayout.getLayoutParams();
        bottomLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomLayout.setLayoutParams(bottomLayoutParams);
    }

    /**
     * Puts a centre-cropped copy of the image under a stretched blur overlay in mediaLayout;
     * callers add their content afterwards so it is drawn on top. Portrait styles below 9 add this
     * only for narrow or small images and then force ratio 1.25. For example, 1000x900 (ratio
     * 1.11) gets the background, while 1280x720 (1.78) gets none and keeps its ratio. Other cases
     * always add it.
     */
    public final void setMediaBackground(final RatioFrameLayout mediaLayout, Bitmap contentBitmap) {
        if (contentBitmap != null) {
            float width = contentBitmap.getWidth();
            float height = contentBitmap.getHeight();
            float ratio = width/height;

            ImageView blurImageView;
            FrameLayout.LayoutParams params;
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (subStyle < 9) {
                    if (ratio < 1.25f || width < 150 || height < 150) {
                        float setRatio = 1.25f;
                        Log.i(TAG, "screenOrientation is SCREEN_ORIENTATION_PORTRAIT, ratio="+ setRatio );
                        mediaLayout.setRatio(setRatio);
                        RatioFrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        mediaLayout.addView(createBgImage(context, contentBitmap), bgParams);
                        blurImageView = new ImageView(context);
                        //拉伸模糊
                        blurImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        blurImageView.setImageResource(R.drawable.blur);
                        params = new RatioFrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        mediaLayout.addView(blurImageView, params);
                    }
                } else {
                    //填满
                    RatioFrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    mediaLayout.addView(createBgImage(context, contentBitmap), bgParams);
                    blurImageView = new ImageView(context);
                    //拉伸模糊
                    blurImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    blurImageView.setImageResource(R.drawable.blur);
                    params = new RatioFrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    mediaLayout.addView(blurImageView, params);
                }
            } else {
                //填满
                RatioFrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(createBgImage(context, contentBitmap), bgParams);
                blurImageView = new ImageView(context);
                //拉伸模糊
                blurImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurImageView.setImageResource(R.drawable.blur);
                params = new RatioFrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                mediaLayout.addView(blurImageView, params);
            }

        } else {
            // No bitmap yet: add a dim placeholder and the blur now, then fill the placeholder
            // when the image loads. A failed load, or no URL at all, only dims mediaLayout.
            final String imageurl = getImageUrl();
            if (!TextUtils.isEmpty(imageurl)) {
                final ImageView bgImage = createBgImage(context, null);
                mediaLayout.addView(bgImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                ImageView blurImageView = new ImageView(context);
                //拉伸模糊
                blurImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurImageView.setImageResource(R.drawable.blur);
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(blurImageView, params1);
                ImageLoadCallback callback = new ImageLoadCallback() {
                    @Override
                    public void onLoadFailed(String url, String msg) {
                        Log.i(TAG, "load bgimg failed: " + msg);
                        mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    @Override
                    public void onLoadSuccess(String url, final Bitmap bitmap) {
                        if (bitmap == null) {
                            Log.i(TAG, "load bgimg failed: bitmap is null");
                            mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        Log.i(TAG, "load bgimg Success");
                        // Stored so closeAd recycles it.
                        bgBitmap = bitmap;
                        bgImage.setImageBitmap(bitmap);
                    }
                };
                ImageLoader.getInstance().loadImage(context, imageurl, callback);
            } else {
                mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        Log.i(TAG, "setMediaBG end");
    }

    /**
     * Places a loaded big image and, if showAd already ran, shows the ad. A null bitmap fails the
     * ad with code -13 and leaves it unshown.
     */
    public final void setBigImage(final RatioFrameLayout mediaLayout, Bitmap bigBitmap) {
        if (bigBitmap == null) {
            Log.i(TAG, "load img failed: bitmap is null");
            adLoaded = false;
            adParam.openFail("-13", "");
            return;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bigBitmap);
        imageView.setId(R.id.img_big);
        int width = bigBitmap.getWidth();
        int height = bigBitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Small square images, for example 100x100, keep their own size centred instead of being
        // stretched.
        if (width==height && (width<150 || height<150) ) {
            params.width = width;
            params.height = height;
        }

        if (subStyle < 9) {
            // Styles below 9 size the frame to the image, for example 1280x720 gives 1.78.
            mediaLayout.setRatio((float) width / height);
        } else {
            if (subStyle == 15) {
                //dialog15的图片广告图片需要居中，图片周围加上padding，背景设置不同size的背景图片
                int padding_height = CoroutineHelper.dpToPx(context, 4);
                int padding_width= CoroutineHelper.dpToPx(context, 2);
                imageView.setPadding(padding_width,padding_height,padding_width,padding_height);
                imageView.setBackgroundResource(R.drawable.plaque_media_bg15);
            }
        }
        Log.i(TAG, "substyle=" + subStyle + " -- Ratio=" + mediaLayout.getRatio());
        // Style 15 has its own padded frame and no blurred background. The others get a mutable
        // RGB_565 copy, which closeAd can recycle without touching the bitmap held by nativeData.
        if (this.subStyle != 15) {
            bgBitmap = bigBitmap.copy(Bitmap.Config.RGB_565, true);
            setMediaBackground(mediaLayout, bgBitmap);
        }
        mediaLayout.addView(imageView, params);
        setGGLogo(mediaLayout);
        adLoaded = true;
        // The image finished after showAd was called, so show now with the stored parameters.
        if (adDataReady) {
            showAd(adParam, adListener);
        }
    }

    /**
     * CENTER_CROP fills the frame while keeping the image's aspect ratio; a null bitmap gives a
     * dim placeholder that a later load fills.
     */
    public final ImageView createBgImage(Context context, Bitmap bitmap) {

        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag("bgImage");
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return imageView;
    }

    /**
     * The logo is 30x15 dp in the bottom-right corner. The source label sits left of it with a 35
     * dp right margin, or 37 dp for style 15 where the logo is shifted 2 dp, so a 5 dp gap
     * remains.
     */
    private void setGGLogo(FrameLayout mediaLayout) {
        ImageView logo = new ImageView(context);
        if (nativeData.mLogoBitmap != null) {
            logo.setImageBitmap(nativeData.mLogoBitmap);
        } else {
            logo.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(CoroutineHelper.dpToPx(context, 30), CoroutineHelper.dpToPx(context, 15));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        if (subStyle == 15) {
            params.bottomMargin = CoroutineHelper.dpToPx(context, 5);
            params.rightMargin = CoroutineHelper.dpToPx(context, 2);
        }
        logo.setId(R.id.img_logo);
        mediaLayout.addView(logo, params);
        if( !TextUtils.isEmpty(nativeData.mAdSource)) {
            TextView textView = new TextView(context);
            textView.setId(R.id.tv_source);
            textView.setBackgroundColor(Color.parseColor("#80000000"));
            textView.setText(nativeData.mAdSource);
            textView.setPadding(CoroutineHelper.dpToPx(context, 5),0,CoroutineHelper.dpToPx(context, 5),0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(10);
            textView.setText(nativeData.mAdSource);
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            if (subStyle == 15) {
                textParams.bottomMargin = CoroutineHelper.dpToPx(context, 5);
                textParams.rightMargin = CoroutineHelper.dpToPx(context, 37);
            } else {
                textParams.rightMargin = CoroutineHelper.dpToPx(context, 35);
            }
            mediaLayout.addView(textView, textParams);
        }
    }

    /**
     * Stores the parameters and readiness first, so a later setBigImage can call back in when the
     * image was not ready yet.
     */
    @Override
    public void showAd(ADParam adParam, AdCallback adListener) {
        this.adListener = adListener;
        this.adDataReady = true;
        this.adParam = adParam;
        if (adLoaded) {
            final float seconds = 0.5f;
            ViewParent parent = getParent();
            // Already attached somewhere, so the ad is not added a second time.
            if (parent != null) {
                Log.e(TAG, "不知道从哪里来的parent："+this);
                return;
            }
            // A non-numeric "y" value makes parseInt throw.
            if (!TextUtils.isEmpty(adParam.getValue("y"))) {
                offsetY = Integer.parseInt(adParam.getValue("y"));
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            // Only when rootView is the sole child and the offset is positive: the dialog is
            // anchored at the top with that margin instead of centred.
            if (getChildCount()==1 && offsetY > ZERO_VALUE) {
                FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
                rootParams.gravity = Gravity.CENTER_HORIZONTAL;
                rootParams.topMargin = offsetY;
            }
            this.setLayoutParams(params);
            if (adListener != null) {
                // Delay before the close button appears: negative means 1000 ms, 0 shows it at
                // once, and positive is used as given. With no listener the ad is never attached
                // and the close button stays hidden.
                int delay = adParam.getIntValue("xdelay");
                if (delay < 0) {
                    delay = 1000;
                }
                if (delay > 0) {
                    // A Handler created without a looper uses the calling thread's, so showAd must
                    // run on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeView.setVisibility(View.VISIBLE);
                        }
                    }, delay);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                }
                adParam.onADShow();
                adListener.addADView(this, "plaque");
                if (subStyle == 15) {
                    //dialog15底部弹出，从底部到当前位置
                    final View dialogLayout = rootView.findViewById(R.id.dialog_layout);
                    // Slides the dialog up from one screen height below into place over 0.5 s.
                    ObjectAnimator mTranslationY = ObjectAnimator.ofFloat(dialogLayout, "translationY", screenHeight, 0);
                    mTranslationY.setDuration((long) (seconds * 1000));
                    mTranslationY.start();
                }
            }
        }
    }

    @Override
    public void closeAd() {
        // Reports success before the base close runs.
        if ( adParam != null) {
            adParam.openSuccess();
        }
        super.closeAd();
        if (animationSet != null) {
            animationSet.cancel();
            animationSet = null;
        }
        // Only the copy or loaded background held in bgBitmap is recycled, and the field is
        // cleared so a second close skips it.
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }
}
