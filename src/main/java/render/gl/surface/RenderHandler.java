package render.gl.surface;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * The handler of a {@link RenderThread}. Messages: 1 the preview view's SurfaceTexture is available (obj),
 * 2 the view size changed (arg1 x arg2), 3 the view's surface is gone, 4 a camera frame is ready to draw.
 * Tasks put in {@link #pendingTasks} (under the handler's lock) run on the render thread before the next frame.
 */
public class RenderHandler extends Handler {

    public static final int MSG_SURFACE_AVAILABLE = 1;
    public static final int MSG_SIZE_CHANGED = 2;
    public static final int MSG_SURFACE_DESTROYED = 3;
    public static final int MSG_FRAME_AVAILABLE = 4;

    public final RenderThread renderThread;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public volatile boolean quitting;

    public RenderHandler(Looper looper, RenderThread renderThread) {
        super(looper);
        this.renderThread = renderThread;
    }

    /** Stops taking messages: the thread's looper has ended. */
    public void quit() {
        quitting = true;
        synchronized (this) {
            pendingTasks.clear();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (quitting) {
            return;
        }
        switch (msg.what) {
            case MSG_SURFACE_AVAILABLE:
                try {
                    renderThread.setSurface(new Surface((SurfaceTexture) msg.obj));
                } catch (RuntimeException e) {
                    // No EGL here (or the surface is gone): the thread keeps running and draws nothing.
                    Log.e("RenderHandler", "cannot set up EGL on the preview surface", e);
                    renderThread.releaseResources();
                }
                break;
            case MSG_SIZE_CHANGED:
                renderThread.onSizeChanged(msg.arg1, msg.arg2);
                break;
            case MSG_SURFACE_DESTROYED:
                renderThread.releaseResources();
                break;
            case MSG_FRAME_AVAILABLE:
                runPendingTasks();
                renderThread.drawFrame();
                break;
            default:
                super.handleMessage(msg);
        }
    }

    private void runPendingTasks() {
        List<Runnable> tasks;
        synchronized (this) {
            if (pendingTasks.isEmpty()) {
                return;
            }
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
