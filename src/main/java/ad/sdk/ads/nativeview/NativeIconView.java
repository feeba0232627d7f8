package ad.sdk.ads.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.nativemsg.view.AdView;
import ad.nativemsg.view.AdViewStyle;
import ad.sdk.core.base.image.ImageLoader;
import app.common.util.CoroutineHelper;

/**
 * Icon ad: the ad's icon image, sized and placed by the param's "width", "height", "x" and "y"
 * (60dp square at the top left when they are missing). Without an icon URL it shows the big image;
 * with neither, or when the icon fails to load and there is no big image, it stays hidden.
 */
public class NativeIconView extends AdView {
    public ImageView iconView;

    public NativeIconView(Context context, AdViewStyle nativeData) {
        super(context, nativeData);
    }

    @Override
    public void initView() {
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iconView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        int defaultSize = CoroutineHelper.dp2px(context, 60f);
        int width = defaultSize;
        int height = defaultSize;
        int x = 0;
        int y = 0;
        if (adParam != null) {
            width = adParam.getIntValue("width") > 0 ? adParam.getIntValue("width") : defaultSize;
            height = adParam.getIntValue("height") > 0 ? adParam.getIntValue("height") : width;
            x = adParam.getIntValue("x");
            y = adParam.getIntValue("y");
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        setLayoutParams(layoutParams);

        if (nativeData == null) {
            setVisibility(View.GONE);
        } else if (nativeData.mIconUrl != null) {
            ImageLoader.getInstance().loadImage(context, nativeData.mIconUrl, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    iconView.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(String url, String message) {
                    showBigImageOrHide();
                }
            });
        } else {
            showBigImageOrHide();
        }
    }

    private void showBigImageOrHide() {
        if (nativeData.bigBitmap != null) {
            iconView.setImageBitmap(nativeData.bigBitmap);
        } else {
            setVisibility(View.GONE);
        }
    }
}
