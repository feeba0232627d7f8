package render.gl.surface;

import android.graphics.PixelFormat;
import android.media.ImageReader;

import app.gl.drawable.GlFilter;
import app.photo.module.camera.render.gl.egl.EglCore;
import app.photo.module.camera.render.gl.egl.EglWindowSurface;

/**
 * A second output of the render thread: frames drawn with {@link #filter} onto a window surface on an
 * {@link ImageReader} of the camera frame size, made with its own {@link #displayCore}. When the frame size
 * changes ({@link #onSizeChanged}) the reader and its surface are made again.
 */
public class OverlaySizeListener {

    /** Told about the overlay's frames; the render thread's listener is {@link RenderThreadFrameListener}. */
    public interface FrameListener {
    }

    public EglCore displayCore;
    public EglWindowSurface eglWindowSurface;
    public ImageReader imageReader;
    public GlFilter filter;
    public FrameListener frameListener;

    public OverlaySizeListener(EglCore displayCore, GlFilter filter, FrameListener frameListener) {
        this.displayCore = displayCore;
        this.filter = filter;
        this.frameListener = frameListener;
    }

    public void onSizeChanged(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        if (imageReader != null && imageReader.getWidth() == width && imageReader.getHeight() == height) {
            return;
        }
        if (eglWindowSurface != null) {
            eglWindowSurface.release();
            eglWindowSurface = null;
        }
        if (imageReader != null) {
            imageReader.close();
        }
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        if (displayCore != null) {
            eglWindowSurface = new EglWindowSurface(displayCore, imageReader.getSurface(), false);
        }
        if (filter != null) {
            filter.onOutputSizeChanged(width, height);
            filter.setOutputSize(width, height);
        }
    }
}
