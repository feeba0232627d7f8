/*
 * Shows a downloaded bitmap in one ImageView. A failed load sets the view to GONE, so the icon
 * takes no layout space.
 */
package app.ad.gdt;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import ad.sdk.core.base.image.ImageLoader;

public class IconLoadCallback implements ImageLoader.ImageLoadCallback {
    public final ImageView iconView;

    @Override // app.core.common.image.loader.ImageLoader2.ImageLoadCallback
    public void onLoadFailed(String str, String str2) {
        this.iconView.setVisibility(View.GONE);
    }

    @Override // app.core.common.image.loader.ImageLoader2.ImageLoadCallback
    public void onLoadSuccess(String str, Bitmap bitmap) {
        this.iconView.setImageBitmap(bitmap);
    }

    public IconLoadCallback(ImageView imageView) {
        this.iconView = imageView;
    }
}
