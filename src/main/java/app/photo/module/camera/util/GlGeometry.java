package app.photo.module.camera.util;

/** The full-screen quad of the camera renderers, as a triangle strip. */
public final class GlGeometry {

    /** x, y of the four corners: bottom-left, bottom-right, top-left, top-right. */
    public static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /** s, t of the same corners. */
    public static final float[] TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private GlGeometry() {
    }
}
