/*
 * Turns the camera's external OES texture into a plain texture for the rest of the GlFilter chain.
 * The vertex shader multiplies each texture coordinate by the SurfaceTexture transform, and the
 * fragment shader samples through samplerExternalOES. The matrix is copied in by
 * setTextureTransform, located in initProgram after linking, and uploaded in onDrawArraysBegin
 * before each draw. Each frame's matrix must therefore be set before that frame is drawn.
 */
package app.gl.drawable;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import app.gl.util.GlHelper;

/**
 * The first stage of the camera render path: draws the camera's external (OES) texture, with the
 * SurfaceTexture's transform matrix, into a plain 2D texture for the filters after it.
 */
public class ExternalTextureRenderer extends GlFilter {

    /**
     * The matrix multiplies a full vec4. The two-component attribute GlFilter supplies gets z 0
     * and w 1 by GL default, so the translation column applies.
     */
    public static final String VERTEX_SHADER =
            "attribute vec4 position;\n"
                    + "attribute vec4 inputTextureCoordinate;\n"
                    + "uniform mat4 textureTransform;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main() {\n"
                    + "    gl_Position = position;\n"
                    + "    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;\n"
                    + "}\n";

    /**
     * The extension directive must precede other statements, since samplerExternalOES is only
     * valid with it.
     */
    public static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES inputImageTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
                    + "}\n";

    /**
     * Stays -1 until initProgram runs; GL ignores uniform uploads to location -1.
     */
    public int transformLocation = -1;
    /**
     * Cloned so that writes here never change the shared default matrix.
     */
    public final float[] textureTransform = GlHelper.DEFAULT_MATRIX.clone();

    public ExternalTextureRenderer(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /** Takes the SurfaceTexture's transform matrix for the next draw. */
    public void setTextureTransform(float[] matrix) {
        // Copies as many floats as textureTransform holds, so matrix must be at least that long.
        System.arraycopy(matrix, 0, textureTransform, 0, textureTransform.length);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // Looked up only after super has linked the program and set initialized.
        transformLocation = GLES20.glGetUniformLocation(program, "textureTransform");
    }

    @Override
    public int getTextureTarget() {
        // Makes GlFilter bind the input texture on the external target, which matches
        // samplerExternalOES.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    public void onDrawArraysBegin() {
        // OpenGL ES 2.0 requires transpose to be false, so the array must already be in
        // column-major order.
        GLES20.glUniformMatrix4fv(transformLocation, 1, false, textureTransform, 0);
    }
}
