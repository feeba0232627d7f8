/*
 * Handles an image load for a MixNativeBannerView and shows or hides its media area depending on
 * the outcome. On success it chooses the bitmap to show, sets it on the given image view and
 * widens the holder's big image view to at least minWidth. It then shows that view with its own
 * RGB_565 copy and reveals the blur layer. On failure it hides the media container and the big
 * image view.
 */
package ad.nativemsg.view;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ad.sdk.core.base.image.ImageLoader.ImageLoadCallback;

public class PlaqueImageCallback implements ImageLoadCallback {
    public final MixNativeBannerView holder;
    public final ImageView imageView;
    public final int minWidth;

    public PlaqueImageCallback(MixNativeBannerView holder, ImageView imageView, int minWidth) {
        this.holder = holder;
        this.imageView = imageView;
        this.minWidth = minWidth;
    }

    @Override
    public void onLoadFailed(String url, String msg) {
        holder.mediaContainer.setVisibility(View.GONE);
        holder.bigImageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadSuccess(String url, Bitmap b) {
        holder.mediaContainer.setVisibility(View.VISIBLE);
        Bitmap oldBitmap = holder.nativeData.bigBitmap;
        // If nativeData already holds a different bitmap, a mutable RGB_565 copy of that cached
        // bitmap is shown instead of the loaded one; otherwise the loaded bitmap is used as is.
        if (oldBitmap != null && b != oldBitmap) {
            holder.bitmap = oldBitmap.copy(Bitmap.Config.RGB_565, true);
        } else {
            holder.bitmap = b;
        }
        imageView.setImageBitmap(holder.bitmap);
        ViewGroup.LayoutParams bigImgParams = holder.bigImageView.getLayoutParams();
        // The width is the larger of minWidth and bigLayout's minimum width; e.g. 300 and 360 give
        // 360, while 400 and 360 give 400.
        int imgWidth = holder.bigLayout.getMinimumWidth();
        int w = minWidth;
        if (minWidth <= imgWidth) {
            w = imgWidth;
        }
        bigImgParams.width = w;
        holder.bigImageView.setLayoutParams(bigImgParams);
        holder.bigImageView.setVisibility(View.VISIBLE);
        // bigImageView gets its own copy, stored in scaledBitmap, separate from the bitmap set on
        // imageView.
        holder.scaledBitmap = holder.bitmap.copy(Bitmap.Config.RGB_565, true);
        holder.bigImageView.setImageBitmap(holder.scaledBitmap);
        holder.bgBlurView.setVisibility(View.VISIBLE);
    }
}
