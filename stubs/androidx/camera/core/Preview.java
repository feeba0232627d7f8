// Stand-in for CameraX's old alpha API (androidx.camera.core, 1.0.0-alpha; served by no registry, and a camera is a
// device that is not here): the preview. When started it hands its listener an output whose surface
// texture holds a plain grey frame of the target size. The torch is remembered (there is no flash).
package androidx.camera.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

public class Preview extends UseCase {
    /** Told when the preview has a new output. */
    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    /** The output of the preview: its surface texture and size. */
    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;

        PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        public Size getTextureSize() {
            return textureSize;
        }
    }

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;
    private boolean torchOn;
    private SurfaceTexture texture;

    public Preview(PreviewConfig config) {
        super(config.lensFacing);
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    public void enableTorch(boolean on) {
        torchOn = on;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    void start() {
        if (texture != null || listener == null) {
            return;
        }
        Size size = config.targetResolution;
        texture = new SurfaceTexture(false);
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        drawPlainFrame(texture);
        listener.onUpdated(new PreviewOutput(texture, size));
    }

    void stop() {
        texture = null;
        torchOn = false;
    }

    private static void drawPlainFrame(SurfaceTexture target) {
        Surface surface = new Surface(target);
        try {
            Canvas canvas = surface.lockCanvas(null);
            canvas.drawColor(Color.DKGRAY);
            surface.unlockCanvasAndPost(canvas);
        } catch (RuntimeException e) {
            // No frame can be drawn on this surface; the output is handed on empty.
        } finally {
            surface.release();
        }
    }
}
