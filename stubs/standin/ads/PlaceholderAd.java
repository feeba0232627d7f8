// Shared part of the ad-SDK stand-ins in stubs/ (Pangle, GDT, Baidu, Kuaishou, ByteDance content): the plain local
// ad they answer a load with: a plain grey image written once into the app's cache dir, and a plain grey view.
package standin.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PlaceholderAd {
    public static final String TITLE = "Ad";
    public static final int IMAGE_WIDTH = 640;
    public static final int IMAGE_HEIGHT = 360;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** Runs the callback on the main thread, after the current call returns (as a network answer would). */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    public static void postDelayed(Runnable callback, long delayMillis) {
        MAIN.postDelayed(callback, delayMillis);
    }

    /** A plain grey bitmap of the placeholder size. */
    public static Bitmap bitmap() {
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        return bitmap;
    }

    /** The uri ("file://...") of a plain grey PNG in the cache dir, written on first use; "" when it can't be written. */
    public static synchronized String imageUrl(Context context) {
        if (context == null) {
            return "";
        }
        File file = new File(context.getCacheDir(), "placeholder_ad.png");
        if (!file.exists() || file.length() == 0) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return "";
            }
        }
        return Uri.fromFile(file).toString();
    }

    /** A plain grey view standing for the ad's creative. */
    public static View view(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinimumWidth(IMAGE_WIDTH / 4);
        view.setMinimumHeight(IMAGE_HEIGHT / 4);
        return view;
    }

    /** Runs the callback once, when the view is first attached to a window (now if it already is). */
    public static void onShown(View view, Runnable callback) {
        if (view.isAttachedToWindow()) {
            post(callback);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                callback.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
