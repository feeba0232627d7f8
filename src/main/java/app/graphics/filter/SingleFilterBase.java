package app.graphics.filter;

import android.content.Context;

import app.gl.drawable.GlFilter;

/** A filter made of one vertex and one fragment shader given by the subclass, with no uniforms of its own. */
public class SingleFilterBase extends GlFilter {

    public SingleFilterBase(final Context context, final String vertexShader, final String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }
}
