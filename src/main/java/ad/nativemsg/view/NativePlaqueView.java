/*
 * Builds a full-screen, dimmed interstitial ad view from a NativeData object and shows it once
 * both its content and a show request are ready. initView picks a layout from the ad parameter's
 * substyle, fills in the title, description and button text, and puts either the native media view
 * or a bitmap into a media container that sits above a background layer and a blur layer. The
 * image may finish loading after showAd is called, so the loaded and pendingShow fields together
 * decide when the view is actually attached: showAd records the request, and showBitmap repeats it
 * when the bitmap arrives. closeAd reports success, stops the button animation and recycles the
 * background bitmap.
 */
package ad.nativemsg.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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
import android.widget.TextView;

import ad.manager.view.AdCallback;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.RatioFrameLayout;
import sdk.ad.library.res.R;
import ad.sdk.core.base.image.ImageLoader;
import ad.sdk.core.base.image.ImageLoader.ImageLoadCallback;
import app.common.util.CoroutineHelper;
import app.util.text.StringBuildHelper;

import java.util.ArrayList;

public class NativePlaqueView extends AdView {

    /**
     * Owned by this view: showBitmap stores an RGB_565 copy here, or addBackground's loader stores
     * the downloaded image. closeAd recycles whichever bitmap is held and clears the field.
     */
    public Bitmap backgroundBitmap;
    public ImageView closeView;
    /**
     * Container from the latest showAd call, kept so that showBitmap can repeat showAd after a
     * late image load.
     */
    public AdCallback adContainer;
    /**
     * True once media content is in place, either the native media view or a bitmap; showAd
     * returns early while it is false.
     */
    public boolean loaded;
    /**
     * Set by every showAd call, even one that returns early, so a later successful showBitmap
     * shows the ad without another request.
     */
    public boolean pendingShow;
    public int layoutId;
    public View rootView;
    /**
     * Holds 16 or 17 after initView; formatButtonText splits button text only for 16.
     */
    public int subStyle;
    /**
     * Repeating pulse on the button layout, started in showAd and cancelled in closeAd.
     */
    private AnimatorSet btnAnimatorSet;

    public NativePlaqueView(Context context, AdViewStyle style) {
        super(context, style);
    }

    @Override
    public void initView() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        // Any substyle other than 16 or 17 falls back to 16 and is written back to adParam under
        // "subStyle", so later readers see the style actually used; e.g. substyle 5 becomes 16.
        subStyle = adParam.getSubstyle();
        if (subStyle == 16) {
            layoutId = R.layout.native_plaque_dialog16;
        } else if (subStyle == 17) {
            layoutId = R.layout.native_plaque_dialog17;
        } else {
            subStyle = 16;
            adParam.setValue("subStyle", String.valueOf(subStyle));
            // 默认样式
            layoutId = R.layout.native_plaque_dialog16;
        }
        // Semi-transparent black dims everything behind the ad.
        setBackgroundColor(Color.parseColor("#80000000"));
        // 参与点击注册的视图
        ArrayList<View> hiddenViews = new ArrayList<>();

        // Content spans the full width, wraps its height and is centred vertically in this view.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        addView(contentView, lp);

        rootView = findViewById(R.id.dialog_layout);

        TextView titleView = (TextView) findViewById(R.id.title_text);
        closeView = (ImageView) findViewById(R.id.close_view);
        RatioFrameLayout mediaContainer = (RatioFrameLayout) findViewById(R.id.fl_mediaViewContainer);

        TextView descView = (TextView) findViewById(R.id.dialog_text);
        TextView btnView = (TextView) findViewById(R.id.dialog_btn);

        // hiddenViews ends up holding rootView, the media view if there is one, the button and the
        // title if present, and is handed over at the end of initView.
        hiddenViews.add(rootView);

        // Media-view path: content counts as loaded at once, because no image has to be
        // downloaded.
        View mediaView = nativeData.mediaView;
        if (mediaView != null) {
            loaded = true;
            // A view can have only one parent, so the media view is detached from any earlier
            // container; addView would throw otherwise.
            ViewParent parent = mediaView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mediaView);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            float ratio = 1.6f;
            mediaContainer.setRatio(ratio);
            Log.i("NewYearPlaqueView", "createView has mediaView, ratio=" + ratio);
            // Background and blur layers are added first, so the media view and then the logo are
            // drawn above them in the FrameLayout.
            addBackground(mediaContainer, nativeData.bigBitmap);
            mediaContainer.addView(mediaView, layoutParams);
            setGGLogo(mediaContainer);
            hiddenViews.add(mediaView);
        } else {
            // Without a media view, a cached bigBitmap is shown directly; otherwise the image URL
            // is downloaded, and an empty URL fails the open with code -12.
            String url = getImageUrl();
            if (nativeData.bigBitmap != null) {
                showBitmap(mediaContainer, nativeData.bigBitmap);
            } else if (!TextUtils.isEmpty(url)) {
                ImageLoader.getInstance().loadImage(context, url, new ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        StringBuildHelper.logConcat("load img Success url:", url, "NewYearPlaqueView");
                        // Caches the downloaded bitmap in nativeData before showBitmap runs,
                        // because showBitmap may call showAd straight away.
                        nativeData.bigBitmap = bitmap;
                        showBitmap(mediaContainer, bitmap);
                    }

                    @Override
                    public void onLoadFailed(String url, String msg) {
                        StringBuildHelper.logConcat("load img failed: ", msg, "NewYearPlaqueView");
                        // Failure leaves loaded false, so a pending showAd never attaches the
                        // view, and reports -13 to adParam.
                        loaded = false;
                        adParam.openFail("-13", msg, "", "");
                    }
                });
            } else {
                loaded = false;
                adParam.openFail("-12", "image url is null", "", "");
            }
        }

        String desc = "";
        if (!TextUtils.isEmpty(nativeData.mDesc)) {
            desc = nativeData.mDesc;
        }
        // INVISIBLE rather than GONE keeps the description's space, so the layout does not shift
        // when the text is empty.
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.INVISIBLE);
        } else {
            descView.setText(desc);
        }

        // Missing button text falls back to a fixed default label, which formatButtonText may
        // split into two lines.
        String btnText = nativeData.mButtonText;
        if (TextUtils.isEmpty(btnText)) {
            btnText = "点击查看";
        }

        btnView.setText(formatButtonText(btnText));
        hiddenViews.add(btnView);

        // title_text may be absent from the inflated layout; in that case the title is neither set
        // nor registered.
        if (titleView != null) {
            String title = !TextUtils.isEmpty(nativeData.mTitle) ? nativeData.mTitle : "猜你喜欢";
            titleView.setText(title);
            hiddenViews.add(titleView);
        }

        // The close button starts hidden; showAd reveals it after the xdelay.
        closeView.setVisibility(View.INVISIBLE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // Updates the button label as nativeData reports download events. Each handler acts only
        // while nativeData.mButtonText is non-empty. oOooo0Oo restores the current button text,
        // oo0O0oOo and oO0000oO set fixed labels, and ooO000O does nothing.
        nativeData.mDownloadListener = new NativeData.oOooo0Oo() {
            @Override
            public void ooO000O(int percent) {
            }

            @Override
            public void oOooo0Oo(int percent, String packageName) {
                if (!TextUtils.isEmpty(nativeData.mButtonText) && btnView != null) {
                    btnView.setText(formatButtonText(nativeData.mButtonText));
                }
            }

            @Override
            public void oo0O0oOo() {
                if (!TextUtils.isEmpty(nativeData.mButtonText) && btnView != null) {
                    btnView.setText(formatButtonText("点击打开"));
                }
            }

            @Override
            public void oO0000oO() {
                if (!TextUtils.isEmpty(nativeData.mButtonText) && btnView != null) {
                    btnView.setText(formatButtonText("点击安装"));
                }
            }
        };

        // Runs on each layout pass. Whenever the inner constraintLayout is smaller than rootView
        // in either dimension, it is resized to rootView's size, which triggers another pass. The
        // listener removes itself only once both dimensions match or exceed rootView's; e.g. a
        // 1080x600 root with a 1000x600 inner layout resizes it to 1080x600, and the next pass
        // removes the listener.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                int lw = rootView.getWidth();
                int lh = rootView.getHeight();

                View cl = rootView.findViewById(R.id.constraintLayout);
                int cw = cl.getWidth();
                int ch = cl.getHeight();

                ViewGroup.LayoutParams descParams = descView.getLayoutParams();

                if (cw >= lw && ch >= lh) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ViewGroup.LayoutParams clp = cl.getLayoutParams();
                    clp.width = lw;
                    clp.height = lh;
                    cl.setLayoutParams(clp);
                }
            }
        });

        // Called last, so hiddenViews is complete and rootView already carries the layout params
        // from the inflated layout.
        nativeData.ooOOoO00((ViewGroup) rootView, hiddenViews, (FrameLayout.LayoutParams) rootView.getLayoutParams());
    }

    /**
     * A null bitmap fails the open with -13. Otherwise the bitmap is shown over a background built
     * from a copy of it, loaded is set, and if showAd was already requested it is repeated with
     * the saved param and container.
     */
    public final void showBitmap(RatioFrameLayout mediaContainer, Bitmap bitmap) {
        if (bitmap == null) {
            Log.i("NewYearPlaqueView", "load img failed: bitmap is null");
            loaded = false;
            adParam.openFail("-13", "");
        } else {
            ImageView bigImg = new ImageView(context);
            bigImg.setImageBitmap(bitmap);
            bigImg.setId(R.id.img_big);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bgParams.gravity = Gravity.CENTER;
            // The background uses a mutable RGB_565 copy that closeAd recycles, so the original
            // bitmap cached in nativeData is left alone.
            backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            addBackground(mediaContainer, backgroundBitmap);
            mediaContainer.addView(bigImg, bgParams);
            setGGLogo(mediaContainer);
            loaded = true;
            if (pendingShow) {
                this.showAd(adParam, adContainer);
            }
        }
    }

    /**
     * Adds a 30x15 dp logo at the bottom-right corner, using nativeData's logo bitmap or a bundled
     * drawable. If an ad source name exists, it also adds a small white-on-dim label with a 35 dp
     * right margin, which places it just left of the logo with a 5 dp gap.
     */
    private void setGGLogo(FrameLayout container) {
        ImageView ivLogo = new ImageView(context);
        if (nativeData.mLogoBitmap != null) {
            ivLogo.setImageBitmap(nativeData.mLogoBitmap);
        } else {
            ivLogo.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                CoroutineHelper.dpToPx(context, 30.0f), CoroutineHelper.dpToPx(context, 15.0f));
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ivLogo.setId(R.id.img_logo);
        container.addView(ivLogo, lp);
        if (!TextUtils.isEmpty(nativeData.mAdSource)) {
            TextView tvSource = new TextView(context);
            tvSource.setId(R.id.tv_source);
            tvSource.setBackgroundColor(Color.parseColor("#80000000"));
            tvSource.setText(nativeData.mAdSource);
            tvSource.setPadding(CoroutineHelper.dpToPx(context, 5),
                    0,CoroutineHelper.dpToPx(context, 5), 0);
            tvSource.setGravity(Gravity.CENTER);
            tvSource.setTextColor(Color.WHITE);
            tvSource.setTextSize(10);
            tvSource.setText(nativeData.mAdSource);
            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            logoParams.rightMargin = CoroutineHelper.dpToPx(context, 35);
            container.addView(tvSource, logoParams);
        }
    }

    /**
     * Records param and container before any check, so that a call made before the content is
     * loaded can be repeated by showBitmap.
     */
    @Override
    public void showAd(ADParam param, AdCallback container) {
        this.adContainer = container;
        this.pendingShow = true;
        this.adParam = param;
        if (!loaded) {
            return;
        }
        // A view that already has a parent is not added again; this also stops repeated showAd
        // calls from attaching it twice.
        if (this.getParent() != null) {
            Log.e("NewYearPlaqueView", "不知道从哪里来的parent：" + this);
            return;
        }
        int y = 0;
        if (!TextUtils.isEmpty(this.adParam.getValue("y"))) {
            y = Integer.parseInt(this.adParam.getValue("y"));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);

        // The no-op listener makes the dimmed backdrop consume taps, so they do not reach views
        // underneath.
        setOnClickListener(new NoOpClickListener());

        // Reporting the show, attaching the view and the close and button effects all happen only
        // with a non-null container.
        if (container != null) {
            adParam.onADShow();
            container.addADView(this, "plaque");
            // xdelay is the number of milliseconds before the close button appears. A negative
            // value becomes 1000 and zero shows it at once; e.g. xdelay 2500 reveals it 2.5 s
            // after the show.
            int xdelay = adParam.getIntValue("xdelay");
            if (xdelay < 0) {
                xdelay = 1000;
            }
            if (xdelay > 0 ) {
                // new Handler() binds to the calling thread's Looper, so this call needs a thread
                // that has one.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeView.setVisibility(View.VISIBLE);
                    }
                }, xdelay);
            } else {
                closeView.setVisibility(View.VISIBLE);
            }

            View btnLayout = rootView.findViewById(R.id.btn_layout);
            AnimatorSet animatorSet = new AnimatorSet();
            // The button pulses from full size down to 80% and back over each second, repeating
            // until closeAd cancels it.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(btnLayout, "scaleX", 1.0f, 0.8f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(btnLayout, "scaleY", 1.0f, 0.8f, 1.0f);
            animatorX.setRepeatCount(-1);
            animatorY.setRepeatCount(-1);
            animatorSet.setDuration(1000);
            animatorSet.play(animatorX).with(animatorY);//两个动画同时开始
            animatorSet.start();//开始动画
            btnAnimatorSet = animatorSet;
        }
    }

    /**
     * Adds a centre-cropped image layer with a stretched blur drawable over it. With a bitmap,
     * both layers are filled at once. Without one but with an image URL, a dim placeholder layer
     * is added and the URL is loaded into it later. With neither, the container only gets the dim
     * colour.
     */
    public final void addBackground(RatioFrameLayout container, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView bgImage = createBackgroundImage(context, bitmap);
            container.addView(bgImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView bgBlurView = new ImageView(context);
            bgBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
            bgBlurView.setImageResource(R.drawable.blur);
            container.addView(bgBlurView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String bgImgURL = getImageUrl();
            if (!TextUtils.isEmpty(bgImgURL)) {
                ImageView bgImage = createBackgroundImage(context, null);
                container.addView(bgImage, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView bgBlurView = new ImageView(context);
                bgBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
                bgBlurView.setImageResource(R.drawable.blur);
                container.addView(bgBlurView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageLoader.getInstance().loadImage(context, bgImgURL, new ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (bitmap == null) {
                            Log.i("NewYearPlaqueView", "load bgimg failed: bitmap is null");
                            container.setBackgroundColor(Color.parseColor("#80000000"));
                        } else {
                            Log.i("NewYearPlaqueView", "load bgimg Success");
                            // The downloaded background replaces backgroundBitmap, so closeAd will
                            // recycle this bitmap.
                            backgroundBitmap = bitmap;
                            bgImage.setImageBitmap(bitmap);
                        }
                    }
                    @Override
                    public void onLoadFailed(String url, String msg) {
                        StringBuildHelper.logConcat("load bgimg failed: ", msg, "NewYearPlaqueView");
                        container.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                });
            } else {
                container.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }

        Log.i("NewYearPlaqueView", "setMediaBG end");
    }

    /**
     * Tagged "bgImage". A null bitmap leaves a dim background colour, and any image set on the
     * view later is drawn over it.
     */
    public final ImageView createBackgroundImage(Context context, Bitmap bitmap) {
        ImageView bgImg = new ImageView(context);
        bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImg.setTag("bgImage");
        if (bitmap != null) {
            bgImg.setImageBitmap(bitmap);
        } else {
            bgImg.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return bgImg;
    }

    /**
     * Reports openSuccess and stops the pulse before super.closeAd. It then recycles the
     * background bitmap and clears the field, so a second close skips it.
     */
    @Override
    public void closeAd() {
        if (adParam != null) {
            adParam.openSuccess();
        }
        if (btnAnimatorSet != null) {
            btnAnimatorSet.cancel();
            btnAnimatorSet = null;
        }
        super.closeAd();
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    /**
     * Null or empty text is returned unchanged; e.g. "ABCD" with subStyle 16 becomes "AB", a
     * newline and "CD".
     */
    public final String formatButtonText(String originalText) {
        if (TextUtils.isEmpty(originalText)) {
            return originalText;
        }
        // 如果 subStyle 是 type16 且按钮文本为 4 个字符则拆成两行
        if (originalText.length() != 4 || subStyle != 16) {
            return originalText;
        } else {
            return originalText.substring(0, 2) + "\n" + originalText.substring(2);
        }
    }
}
