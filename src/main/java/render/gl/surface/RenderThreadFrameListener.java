/*
 * Implements OverlaySizeListener.FrameListener by holding a RenderThread reference and declares no
 * methods of its own.
 */
package render.gl.surface;

public final class RenderThreadFrameListener implements OverlaySizeListener.FrameListener {
    public final RenderThread renderThread;

    public RenderThreadFrameListener(RenderThread renderThread) {
        this.renderThread = renderThread;
    }
}
