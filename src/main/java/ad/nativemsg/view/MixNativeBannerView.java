/*
 * Renders a native ad as a banner strip whose height and button choice depend on the ad param's
 * substyle. initView inflates the layout and caches the child views, and showAd must follow it.
 * showAd sizes the root and fills the title, source and description. It then fills the media area
 * with the native media view, the big bitmap scaled to the banner height, or the icon loaded
 * asynchronously. Next it registers the call-to-action and the whole view as click targets, starts
 * a looping pulse on that button and reports the show, while closeAd stops the pulse and recycles
 * the RGB_565 copy made for portrait images.
 */
package ad.nativemsg.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sdk.core.bridge.CoreManager;
import ad.sdk.core.base.image.ImageLoader;
import ad.sdk.core.base.util.UiUtils;
import ad.manager.view.AdCallback;
import sdk.ads.ui.mix.res.IdRes;
import sdk.ads.ui.mix.res.LayoutRes;
import app.common.util.CoroutineHelper;

public class MixNativeBannerView extends AdView {

    /**
     * dialogButton is the call-to-action for every substyle except 4, where btn1Text takes its
     * place and dialogButton is hidden.
     */
    public TextView titleText,sourceText, descText, dialogButton, btn1Text;
    /**
     * bigImageView shows the big bitmap beside a media view, or a copy of a portrait image;
     * bgBlurView is made visible only in that portrait case.
     */
    public ImageView logoView,closeButton,bigImageView,bgBlurView;
    public RelativeLayout bigLayout;
    public FrameLayout mediaContainer;
    /**
     * Screen width in pixels, taken in showAd; each width budget for the media area is subtracted
     * from it.
     */
    public int bannerWidth;
    /**
     * Outer layout whose height showAd sets per substyle, from 50dp to 150dp.
     */
    public RelativeLayout rootLayout;
    //大图的副本,release 时回收
    public Bitmap scaledBitmap;
    // the bitmap shown in the media area when the icon stands in for the big image
    public Bitmap bitmap;
    /**
     * Pulse currently running on the call-to-action, held so that a new pulse or closeAd can
     * cancel it.
     */
    private AnimatorSet pulseSet;

    public MixNativeBannerView(Context context, AdViewStyle adViewStyle) {
        super(context, adViewStyle);
    }

    /**
     * Scales the view down to 80% and back on both axes over one second, repeating without end;
     * any earlier pulse is cancelled first, so only one set drives the button.
     */
    public void startPulse(View btn) {
        AnimatorSet pulse = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(btn, "scaleX", 1f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(btn, "scaleY", 1f, 0.8f, 1f);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        pulse.setDuration(1000);
        pulse.play(scaleX).with(scaleY);
        if (pulseSet != null) {
            pulseSet.cancel();
        }
        pulseSet = pulse;
        pulse.start();
    }

    /**
     * Width reserved for the text column: 120dp in pixels, for example 360 at density 3.
     */
    public int getTxtWidth() {
        int txtWidth = CoroutineHelper.dip2px(getContext(), 120);
        return txtWidth;
    }

    @Override
    public void initView() {
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(LayoutRes.mix_native_all_banner, this, true);
        titleText = (TextView) findViewById(IdRes.mix_tv_tittle);
        descText = (TextView) findViewById(IdRes.mix_tv_desc);
        dialogButton = (TextView) findViewById(IdRes.dialog_btn);
        btn1Text = (TextView) findViewById(IdRes.mix_tv_btn1);
        sourceText = (TextView) findViewById(IdRes.tv_source);
        logoView = (ImageView) findViewById(IdRes.img_logo);
        closeButton = (ImageView) findViewById(IdRes.mix_img_close);
        bigImageView = (ImageView) findViewById(IdRes.mix_img_big);
        bgBlurView = (ImageView) findViewById(IdRes.bg_img_blur);

        bigLayout = (RelativeLayout) findViewById(IdRes.mix_big_layout);
        mediaContainer = (FrameLayout) findViewById(IdRes.fl_mediaViewContainer);
        rootLayout= (RelativeLayout) findViewById(IdRes.mix_native_root);

        // 拦截自身点击,不做处理
        setOnClickListener(new NoOpClickListener());
    }

    @Override
    public void showAd(ADParam adParam, AdCallback adCallback) {
        // Takes the param from nativeData, so nativeData must be set before showAd is called.
        this.adParam = nativeData.mADParam;

        // Width comes from the screen through the core manager's context, not from this view's
        // measured size, so it is known before layout.
        bannerWidth = UiUtils.getScreenSize(CoreManager.getSharedInstance().getContext()).width;
        Bitmap bitmapBig = nativeData.bigBitmap;
        int subType = nativeData.mADParam.getSubstyle();
        // iconWidth is the space subtracted for the icon when budgeting the media width;
        // layoutHeight is overwritten by every switch branch.
        int iconWidth = CoroutineHelper.dip2px(getContext(),80);
        int layoutHeight =CoroutineHelper.dip2px(getContext(),100);

        Log.e("MixNativeBannerView","subType:"+subType);
        Log.e("MixNativeBannerView","btn txt:"+nativeData.mButtonText);
        // Default label, used when mButtonText is null or empty.
        String btnTxt="立即查看";
        if (!TextUtils
                .isEmpty(nativeData
                .mButtonText)){
            btnTxt=nativeData
                    .mButtonText;
        }

        // Substyle 1 is 80dp with 2 description lines, 2 is 100dp with 2, 3 is 120dp with 3, and 4
        // is 150dp with 3 and uses btn1Text instead of dialogButton; any other value, 0 included,
        // gives a 50dp strip with one-line title and description.
        switch (subType){
            case 1:
                btn1Text.setVisibility(View.GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(btnTxt);
                descText.setLines(2);
                layoutHeight=CoroutineHelper.dip2px(getContext(),80);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutHeight));
                break;
            case 2:
                btn1Text.setVisibility(View.GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(btnTxt);
                descText.setLines(2);
                layoutHeight=CoroutineHelper.dip2px(getContext(),100);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutHeight));
                break;
            case 3:
                btn1Text.setVisibility(View.GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(btnTxt);
                layoutHeight= CoroutineHelper.dip2px(getContext(),120);
                descText.setLines(3);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutHeight));
                break;

            case 4:
                btn1Text.setVisibility(View.VISIBLE);
                dialogButton.setVisibility(View.GONE);
                btn1Text.setText(btnTxt);
                descText.setLines(3);
                layoutHeight=CoroutineHelper.dip2px(getContext(),150);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutHeight));
                break;
            default:
                btn1Text.setVisibility(View.GONE);
                dialogButton.setVisibility(View.VISIBLE);
                dialogButton.setText(btnTxt);

                titleText.setLines(1);
                descText.setLines(1);
                layoutHeight=CoroutineHelper.dip2px(getContext(),50);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutHeight));
                break;

        }



        NativeData customLocalAD = nativeData;
        if (!TextUtils.isEmpty(customLocalAD.mTitle)) {
            titleText.setVisibility(View.VISIBLE);

            titleText.setText(customLocalAD.mTitle);
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(customLocalAD.mAdSource)) {
            sourceText.setVisibility(View.VISIBLE);

            sourceText.setText(customLocalAD.mAdSource);
        } else {
            sourceText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(customLocalAD.mDesc)) {
            descText.setVisibility(View.VISIBLE);

            descText.setText(customLocalAD.mDesc);
        } else {
            descText.setVisibility(View.GONE);
        }
        // An empty title is replaced by a fixed fallback text, so the title view ends up visible
        // in every case.
        if (TextUtils.isEmpty(customLocalAD.mTitle)) {
            titleText.setVisibility(View.VISIBLE);

            titleText.setText("猜你喜欢");
        }
        View mixTitleLayout=findViewById(IdRes.mix_title_layout);
        ViewGroup.LayoutParams  layoutParams =mixTitleLayout.getLayoutParams();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the title row spans the width only in
        // substyle 4.
        if (subType==4){
            layoutParams.width=-1;
        }else {
            layoutParams.width=-2;
        }
        mixTitleLayout.setLayoutParams(layoutParams);

        try {
            // Clearing first keeps a repeated showAd from stacking old media views.
            mediaContainer.removeAllViews();
            int realBigImgWidth;
            if (nativeData.mediaView!=null){
                // In the media view case the width is the banner height times a 16:9 ratio rounded
                // half up to 1.78; at density 3 with substyle 2, a height of 300px gives 534.
                int bigWidth= (int) (layoutHeight*(new BigDecimal(1.77777778f).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                // This is the width left beside the icon and the text column, and substyle 4 drops
                // the icon term. On a 1080px screen at density 3 it is 1080-240-360=480, which is
                // below 534, so the media takes 480 and the button text shrinks to 10sp.
                int realTxtWidth = bannerWidth-iconWidth-getTxtWidth();
                if(subType==4){
                    realTxtWidth=bannerWidth-getTxtWidth();
                }
                if(realTxtWidth>bigWidth){
                    realBigImgWidth=bigWidth;
                }else {
                    realBigImgWidth=realTxtWidth;
                    dialogButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                }

                ViewGroup.LayoutParams lParams=new RelativeLayout.LayoutParams(realBigImgWidth,RelativeLayout.LayoutParams.MATCH_PARENT);
                ((RelativeLayout.LayoutParams)lParams).rightMargin= CoroutineHelper.dip2px(getContext(),4);
                mediaContainer.setLayoutParams(lParams);
                // The big bitmap, when present, is shown center-cropped alongside the media view.
                if(bitmapBig!=null){
                    bigImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bigImageView.setImageBitmap(bitmapBig);
                    bigImageView.setVisibility(View.VISIBLE);
                }else {
                    bigImageView.setVisibility(View.GONE);
                }
                mediaContainer.setVisibility(View.VISIBLE);
                try{
                    // A view can have only one parent, so the media view is detached from any
                    // earlier container before it is added; a failure here is only printed and the
                    // layout carries on.
                    ViewParent parent=   nativeData.mediaView.getParent();
                    if(parent!=null){
                        ((ViewGroup)parent).removeView(nativeData.mediaView);
                    }
                    mediaContainer.addView(nativeData.mediaView);
                }catch (Throwable t){
                    t.printStackTrace();
                }
            }else {

                if (bitmapBig != null) {
                    int bw = bitmapBig.getWidth();
                    int bh = bitmapBig.getHeight();
                    int realTxtWidth = bannerWidth-iconWidth-getTxtWidth();

                    if(subType==4){
                        realTxtWidth=bannerWidth-getTxtWidth();
                    }
                    // In the bitmap case the width keeps the image's aspect ratio, rounded to two
                    // places, at the banner height. A 1200x628 image at 300px high gives
                    // 1.91*300=573, which is then capped by the text budget as in the media view
                    // case.
                    realBigImgWidth = (int) (layoutHeight*(new BigDecimal(1f*bw/bh).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    if(realTxtWidth>realBigImgWidth){
                        realBigImgWidth=realBigImgWidth;
                    }else {
                        realBigImgWidth=realTxtWidth;
                        dialogButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    }
                    //用一个ImageView按原比例显示大图，竖图时再显示铺满的背景图
                    final ImageView ivMainImg = new ImageView(getContext());
                    ivMainImg.setImageBitmap(nativeData.bigBitmap);
                    ivMainImg.setId(IdRes.img_big);

                    ViewGroup.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(realBigImgWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                    ((RelativeLayout.LayoutParams) layoutParams1).addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(layoutParams1);
                    mediaContainer.addView(ivMainImg);
                    mediaContainer.setVisibility(View.VISIBLE);
                    // A portrait image, whose width is below its height, also gets bigImageView
                    // sized to the larger of the banner height and the big layout's minimum width.
                    // That view shows a copy of the bitmap, and the blur background is shown.
                    if (bw < bh) {
                        ViewGroup.LayoutParams  bigParams = bigImageView.getLayoutParams();

                        int minWi=bigLayout.getMinimumWidth();

                        if(layoutHeight>minWi){
                            bigParams.width = layoutHeight;

                        }else {
                            bigParams.width = minWi;
                        }
                        bigImageView.setLayoutParams(bigParams);

                        bigImageView.setVisibility(VISIBLE);
                        // Recycles the copy from an earlier showAd before replacing it, so only
                        // one copy is held.
                        if(scaledBitmap!=null&&!scaledBitmap.isRecycled()){
                            scaledBitmap.recycle();
                        }
                        // The RGB_565 copy is owned by this view and recycled in closeAd; the
                        // original stays with nativeData and is not recycled here.
                        scaledBitmap=     nativeData.bigBitmap.copy(Bitmap.Config.RGB_565,true);
                        bigImageView.setImageBitmap(scaledBitmap);
                        bgBlurView.setVisibility(View.VISIBLE);
                    }
                    else {
                        bigImageView.setVisibility(View.GONE);
                    }

                }
                else {
                    //没有大图的话使用icon填充封面图位置
                    int iconWidthImg = subType!=0&&subType!=1?CoroutineHelper.dip2px(getContext(),80):layoutHeight;
                    // With no big bitmap, the icon fills the media slot. It is 80dp wide, or the
                    // banner height for substyle 0 or 1, so substyle 0 gives 50dp and substyle 1
                    // gives 80dp.
                    final ImageView ivIcon = new ImageView(getContext());

                    ViewGroup.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(iconWidthImg, RelativeLayout.LayoutParams.MATCH_PARENT);
                    ((RelativeLayout.LayoutParams) layoutParams1).addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(layoutParams1);
                    mediaContainer.addView(ivIcon);
                    if (nativeData.mIconUrl != null) {
                        ImageLoader.getInstance().loadImage(getContext(), nativeData.mIconUrl, new PlaqueImageCallback(this,ivIcon,layoutHeight));
                    } else {
                        //没有icon,直接隐藏封面图
                        Log.i("MixNativeBannerView", "新样式banner没有icon");
                        // With no icon URL either, both the media area and the big image are
                        // hidden.
                        mediaContainer.setVisibility(View.GONE);
                        bigImageView.setVisibility(View.GONE);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception in the media layout is logged and showAd continues, so the click
            // setup, the pulse and the show reporting still happen.
            Log.e("MixNativeBannerView", "media layout failed", e);
        }

        Bitmap mLogoBitmap = nativeData.mLogoBitmap;
        if (mLogoBitmap != null && logoView != null) {
            logoView.setImageBitmap(mLogoBitmap);
        }
        // The click targets are the visible call-to-action (btn1Text in substyle 4, dialogButton
        // otherwise) and this whole view.
        List<View> mClickViews = new ArrayList<View>();
        View adContainerView = dialogButton;
        if (subType==4){
            adContainerView = this.btn1Text;
        }
        mClickViews.add(adContainerView);

        mClickViews.add(this);
        // The cast requires this view's layout params to be FrameLayout.LayoutParams or null; any
        // other type throws ClassCastException.
        nativeData.registerView(this, mClickViews,( FrameLayout.LayoutParams)getLayoutParams());
        // The pulse runs on the same button that was just registered for clicks.
        startPulse(adContainerView);


        mediaContainer.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // adParam is the same object as nativeData.mADParam, assigned at the top. Reporting runs
        // only after the view is filled and registered: first the show event, then the view handed
        // to the callback as a banner, then openSuccess.
        adParam.onADShow();
        adCallback.addADView(this,"banner");

        nativeData.mADParam.openSuccess();
    }

    @Override
    public void closeAd() {
        // The superclass close runs first. The pulse is then cancelled, and the RGB_565 copy is
        // recycled and cleared so that a later showAd or close does not touch a recycled bitmap.
        super.closeAd();
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        if(scaledBitmap!=null&&!scaledBitmap.isRecycled()){
            scaledBitmap.recycle();
            scaledBitmap=null;
        }
    }
}
