/*
 * Builds a bottom banner from an ad's native data and shows it once its media is in place.
 * initView inflates the layout and fills in title, description and button text, using fallbacks
 * when the ad gives none. It then puts either the ad's media view or a big image into the media
 * frame, loading the image by URL when no bitmap is cached. showAd may run before the media is
 * ready: it records its arguments and sets showOnBind, and showBigImage calls it again once the
 * image lands. closeAd stops the button animation and recycles bigBitmap.
 */
package ad.nativemsg.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.sdk.core.base.image.ImageLoader.ImageLoadCallback;
import ad.sdk.core.base.image.ImageLoader;
import ad.manager.view.AdCallback;
import ad.res.IdRes;
import ad.res.LayoutRes;
import ad.res.ResDrawable;
import app.common.util.CoroutineHelper;
import app.util.text.StringBuildHelper;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;

public class NewYearBannerView extends AdView {
    public TextView actionButton;
    /**
     * Set by showAd. When true, showBigImage calls showAd again once the image is in place, using
     * the stored adParam and adListener.
     */
    public boolean showOnBind;
    /**
     * True once the media frame holds a media view or image. showAd does nothing while it is
     * false, and image load failures reset it to false.
     */
    public boolean mediaReady;
    public AdCallback adListener;
    /**
     * Background bitmap this view owns: either a copy made in showBigImage or one loaded in
     * setMediaBackground. closeAd recycles it.
     */
    public Bitmap bigBitmap;

    public View dialogLayout;
    /**
     * Button wiggle animation started by showAd and cancelled in closeAd.
     */
    private AnimatorSet wiggleSet;

    public NewYearBannerView(Context context, AdViewStyle adStyle) {
        super(context, adStyle);
    }

    @Override
    public void initView() {
        //获取手机屏幕的宽高
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics1);

        // Collects the layout, the button, the title and, if there is one, the media view, in that
        // order, to hand to nativeData.ooOOoO00 at the end of initView.
        final ArrayList<View> plist = new ArrayList<View>();

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.BOTTOM;
        // The layout is inflated without a parent and then added below at full width with bottom
        // gravity.
        View linearLayout = LayoutInflater.from(context).inflate(LayoutRes.native_newyear_banner, null);

        addView(linearLayout, layoutParams2);
        // This listener's onClick is empty, so taps on the banner root itself do nothing.
        setOnClickListener(new BannerClickListener());

        // The lookups run after addView so they reach the inflated children. actionButton and
        // dialogButton resolve the same id and so refer to the same view.
        dialogLayout = (View) findViewById(IdRes.dialog_layout);
        actionButton = (TextView) findViewById(IdRes.dialog_btn);
        final TextView tvTitle = (TextView) findViewById(IdRes.dialog_title);
        final TextView tvDesc = (TextView) findViewById(IdRes.dialog_text);
        final TextView dialogButton = (TextView) findViewById(IdRes.dialog_btn);
        final FrameLayout frameLayout = (FrameLayout) findViewById(IdRes.fl_mediaViewContainer);
        final ImageView imgClose = (ImageView) findViewById(IdRes.close_view);

        final ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // The width is 16/9 of 100 dp, which is the banner height used in showAd, giving a 16:9
        // media box. For example, if 100 dp is 300 px, 300*16/9 gives 533 px after integer
        // division.
        layoutParams.width = CoroutineHelper.dpToPx(context, 100) * 16 / 9;
        frameLayout.setLayoutParams(layoutParams);

        plist.add(dialogLayout);

        // A null or empty description leaves the text view INVISIBLE, which unlike GONE keeps its
        // space in the layout.
        String content = "";
        if (!TextUtils.isEmpty(nativeData.mDesc)) {
            content = nativeData.mDesc;
        }

        if (!TextUtils.isEmpty(content)) {
            tvDesc.setText(content);
        } else {
            tvDesc.setVisibility(View.INVISIBLE);
        }

        // The button text and the title fall back to fixed labels when the ad gives none.
        String text = nativeData.mButtonText;
        if (TextUtils.isEmpty(text)) {
            text = "点击查看";
        }
        dialogButton.setText(text);
        plist.add(dialogButton);

        String title = "猜你喜欢";
        if (!TextUtils.isEmpty(nativeData.mTitle)) {
            title = nativeData.mTitle;
        }
        tvTitle.setText(title);
        plist.add(tvTitle);

        // The close icon calls this class's closeAd, which also stops the animation and recycles
        // bigBitmap.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // Swaps the button label on download events: oO0000oO and oo0O0oOo set fixed labels,
        // oOooo0Oo restores the ad's own text, and ooO000O does nothing. Each one acts only when
        // the ad has button text.
        NativeData.oOooo0Oo downloadListener = new NativeData.oOooo0Oo() {

            @Override
            public void oO0000oO() {
                if (!TextUtils.isEmpty(nativeData.mButtonText) && dialogButton != null) {
                    dialogButton.setText("点击安装");
                }
            }

            @Override
            public void oOooo0Oo(int i, String s) {
                if (!TextUtils.isEmpty(nativeData.mButtonText) && dialogButton != null) {
                    dialogButton.setText(nativeData.mButtonText);
                }
            }

            @Override
            public void oo0O0oOo() {
                if (!TextUtils.isEmpty(nativeData.mButtonText) && dialogButton != null) {
                    dialogButton.setText("点击打开");
                }
            }

            @Override
            public void ooO000O(int i) {
            }
        };
        nativeData.mDownloadListener = downloadListener;

        // A media view makes the ad showable at once, with no image load needed.
        if (nativeData.mediaView != null) {
            mediaReady = true;
            View t = nativeData.mediaView;
            // A view can have only one parent, so it is detached from any earlier parent before
            // being added here.
            if (t.getParent() != null) {
                ((ViewGroup) t.getParent()).removeView(t);
            }
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams1.gravity = Gravity.CENTER;
            // The background is added first and the logo last, because a FrameLayout draws later
            // children on top: background, then media, then logo.
            setMediaBackground(frameLayout, nativeData.bigBitmap);
            frameLayout.addView(t, layoutParams1);
            setGGLogo(frameLayout);
            plist.add(t);
        } else {
            //加载图片失败，在方法 showBigImage 中会进行处理
            String imgUrl = getImageUrl();
            // A cached bitmap is shown at once. Otherwise the image is loaded by URL, and with no
            // URL the open fails with code -12 and the ad stays not ready.
            if (nativeData.bigBitmap != null) {
                showBigImage(frameLayout, nativeData.bigBitmap);
            } else if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoadCallback callback = new ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String msg, Bitmap bitmap) {
                        StringBuildHelper.logInfoConcat("load img Success url:", msg, "NewYearBannerView");
                        // The loaded bitmap is stored on nativeData so the cached-bitmap check
                        // above finds it.
                        nativeData.bigBitmap = bitmap;
                        showBigImage(frameLayout, bitmap);
                    }

                    @Override
                    public void onLoadFailed(String msg, String error) {
                        StringBuildHelper.logInfoConcat("load img failed: ", error, "NewYearBannerView");
                        // A failed load leaves the ad unshowable and reports code -13 with the
                        // error text.
                        mediaReady = false;
                        adParam.openFail("-13", error, "", "");
                    }
                };
                ImageLoader.getInstance().loadImage(context, imgUrl, callback);
            } else {
                mediaReady = false;
                adParam.openFail("-12", "image url is null", "", "");
            }
        }
        View re_layout = findViewById(IdRes.re_layout);
        // Runs after all views are built and plist is filled, passing the re_layout container,
        // plist and the container's layout params.
        nativeData.ooOOoO00((ViewGroup) re_layout, plist, (FrameLayout.LayoutParams) re_layout.getLayoutParams());
    }

    /**
     * Adds a background layer to the frame: the given bitmap under a blur overlay, or, without a
     * bitmap, a translucent placeholder that is replaced when the image URL loads. With no URL
     * either, only a translucent background colour is set.
     */
    public final void setMediaBackground(FrameLayout frameLayout, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView ivImage = createBgImageView(context, bitmap);
            frameLayout.addView(ivImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // The blur drawable is stretched over the background image and added after it, so it
            // draws on top.
            ImageView blurImage = new ImageView(context);
            blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
            blurImage.setImageResource(ResDrawable.blur);
            frameLayout.addView(blurImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String bigImgUrl = getImageUrl();
            if (!TextUtils.isEmpty(bigImgUrl)) {
                // Placeholder view whose bitmap is set by the callback below when the load
                // succeeds.
                ImageView ivImage = createBgImageView(context, null);
                frameLayout.addView(ivImage, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                ImageView blurImage = new ImageView(context);
                blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
                blurImage.setImageResource(ResDrawable.blur);
                frameLayout.addView(blurImage, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                ImageLoadCallback callback = new ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String msg, Bitmap bitmap) {
                        // A null bitmap on success is handled like a failure: the frame gets the
                        // translucent colour.
                        if (bitmap == null) {
                            Log.i("NewYearBannerView", "load bgimg failed: bitmap is null");
                            frameLayout.setBackgroundColor(Color.parseColor("#80000000"));
                        } else {
                            Log.i("NewYearBannerView", "load bgimg Success");
                            // The loaded bitmap becomes the one closeAd recycles.
                            bigBitmap = bitmap;
                            ivImage.setImageBitmap(bitmap);
                        }

                    }

                    @Override
                    public void onLoadFailed(String msg, String error) {
                        StringBuildHelper.logInfoConcat("load bgimg failed: ", error, "NewYearBannerView");
                        frameLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                };
                ImageLoader.getInstance().loadImage(context, bigImgUrl, callback);
            } else {
                frameLayout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        Log.i("NewYearBannerView", "setMediaBG end");
    }

    /**
     * Creates a background image view that is cropped to fill its bounds and tagged bgImage.
     * Without a bitmap it shows only a translucent colour.
     */
    public final ImageView createBgImageView(Context context, Bitmap bitmap) {
        ImageView ivImage = new ImageView(context);
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivImage.setTag("bgImage");
        if (bitmap != null) {
            ivImage.setImageBitmap(bitmap);
        } else {
            ivImage.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return ivImage;
    }

    /**
     * Puts the big image in the frame with a background and logo, marks the ad ready and, if
     * showAd came earlier, shows it now. A null bitmap instead fails with code -13.
     */
    public final void showBigImage(FrameLayout frameLayout, Bitmap bitmap) {
        if (bitmap == null) {
            Log.i("NewYearBannerView", "load img failed: bitmap is null");
            mediaReady = false;
            adParam.openFail("-13", "");
            return;
        }

        // The image view takes the img_big id, so findViewById with that id finds it.
        ImageView imgBig = new ImageView(context);
        imgBig.setImageBitmap(bitmap);
        imgBig.setId(IdRes.img_big);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.gravity = Gravity.CENTER;

        // small square bitmaps keep their own size
        if (w == h) {
            // Square bitmaps under 150 px keep their pixel size and are centred. For example,
            // 100x100 stays 100x100, while 200x200, or any non-square bitmap, fills the frame.
            if (w < 150 || h < 150) {
                layoutParams2.width = w;
                layoutParams2.height = h;
            }
        }
        // The background uses a mutable RGB_565 copy held in bigBitmap, so closeAd recycles the
        // copy and not the bitmap shown by imgBig.
        bigBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        setMediaBackground(frameLayout, bigBitmap);
        frameLayout.addView(imgBig, layoutParams2);
        setGGLogo(frameLayout);
        mediaReady = true;
        // Completes a showAd call that arrived before the image was ready.
        if (showOnBind) {
            showAd(adParam, adListener);
        }
    }

    @Override
    public void showAd(ADParam adParam, AdCallback adListener) {
        // The arguments are stored and showOnBind is set before the readiness check, so
        // showBigImage can repeat this call later.
        this.adListener = adListener;
        this.showOnBind = true;
        this.adParam = adParam;
        if (!mediaReady) {
            return;
        }

        // A view that already has a parent is not shown again; the call only logs and returns.
        if (getParent() != null) {
            Log.e("NewYearBannerView", "不知道从哪里来的parent：" + this);
            return;
        }

        // The banner spans the full width and sits at the bottom, 100 dp high.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CoroutineHelper.dpToPx(context, 100));
        layoutParams2.gravity = Gravity.BOTTOM;
        setLayoutParams(layoutParams2);

        // Without a listener the layout params are still set, but nothing is reported, added or
        // animated.
        if (adListener != null) {
            adParam.onADShow();
            adParam.openSuccess();
            adListener.addADView(this, "banner");
            // keeps the action button wiggling
            AnimatorSet set = new AnimatorSet();
            // Thirteen keyframes swing the button to 15 and -15 degrees three times each. The
            // set's 1000 ms duration applies to this animator, so each cycle lasts one second,
            // about 83 ms per step, and repeats without end.
            ObjectAnimator animator = ObjectAnimator.ofFloat(actionButton, "rotation", 0f, 15f, 0f, -15f, 0f, 15f, 0f, -15f, 0f, 15f, 0f, -15f, 0f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            set.setDuration(1000);
            set.play(animator);
            set.start();
            // Kept so closeAd can cancel the endless animation.
            wiggleSet = set;
        }

    }

    @Override
    public void closeAd() {
        // The base close runs first. Then the animation is cancelled and the owned bitmap
        // recycled, and each field is cleared to null so a second closeAd skips them.
        super.closeAd();
        if (wiggleSet != null) {
            wiggleSet.cancel();
            wiggleSet = null;
        }
        if (bigBitmap != null && !bigBitmap.isRecycled()) {
            bigBitmap.recycle();
            bigBitmap = null;
        }
    }

    /**
     * Adds the ad logo at the frame's bottom-right, 30x15 dp, taken from mLogoBitmap or a bundled
     * drawable. When the ad has a source name, it also adds a small label beside the logo.
     */
    private void setGGLogo(FrameLayout frameLayout) {
        ImageView imgLogo = new ImageView(context);

        if (nativeData.mLogoBitmap != null) {
            imgLogo.setImageBitmap(nativeData.mLogoBitmap);
        } else {
            imgLogo.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(CoroutineHelper.dpToPx(context, 30), CoroutineHelper.dpToPx(context, 15));
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        imgLogo.setId(IdRes.img_logo);
        frameLayout.addView(imgLogo, logoParams);

        if (!TextUtils.isEmpty(nativeData.mAdSource)) {
            TextView source = new TextView(context);
            source.setId(IdRes.tv_source);
            source.setBackgroundColor(Color.parseColor("#80000000"));
            source.setText(nativeData.mAdSource);
            source.setPadding(CoroutineHelper.dpToPx(context, 5), 0, CoroutineHelper.dpToPx(context, 5), 0);
            source.setGravity(Gravity.CENTER);
            source.setTextColor(Color.WHITE);
            source.setTextSize(10);
            source.setText(nativeData.mAdSource);

            FrameLayout.LayoutParams layoutParams1Source = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1Source.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            // The 35 dp right margin places the label to the left of the 30 dp logo with a 5 dp
            // gap.
            layoutParams1Source.setMargins(0, 0, CoroutineHelper.dpToPx(context, 35), 0);
            frameLayout.addView(source, layoutParams1Source);
        }
    }

}
