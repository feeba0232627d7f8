/*
 * Fullscreen native ad view that inflates its layout into itself and stores the child views in
 * public fields for other code to fill. closeAd runs the base close logic and then notifies an
 * optional CloseListener. roundBitmap is a standalone helper that draws a bitmap, scaled to a
 * target size, into a rounded rectangle.
 */
package ad.nativemsg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.res.IdRes;
import ad.res.LayoutRes;

public class FullscreenAdView extends AdView {
    public TextView actionView;
    public ImageView iconView;
    public ImageView imageView;
    public FrameLayout videoContainer;
    public TextView titleView;
    public TextView descView;
    public TextView sourceView;
    public ImageView logoView;
    public ImageView clickView;

    /**
     * Set through setClickCloseListener; closeAd calls it after the base close, and only when it
     * is not null.
     */
    public FullscreenAdView.CloseListener clickCloseListener;

    public FullscreenAdView(Context context) {
        super(context, null);
    }

    public interface CloseListener {
        void onClose();
    }

    // scales the bitmap into a rounded rectangle, with an optional white border
    public final Bitmap roundBitmap(Bitmap bitmap, int width, int height, int roundPx, int strokeWidth) {
        if (bitmap == null) {
            return null;
        }

        // w is the source height; together with scaleWidth it sets a matrix that stretches the
        // source to exactly width by height. For example, a 200x100 source drawn into 100x100
        // scales by 0.5 and 1.0.
        int w = bitmap.getHeight();
        float scaleWidth = width * 1.0f / bitmap.getWidth();
        float scaleHeight = height * 1.0f / w;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // CLAMP repeats edge pixels beyond the bitmap, and the matrix above makes the bitmap cover
        // the whole output anyway.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);

        // The rectangle is inset by strokeWidth on every side so the border, which is drawn
        // centred on the rectangle's edge, stays inside the output. For example, width 100 with
        // strokeWidth 4 gives x from 4 to 96.
        final RectF rectF = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);


        // With strokeWidth 0 no border is drawn, and the rounded image fills the whole output.
        if (strokeWidth > 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setColor(Color.WHITE);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rectF, roundPx, roundPx, stroke);
        }

        return output;
    }


    @Override
    public void initView() {
        // Attaches the inflated layout to this view, so the findViewById lookups below must run
        // after this call.
        LayoutInflater.from(context).inflate(LayoutRes.native_all_msg_fullscreen, this);
        iconView = findViewById(IdRes.img_icon);
        imageView = (ImageView) findViewById(IdRes.img_big);
        videoContainer = findViewById(IdRes.fl_mediaViewContainer);
        titleView = findViewById(IdRes.tv_tittle);
        descView = findViewById(IdRes.tv_desc);
        sourceView = findViewById(IdRes.tv_source);
        actionView = findViewById(IdRes.dialog_btn);
        logoView = findViewById(IdRes.img_logo);
        clickView = findViewById(IdRes.img_close);
    }

    @Override
    public void closeAd() {
        // The base close runs first, then the listener if one is set.
        super.closeAd();
        if (clickCloseListener != null) {
            clickCloseListener.onClose();
        }
    }

    @Deprecated
    public void setClickCloseListener(CloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }
}
