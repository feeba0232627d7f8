/*
 * Each successful load builds a new ImageView and appends it to parentView. Images therefore
 * appear in the order their loads finish, not in the order of their URLs. A failed load adds
 * nothing, so the row just holds one image fewer.
 */
package ad.nativemsg.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import ad.sdk.core.base.image.ImageLoader;

/**
 * Adds each loaded image of a multi-image NativeMsgView to its row, all sharing one weighted params.
 */
public class MultiImageCallback implements ImageLoader.ImageLoadCallback {
    public final NativeMsgView view;
    public final LinearLayout parentView;
    /**
     * The same params object is passed to every addView call, so any later change to it affects
     * every image already in the row.
     */
    public final LinearLayout.LayoutParams params;
    public final NativeData nativeData;
    public final ADParam adParam;

    public MultiImageCallback(NativeMsgView view, LinearLayout parentView, LinearLayout.LayoutParams params,
                              NativeData nativeData, ADParam adParam) {
        this.view = view;
        this.parentView = parentView;
        this.params = params;
        this.nativeData = nativeData;
        this.adParam = adParam;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        ImageView imageView = new ImageView(view.getContext());
        // FIT_XY stretches each bitmap to fill its cell and ignores the bitmap's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        parentView.addView(imageView, params);
    }

    @Override
    public void onLoadFailed(String url, String message) {
        // The failure is only logged; the view keeps whatever images have loaded so far.
        Log.i("NativeMsgView", "load image failed: " + url + " " + message);
    }
}
