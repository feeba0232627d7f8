package app.photo.module.camera.render.gl.filter.effect;

import android.content.Context;

import app.gl.drawable.GlFilter;

/** The effect stage of the camera render path with no effect: copies its input frame unchanged. */
public class SimpleFilter extends GlFilter {

    public SimpleFilter(Context context) {
        super(context, DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }
}
