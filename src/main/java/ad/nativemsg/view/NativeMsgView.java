/*
 * Renders a native ad as a message-style popup and sizes it from the width given in ADParam. The
 * constructor stores the style, 0 or 1, and initView inflates the matching layout and looks up its
 * child views. bindNativeData or bindBitmaps then fills text, images, icon, media view and button
 * label, installs a download listener that rewrites the button, and ends in setLayout. setLayout
 * scales every region against a 720-pixel-wide design. onAttachedToWindow reports the open through
 * adParam, and closeAd notifies the close listener and frees the blurred bitmap.
 */
package ad.nativemsg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.GifBorderView;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

import ad.sdk.core.base.image.ImageLoader;
import sdk.ad.ui.resources.generated.IdRes;
import sdk.ad.ui.resources.generated.LayoutRes;
import app.common.util.CoroutineHelper;
import app.util.text.StringBuildHelper;

/**
 * 消息弹窗模板
 */
public class NativeMsgView extends AdView {
    /**
     * Style value that selects the layout with a button; initView and setLayout also handle the
     * value 1.
     */
    public static final int DEFAULT_STYLE = 0;

    public ImageView iconView;
    public RelativeLayout adContentLayout;
    public LinearLayout titleLayout;
    public RelativeLayout middleLayout;

    public TextView titleView, buttonView, descView;
    public TextView sourceView;
    public ImageView logoView, bigImageView, bgBigImageView, blurBgImageView, closeView;
    public FrameLayout mediaContainer;
    /**
     * Set by the bind methods when the ad has no content image; the icon callback in bindBitmaps
     * then uses the icon as the main picture.
     */
    public boolean hasNoImage;
    /**
     * Mutable RGB_565 copy of the icon used as the background picture when there is no content
     * image; closeAd recycles it.
     */
    public Bitmap blurredBitmap;
    /**
     * Icon bitmap kept by bindBitmaps when content images exist.
     */
    public Bitmap cachedBitmap;

    /**
     * Built by setLayout for the chosen style and applied to this view as its own layout params.
     */
    public FrameLayout.LayoutParams viewLayoutParams;

    public int styleType;
    public ClickCloseListener clickCloseListener;

    public NativeMsgView(Context context) {
        this(context, null, DEFAULT_STYLE, null);
    }

    public NativeMsgView(Context context, AttributeSet attrs, int defStyleAttr, AdViewStyle adViewStyle) {
        super(context, attrs, defStyleAttr, adViewStyle);

        // Must be assigned before initView, because initView reads it to choose which layout to
        // inflate.
        styleType = defStyleAttr;
        initView();
    }

    @Override
    public void initView() {
        // Only the values 0 and 1 inflate a layout; for any other value the lookups below run
        // without an inflated layout.
        int defStyleAttr = styleType;
        if (defStyleAttr == DEFAULT_STYLE) {
            Log.i("NativeMsgView","defStyleAttr = "+defStyleAttr);
            LayoutInflater.from(context).inflate(LayoutRes.native_all_msg, this, true);
        } else if (defStyleAttr == 1) {
            Log.i("NativeMsgView","defStyleAttr = "+defStyleAttr);
            LayoutInflater.from(context).inflate(LayoutRes.native_msg_all_no_button, this, true);
        }
        // 初始化View
        iconView = findViewById(IdRes.img_icon);
        adContentLayout = findViewById(IdRes.rl_adContent);
        titleLayout = findViewById(IdRes.ll_tittle);
        middleLayout = findViewById(IdRes.rl_middle);

        titleView = findViewById(IdRes.tv_tittle);
        buttonView = findViewById(IdRes.dialog_btn);
        descView = findViewById(IdRes.tv_desc);
        sourceView = findViewById(IdRes.tv_source);
        bigImageView = findViewById(IdRes.img_big);
        bgBigImageView = findViewById(IdRes.bg_img_big);
        blurBgImageView = findViewById(IdRes.bg_img_blur);
        mediaContainer = findViewById(IdRes.fl_mediaViewContainer);
        logoView = findViewById(IdRes.img_logo);
        closeView = findViewById(IdRes.img_close);
        GifBorderView gifBorderView = findViewById(IdRes.gif_border);
        // The close button is wired only when the inflated layout contains it.
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeMsgView.this.closeAd();
                }
            });
        }

    }

    /**
     * The argument must be an AdViewStyle, or the cast below throws ClassCastException. adParam is
     * first read from the data's mADParam, then replaced by the argument inside setLayout.
     */
    public void bindNativeData(NativeData nativeData, ADParam adParam) {

        this.nativeData = (AdViewStyle) nativeData;
        this.adParam = this.nativeData.mADParam;

        // A missing title hides both the title and the icon.
        if (((AdViewStyle) nativeData).mTitle != null) {
            titleView.setText(((AdViewStyle) nativeData).mTitle);
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }

        if (((AdViewStyle) nativeData).mDesc != null) {
            descView.setText(((AdViewStyle) nativeData).mDesc);
        } else {
            descView.setVisibility(GONE);
        }

        if (nativeData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeData.mLogoBitmap);
        }

        // A ready bigBitmap wins over URLs. With exactly one URL, the image is loaded
        // asynchronously through SingleImageCallback.
        if (nativeData.bigBitmap != null) {
            bigImageView.setImageBitmap(nativeData.bigBitmap);
        } else if (nativeData.mImageList != null) {
            if (nativeData.mImageList.size() == 1) {
                ImageLoader.getInstance().loadImage(getContext(), nativeData.mImageList.get(0), new SingleImageCallback(this, nativeData, adParam));
            } else { // 多图
                View childView;
                // With several URLs, each load gets a MultiImageCallback that holds this
                // horizontal row and one shared weight-1 params object. The row is added to
                // mediaContainer at once, before any load finishes. An empty list also reaches
                // this branch: it adds an empty row and leaves hasNoImage false.
                LinearLayout parentView = new LinearLayout(getContext());
                parentView.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                childView = parentView;
                for (String url : nativeData.mImageList) {
                    ImageLoader.getInstance().loadImage(getContext(), url, new MultiImageCallback(this, parentView, params, nativeData, adParam));
                }

                mediaContainer.addView(childView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else {
            // Reached only when both bigBitmap and mImageList are null.
            hasNoImage = true;
        }

        //icon
        if (nativeData.mIconUrl != null) {
            ImageLoader.getInstance().loadImage(getContext(), nativeData.mIconUrl, new IconLoadCallback(this));
        } else {
            iconView.setVisibility(GONE);
        }


        //自渲染
        try {
            View videoView = ((AdViewStyle) nativeData).mediaView;
            if (videoView != null) {
                // A View can have only one parent, so the media view is detached first; otherwise
                // addView throws IllegalStateException.
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                // Added after any image row, so in the FrameLayout it is drawn on top of the
                // images.
                mediaContainer.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // A null or empty button text falls back to the default download label.
        buttonView.setText(TextUtils.isEmpty(nativeData.mButtonText) ? "点击下载" : nativeData.mButtonText);

        // 交互回调
        nativeData.mDownloadListener = new DownloadCallback(this);
        // Sizing runs last, after every child has its content.
        setLayout(adParam);
    }

    /**
     * Same flow as bindNativeData, but the images are already decoded, the data is read through
     * getters, and the source label is filled. The passed list is cleared after its bitmaps are
     * handed to image views, so the caller's list ends up empty.
     */
    public void bindBitmaps(NativeData nativeData, ADParam adParam, List<Bitmap> bitmaps) {

        this.nativeData = (AdViewStyle) nativeData;
        this.adParam = this.nativeData.mADParam;

        if (nativeData.getTitle() != null) {
            titleView.setText(nativeData.getTitle());
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }

        // A missing source hides only the source label.
        if (nativeData.mAdSource != null) {
            sourceView.setText(nativeData.mAdSource);
        } else {
            sourceView.setVisibility(GONE);
        }
        if (nativeData.getDesc() != null) {
            descView.setText(nativeData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }

        if (nativeData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeData.mLogoBitmap);
        }


        // For an empty list, hasNoImage is set here, before the icon load below starts; the icon
        // callback depends on this order.
        if (bitmaps.size() == 0) {
            hasNoImage = true;
        } else if (bitmaps.size() == 1) {
            bigImageView.setImageBitmap(bitmaps.get(0));
            bitmaps.clear();
        } else {
            // Several bitmaps share one weight-1 params object, so equal weights give each image
            // an equal slice of the row. FIT_XY stretches each bitmap to fill its slice.
            LinearLayout parentView = new LinearLayout(getContext());
            parentView.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            for (Bitmap bitmap : bitmaps) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(bitmap);
                parentView.addView(imageView, params);
            }
            bitmaps.clear();
            mediaContainer.addView(parentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        //icon
        if (nativeData.mIconUrl != null) {
            ImageLoader.getInstance().loadImage(getContext(), nativeData.mIconUrl, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadFailed(String url, String errorMsg) {
                    iconView.setVisibility(View.GONE);
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // Without content images, the icon becomes the main picture: a mutable RGB_565
                    // copy fills the background view, the blur layer is shown, and the original is
                    // centred over a semi-transparent black backdrop. It is also stored as the
                    // data's bigBitmap.
                    if (hasNoImage) {
                        iconView.setVisibility(View.GONE);

                        blurredBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);

                        bgBigImageView.setImageBitmap(blurredBitmap);
                        blurBgImageView.setVisibility(VISIBLE);

                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
                        NativeMsgView.this.nativeData.bigBitmap = bitmap;
                    } else {
                        // With content images, the icon is only shown in the icon view and kept in
                        // cachedBitmap.
                        cachedBitmap = bitmap;
                        iconView.setImageBitmap(bitmap);
                    }
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }


        //自渲染
        try {
            View videoView = nativeData.getMediaView();
            if (videoView != null) {
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                mediaContainer.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        buttonView.setText(TextUtils.isEmpty(nativeData.getButtonText()) ? "点击下载" : nativeData.getButtonText());

        // 交互回调
        nativeData.mDownloadListener = new NativeData.DownloadListener() {
            // The listener maps download events to button labels: finished leads to install,
            // failed returns to download, installed leads to open, and progress shows the
            // percentage.
            @Override
            public void onDownloadFinished() {
                buttonView.setText("点击安装");
            }

            @Override
            public void onDownloadFailed(int percent, String name) {

                buttonView.setText("点击下载");
            }

            @Override
            public void onInstalled() {
                buttonView.setText("点击打开");
            }

            @Override
            public void onDownloadProgress(int percent) {
                // For example, a progress of 45 shows the download label followed by "45%".
                buttonView.setText("下载" + percent + "%");
            }
        };
        setLayout(adParam);
    }

    /**
     * Stores adParam, which overwrites the value set earlier by the bind methods. x and y become
     * the left and top margins. Every size is scaled from a 720-pixel design width, and
     * multiplying before dividing keeps integer precision.
     */
    private void setLayout(ADParam adParam) {
        this.adParam = adParam;
        // When ADParam gives no positive width, the shorter screen side is used; on a 1080x2340
        // screen the width is 1080. The default height is three quarters of the width.
        DisplayMetrics resources = getResources().getDisplayMetrics();
        //获取长宽
        int width = adParam.getIntValue("width") > 0 ? adParam.getIntValue("width") : Math.min(resources.widthPixels, resources.heightPixels);
        int height = adParam.getIntValue("height") > 0 ? adParam.getIntValue("height") : width * 3 / 4;
        int x = adParam.getIntValue("x");
        int y = adParam.getIntValue("y");

        Log.i("NativeMsgView", StringBuildHelper.newBuilder("width=")
                .append(adParam.getIntValue("width"))
                .append(",height=").append(adParam.getIntValue("height"))
                .append(",x=").append(adParam.getIntValue("x"))
                .append(",y=").append(adParam.getIntValue("y"))
                .toString());
        RelativeLayout.LayoutParams relativeLayoutParams;

        if (styleType == DEFAULT_STYLE) {

            viewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewLayoutParams.width = width;
            viewLayoutParams.height = width;
            viewLayoutParams.leftMargin = x;
            viewLayoutParams.topMargin = y;

            //背景高度
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            adContentLayout.setLayoutParams(relativeLayoutParams);

            //标题区域
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, 18 * 3 * width / 720);
            // The title sits below the image area (426), the description band (84) and a gap (12),
            // all in design units; at width 720 the top margin is 426 + 84 + 12 = 522.
            relativeLayoutParams.topMargin = width * 426 / 720 + 28 * 3 * width / 720 + 4 * 3 * width / 720;
            relativeLayoutParams.leftMargin = relativeLayoutParams.rightMargin = CoroutineHelper.dip2px(getContext(), 10);
            titleLayout.setLayoutParams(relativeLayoutParams);
            //标题字号
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * width / 720);

            //图片部分区域
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, 426 * width / 720);
            // The image area is 426/720 of the width tall with a 10dp side inset; at width 720 it
            // is 426 pixels tall, with a top margin of 90.
            relativeLayoutParams.leftMargin = CoroutineHelper.dip2px(getContext(), 10);
            relativeLayoutParams.rightMargin = CoroutineHelper.dip2px(getContext(), 10);
            relativeLayoutParams.topMargin = 30 * width * 3 / 720;
            middleLayout.setLayoutParams(relativeLayoutParams);
            //描述区域
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, 28 * 3 * width / 720);
            // The description band is 84/720 of the width tall, with a 6/720 bottom margin.
            relativeLayoutParams.bottomMargin = 2 * 3 * width / 720;
            relativeLayoutParams.rightMargin = relativeLayoutParams.leftMargin = CoroutineHelper.dip2px(getContext(), 10);
            descView.setLayoutParams(relativeLayoutParams);
            //描述字号
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);

            //按钮尺寸
            relativeLayoutParams = new RelativeLayout.LayoutParams(width / 2, 110 * width / 598);
            // The button is half the width wide and 110/598 of the width tall; at width 720 it is
            // 360 by 132 pixels (79200 / 598 truncated). The text size is 40 percent of the button
            // height converted to sp.
            buttonView.setTextSize(CoroutineHelper.px2sp(getContext(), 110 * width / 598f) * 4 / 10);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayoutParams.topMargin = 5 * 3 * width / 720;
            buttonView.setLayoutParams(relativeLayoutParams);

        } else if (styleType == 1) {

            viewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewLayoutParams.width = width;
            // In style 1 the view is width × 3/4 tall, for example 720 × 540. The description is
            // pinned to the bottom and limited to 13 ems.
            viewLayoutParams.height = width * 3 / 4;
            viewLayoutParams.leftMargin = x;
            viewLayoutParams.topMargin = y;

            //背景高度
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            adContentLayout.setLayoutParams(relativeLayoutParams);

            //标题区域
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, 18 * 3 * width / 720);
            relativeLayoutParams.rightMargin = relativeLayoutParams.leftMargin = CoroutineHelper.dip2px(getContext(), 10);
            titleLayout.setLayoutParams(relativeLayoutParams);
            //标题字号
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40 * width / 720);

            //图片部分区域
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, 426 * width / 720);
            middleLayout.setLayoutParams(relativeLayoutParams);

            //描述区域
            relativeLayoutParams = new RelativeLayout.LayoutParams(width, 28 * 3 * width / 720);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            descView.setLayoutParams(relativeLayoutParams);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);
            descView.setMaxEms(13);

            //按钮尺寸
            relativeLayoutParams = new RelativeLayout.LayoutParams(width / 3, 110 * width / 598);
            buttonView.setTextSize(CoroutineHelper.px2sp(getContext(), 110 * width / 598f) * 4 / 10);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The style-1 button is a third of the width, right-aligned; at width 720 it is 240
            // wide, with a bottom margin of 15 and a right margin of 9.
            relativeLayoutParams.bottomMargin = 5 * width * 3 / 720;
            relativeLayoutParams.rightMargin = 3 * width * 3 / 720;
            buttonView.setLayoutParams(relativeLayoutParams);
        }

        // Stays null only if styleType was neither 0 nor 1 on the first call.
        if (viewLayoutParams != null) {
            setLayoutParams(viewLayoutParams);
        }
    }

    /**
     * Casts the parent-assigned params to FrameLayout.LayoutParams; this throws ClassCastException
     * if the view holds another params type.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    /**
     * Holds the multi-image row and the media view.
     */
    public ViewGroup getMediaViewContainer() {
        return mediaContainer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // adParam stays null until a bind method runs, so attaching before binding reports
        // nothing. openSuccess is called on every attach.
        if (adParam != null) {
            adParam.openSuccess();
        }
    }

    @Override
    public void closeAd() {
        // Runs the base close first, then the listener, then frees the blurred bitmap. The
        // isRecycled check and the reset to null make a second close a no-op for the bitmap.
        super.closeAd();

        if (clickCloseListener != null) {
            clickCloseListener.onClickClose();
        }
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
    }

    /**
     * The public clickCloseListener field can also be assigned directly.
     */
    @Deprecated
    public void setClickCloseListener(ClickCloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }


    /**
     * 关闭广告的点击事件接口
     */
    public interface ClickCloseListener {

        /**
         * Called from closeAd after the base close logic, on every close.
         */
        void onClickClose();
    }
}
