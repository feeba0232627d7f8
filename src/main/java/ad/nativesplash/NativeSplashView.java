/*
 * Builds and runs a native splash ad view. initView inflates the layout and fills the media area
 * with either the ad's own media view or a big image, taken from a ready bitmap or loaded by URL.
 * It also fills the title, description, button and the host app's name, version and icon, and
 * registers the clickable views with the native data. showAd and showBigImage coordinate through
 * mShowRequested and mMediaReady, so the view is attached once both a show was requested and the
 * media is ready, in either order. A four-second countdown then updates the skip label and ends
 * the splash through finishSplash, which the skip label also calls.
 */
package ad.nativesplash;

import ad.manager.view.AdCallback;
import ad.manager.view.AdController;
import ad.nativemsg.view.AdView;
import ad.nativemsg.view.AdViewStyle;
import ad.res.ResDrawable;
import ad.res.ResId;
import ad.res.ResLayout;
import ad.sdk.core.base.image.ImageLoader;
import ad.sdk.core.base.image.ImageLoader.ImageLoadCallback;
import app.common.util.CoroutineHelper;
import app.util.text.StringBuildHelper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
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

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.DYButtonView;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.RatioFrameLayout;

import java.util.ArrayList;

public class NativeSplashView extends AdView {
    public TextView mSkipView;
    public View mRootView;
    public CountDownTimer mCountDownTimer;
    public AdCallback mHostCallback;
    /**
     * Set by showAd so that showBigImage can replay the show when the image arrives after the
     * request.
     */
    public boolean mShowRequested;
    /**
     * True once the media view or big image is in place; showAd returns early while it is false.
     */
    public boolean mMediaReady;
    public static final int DEFAULT_INDEX = 0;

    public NativeSplashView(Context context, AdViewStyle nativeData) {
        super(context, nativeData);
    }

    /**
     * Adds a 30x15 dp logo at the bottom-right, using the ad's logo bitmap when present and a
     * bundled drawable otherwise. When an ad source is set, it also adds a label 37 dp from the
     * right edge so the label sits just left of the logo.
     */
    private void setGGLogo(FrameLayout container) {
        ImageView imageView = new ImageView(context);
        if (nativeData.mLogoBitmap != null) {
            imageView.setImageBitmap(nativeData.mLogoBitmap);
        } else {
            imageView.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(CoroutineHelper.dip2px(context, 30), CoroutineHelper.dip2px(context, 15));
        imageParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        imageView.setId(ResId.img_logo);
        container.addView(imageView, imageParams);

        if (!TextUtils.isEmpty(nativeData.mAdSource)) {
            TextView textView = new TextView(context);
            textView.setId(ResId.tv_source);
            textView.setBackgroundColor(Color.parseColor("#80000000"));
            textView.setText(nativeData.mAdSource);
            // 设置内边距
            textView.setPadding(CoroutineHelper.dip2px(context, 5), 0, CoroutineHelper.dip2px(context, 5), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            // 设置字体大小
            textView.setTextSize(10);
            textView.setText(nativeData.mAdSource);
            FrameLayout.LayoutParams txtParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            txtParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            txtParams.bottomMargin = CoroutineHelper.dip2px(context, 5);
            txtParams.rightMargin = CoroutineHelper.dip2px(context, 37);
            container.addView(textView, txtParams);
        }
    }

    @Override
    public void showAd(ADParam param, AdCallback viewHostCallback) {
        // The callback and the request are stored before the readiness check so that a call made
        // too early can be repeated later by showBigImage with the same arguments.
        mHostCallback = viewHostCallback;
        mShowRequested = true;
        adParam = param;
        if (!mMediaReady) {
            return;
        }
        // A view that already has a parent is not added a second time; the call is only logged,
        // and the countdown is not started.
        if (getParent() != null) {
            Log.e("NativeSplashView", "不知道从哪里来的parent：" + this);
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);

        // With a host callback, the host places the view; otherwise it goes through the shared
        // AdController under the same position name.
        if (viewHostCallback != null) {
            viewHostCallback.addADView(this, "natSplash");
        } else {
            // Used when there is no host callback. The view goes to the shared "natSplash" layer.
            AdController.sharedInstance().addViewToPosition(this, "natSplash");
        }

        // An id of -1 marks a splash reported through splashTrack events instead of ADParam
        // callbacks; every report in this class makes the same split.
        if (adParam.getId() != -1) {
            param.onADShow();
        } else {
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.SELFSHOW, param.getCode());
        }

        // The countdown starts only after the view has been handed to its parent, and it relies on
        // initView having created mCountDownTimer.
        mCountDownTimer.start();
    }

    /**
     * Places a loaded bitmap in the media container and replays showAd if a show was already
     * requested. A null bitmap instead clears mMediaReady and reports a load failure with code
     * -13.
     */
    public final void showBigImage(RatioFrameLayout mediaViewContainer, Bitmap bitmap) {
        if (bitmap == null) {
            Log.i("NativeSplashView", "load img failed: bitmap is null");
            mMediaReady = false;
            if (adParam.getId() != -1) {
                adParam.openFail("-13", "");
            } else {
                ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
            }
            return;
        }

        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setId(ResId.img_big);
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        // Only landscape images change the container ratio, to width over height; for example,
        // 1280x720 gives about 1.78, while portrait and square images keep the ratio set earlier.
        if (imgWidth > imgHeight) {
            //横版
            mediaViewContainer.setRatio(imgWidth * 1.0f / imgHeight);
        }

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        imageParams.gravity = Gravity.CENTER;
        // 图片尺寸小于 150 * 150 时按原尺寸显示
        if (imgWidth < 150 || imgHeight < 150) {
            imageParams.width = imgWidth;
            imageParams.height = imgHeight;
        }

        mediaViewContainer.addView(imageView, imageParams);
        setGGLogo(mediaViewContainer);
        // This is set only after the image and logo are added, so a replayed showAd never attaches
        // an empty media area.
        mMediaReady = true;
        if (mShowRequested) {
            showAd(adParam, mHostCallback);
        }
    }

    @Override
    public void initView() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        ArrayList<View> clickableViews = new ArrayList<View>();
        mRootView = LayoutInflater.from(context).inflate(ResLayout.native_splash_view1, null);
        TextView titleView = (TextView) mRootView.findViewById(ResId.title_text);
        mSkipView = (TextView) mRootView.findViewById(ResId.close_view);

        RatioFrameLayout mediaViewContainer = (RatioFrameLayout) mRootView.findViewById(ResId.fl_mediaViewContainer);
        TextView dialog_text = (TextView) mRootView.findViewById(ResId.dialog_text);
        DYButtonView dialog_dy_btn = (DYButtonView) mRootView.findViewById(ResId.dialog_dy_btn);
        TextView app_name = (TextView) mRootView.findViewById(ResId.app_name);
        TextView app_version = (TextView) mRootView.findViewById(ResId.app_version);
        ImageView app_icon = (ImageView) mRootView.findViewById(ResId.app_icon);
        // portrait by default
        mediaViewContainer.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);

        // Counts down 4000 ms in 100 ms ticks; leftTime is whole seconds remaining and is shown
        // plus one, so 3500 ms left gives leftTime 3 and the label reads 4s.
        mCountDownTimer = new CountDownTimer(4000L, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long leftTime = millisUntilFinished / 1000;
                // The label stays hidden while a full four seconds remain; after that it counts
                // from 4s down to 1s, with 999 ms left still showing 1s.
                if (mSkipView != null && leftTime < 4) {
                    mSkipView.setVisibility(VISIBLE);
                    mSkipView.setText(StringBuildHelper.newBuilder("跳过").append(leftTime + 1).append("s").toString());
                }
            }

            @Override
            public void onFinish() {
                finishSplash();
            }
        };

        // The dialog area is added to the clickable list before the null check, but without native
        // data neither the list nor mRootView is used.
        View dialog = mRootView.findViewById(ResId.dialog_layout);
        dialog.setBackgroundColor(Color.WHITE);
        dialog.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dialog.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        dialog.setLayoutParams(params);
        clickableViews.add(dialog);
        // Without native data the layout is never added to this view, and this class never sets
        // mMediaReady, so showAd cannot attach it.
        if (nativeData == null) {
            return;
        }
        if (dialog_dy_btn != null) {
            dialog_dy_btn.setButtonColor(Color.parseColor("#0099FF"));
            dialog_dy_btn.setRipplesColor(Color.parseColor("#800099FF"));
        }
        // A media view supplied by the native data takes priority over a big image; it is detached
        // from any earlier parent first, because a view can have only one parent.
        View mediaView = nativeData.mediaView;
        if (mediaView != null) {
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mMediaReady = true;
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            imageParams.gravity = Gravity.CENTER;
            // Media views use a fixed 1.6 ratio instead of the image-based ratio that showBigImage
            // computes.
            mediaViewContainer.setRatio(1.6F);
            Log.i("NativeSplashView", "createView has mediaView, ratio=1.6");

            String bgUrl = getImageUrl();
            // When an image URL also exists, a center-cropped background and a blur overlay are
            // added before the media view, so they draw behind it. The loaded image goes to
            // BlurBackgroundTarget for the background view.
            if (!TextUtils.isEmpty(bgUrl)) {
                ImageView bgImageView = new ImageView(context);
                bgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bgImageView.setTag("bgImage");
                mediaViewContainer.addView(bgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                ImageView blurView = new ImageView(context);
                blurView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurView.setImageResource(ResDrawable.blur);
                mediaViewContainer.addView(blurView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                BlurBackgroundTarget blurTarget = new BlurBackgroundTarget(bgImageView);
                ImageLoader.getInstance().loadImage(context, bgUrl, blurTarget);
            }
            Log.i("NativeSplashView", "setMediaBG end");
            mediaViewContainer.addView(mediaView, imageParams);
            setGGLogo(mediaViewContainer);
            clickableViews.add(mediaView);
        } else {
            String picUrl = getImageUrl();
            // A bitmap already present on the native data is used at once; otherwise the URL is
            // loaded and a success goes through the same showBigImage path.
            if (nativeData.bigBitmap != null) {
                showBigImage(mediaViewContainer, nativeData.bigBitmap);
            } else {
                if (!TextUtils.isEmpty(picUrl)) {
                    ImageLoadCallback loadCallback = new ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(String key, Bitmap bitmap) {
                            StringBuildHelper.logInfoConcat("load img Success url:", key, "NativeSplashView");
                            showBigImage(mediaViewContainer, bitmap);
                        }

                        @Override
                        public void onLoadFailed(String key, String error) {
                            StringBuildHelper.logInfoConcat("load img failed: ", error, "NativeSplashView");
                            // A failed download reports code -13 along with the loader's error
                            // text.
                            mMediaReady = false;
                            if (adParam.getId() != -1) {
                                adParam.openFail("-13", error, "", "");
                            } else {
                                ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
                            }
                        }
                    };
                    ImageLoader.getInstance().loadImage(context, picUrl, loadCallback);
                } else {
                    // An empty image URL reports code -12, and no load is attempted.
                    mMediaReady = false;
                    if (adParam.getId() != -1) {
                        adParam.openFail("-12", "image url is null", "", "");
                    } else {
                        ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
                    }
                }
            }
        }

        String desc = "";
        String title = "";
        String button = "";
        if (!TextUtils.isEmpty(nativeData.mDesc)) {
            desc = nativeData.mDesc;
        }
        // The title always falls back to a default text when the ad has none, and so does the
        // button.
        if (!TextUtils.isEmpty(nativeData.mTitle)) {
            title = nativeData.mTitle;
        } else {
            title = "猜你喜欢";
        }
        if (!TextUtils.isEmpty(nativeData.mButtonText)) {
            button = nativeData.mButtonText;
        } else {
            button = "点击查看";
        }


        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Because title is never empty at this point, this branch always runs, and the description
        // falls back to the title when the ad has no description.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(desc)) {
                desc = title;
            }
            dialog_text.setVisibility(View.VISIBLE);
            dialog_text.setText(desc);
        }

        clickableViews.add(dialog_dy_btn);
        dialog_dy_btn.setText(button);

        PackageManager packageManager;
        PackageInfo packageInfo;
        // Prefers the app's label resource and uses loadLabel when labelRes is 0. A missing
        // package only prints the stack trace, leaving the name, version and icon unset.
        try {
            packageManager = getContext().getPackageManager();
            packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            app_name.setText(labelRes != 0 ? getContext().getResources().getString(labelRes) : packageInfo.applicationInfo.loadLabel(packageManager));
            app_version.setText(packageInfo.versionName);
            app_icon.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty click listener makes this view clickable, so taps on its blank areas are
        // consumed instead of reaching views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mSkipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSplash();
            }
        });

        // Shows download progress on the button as a percentage. Failure, install and download
        // completion change the text only when the ad supplied its own button text; failure
        // restores that text.
        nativeData.mDownloadListener = new NativeData.DownloadListener() {
            @Override
            public void onDownloadProgress(int percent) {
                dialog_dy_btn.setText("下载" + percent + "%");
            }

            @Override
            public void onDownloadFailed(int e, String msg) {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    dialog_dy_btn.setText(nativeData.mButtonText);
                }
            }

            @Override
            public void onInstalled() {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    dialog_dy_btn.setText("点击打开");
                }
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    dialog_dy_btn.setText("点击安装");
                }
            }
        };

        // The -1 values are MATCH_PARENT for both sides.
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(-1, -1);
        addView(mRootView, rootParams);
        // Registration comes after addView so that mRootView.getLayoutParams() returns the
        // FrameLayout params just applied. The list holds the dialog, the media view when there is
        // one, and the button.
        nativeData.registerView((ViewGroup) mRootView, clickableViews, (FrameLayout.LayoutParams) mRootView.getLayoutParams());
    }

    /** Ends the splash: reports it and takes the view off screen (the close listener is told once). */
    public void finishSplash() {
        // Cancelling first stops a later onFinish from calling this again when the skip label
        // ended the splash early.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (adParam.getId() != -1) {
            adParam.openSuccess();
        } else {
            // Without an id, the loaded, shown and closed events are all sent here together, in
            // that order.
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADSUCC, adParam.getCode());
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.SHOW, adParam.getCode());
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.CLOSE, adParam.getCode());
        }
        closeAd();
    }
}
