/*
 * loadImage hands each request to a pool of three worker threads. A worker opens an HTTP
 * connection, decodes the body with BitmapFactory and posts at most one outcome back through
 * mainHandler. An empty URL fails without reaching the pool, but that failure is still posted, so
 * a callback is never run inside loadImage itself. Nothing is cached: loading the same URL twice
 * downloads and decodes it twice.
 */
package ad.sdk.core.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the images of native ads (icons, big pictures) off the main thread and hands each result
 * to its callback on the main thread. Every load decodes a bitmap of its own, so the ad views may
 * recycle what they get when they close.
 */
public final class ImageLoader {

    /** Told on the main thread how one load ended. */
    public interface ImageLoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFailed(String url, String message);
    }

    private static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * The 15 s limit applies separately to connecting and to each read, so a slow but steady
     * download can take longer in total.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * At most three downloads run at once; further requests wait in the pool's queue in the order
     * they were submitted.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * A null callback still lets the download run, but its result is dropped in deliverSuccess or
     * deliverFailure.
     */
    public void loadImage(Context context, final String url, final ImageLoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            deliverFailure(url, "image url is empty", callback);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    // Any status other than 200, for example 204 or 404, is reported as "http
                    // <code>" and the body is not read.
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        deliverFailure(url, "http " + code, callback);
                        return;
                    }
                    Bitmap bitmap;
                    try (InputStream in = connection.getInputStream()) {
                        // decodeStream returns null instead of throwing when the bytes are not an
                        // image, hence the null check below.
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        deliverFailure(url, "decode failed", callback);
                    } else {
                        deliverSuccess(url, bitmap, callback);
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null", so
                    // onLoadFailed never gets a null message from this path.
                    deliverFailure(url, String.valueOf(e.getMessage()), callback);
                } finally {
                    if (connection != null) {
                        // disconnect runs on every path, including the early return for non-200
                        // codes.
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private void deliverSuccess(final String url, final Bitmap bitmap, final ImageLoadCallback callback) {
        if (callback == null) {
            return;
        }
        // Posting to the main looper lets callbacks touch views directly.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadSuccess(url, bitmap);
            }
        });
    }

    private void deliverFailure(final String url, final String message, final ImageLoadCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(url, message);
            }
        });
    }
}
