package app.feature.face.photo.camera.render;

import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;

import render.gl.surface.RenderThread;

/**
 * Queued on the render handler when the camera hands over a new SurfaceTexture: on the render thread it
 * makes the thread draw from that texture, attaching it to a new GL texture on the next frame.
 */
public final class SurfaceUpdateTask implements Runnable {

    public final RenderThread renderThread;
    public final SurfaceTexture surfaceTexture;

    public SurfaceUpdateTask(RenderThread renderThread, SurfaceTexture surfaceTexture) {
        this.renderThread = renderThread;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        WeakReference<SurfaceTexture> old = renderThread.surfaceTextureRef;
        if (old != null && old.get() == surfaceTexture) {
            return;
        }
        if (old != null) {
            old.clear();
        }
        renderThread.surfaceTextureRef = new WeakReference<>(surfaceTexture);
        renderThread.needsTextureAttach = true;
    }
}
