package app.gl.drawable;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import app.gl.util.GlHelper;

/**
 * A GL program that draws a texture over the full-screen quad, to the current surface or into its own
 * framebuffer. Subclasses give their own shaders, look up their uniforms in {@link #initProgram()} and set
 * them in {@link #onDrawArraysBegin()}. The program is built on the first draw, on the GL thread.
 */
public class GlFilter {

    public static final String DEFAULT_VERTEX_SHADER =
            "attribute vec4 position;\n"
                    + "attribute vec4 inputTextureCoordinate;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main() {\n"
                    + "    gl_Position = position;\n"
                    + "    textureCoordinate = inputTextureCoordinate.xy;\n"
                    + "}\n";

    public static final String DEFAULT_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform sampler2D inputImageTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
                    + "}\n";

    public final Context context;
    public final String vertexShader;
    public final String fragmentShader;

    public int program;
    public int positionLocation = -1;
    public int textureCoordLocation = -1;
    public int inputTextureLocation = -1;
    public boolean initialized;

    /** Size of the frames drawn in ({@link #onOutputSizeChanged}). */
    public int frameWidth;
    public int frameHeight;
    /** Size of the surface drawn on when drawing to the screen ({@link #setOutputSize}). */
    public int outputWidth;
    public int outputHeight;

    public int[] framebuffers;
    public int[] framebufferTextures;

    public GlFilter(Context context) {
        this(context, DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public GlFilter(Context context, String vertexShader, String fragmentShader) {
        this.context = context;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Compiles and links the shaders and looks up the quad's attributes and the input sampler. */
    public void initProgram() {
        program = GlHelper.createProgram(vertexShader, fragmentShader);
        positionLocation = GLES20.glGetAttribLocation(program, "position");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        inputTextureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        initialized = true;
    }

    /** Sets the subclass's uniforms just before the quad is drawn. */
    public void onDrawArraysBegin() {
    }

    /** The texture target of the input texture. */
    public int getTextureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    public void onOutputSizeChanged(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /** (Re)makes the framebuffer of {@code width} x {@code height} that {@link #drawToFramebuffer} draws into. */
    public void createFramebuffers(int width, int height) {
        destroyFramebuffers();
        framebuffers = new int[1];
        framebufferTextures = new int[1];
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GLES20.glGenTextures(1, framebufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, framebufferTextures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, framebufferTextures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void destroyFramebuffers() {
        if (framebufferTextures != null) {
            GLES20.glDeleteTextures(framebufferTextures.length, framebufferTextures, 0);
            framebufferTextures = null;
        }
        if (framebuffers != null) {
            GLES20.glDeleteFramebuffers(framebuffers.length, framebuffers, 0);
            framebuffers = null;
        }
    }

    /** Draws {@code textureId} over the quad onto the current surface, at the output size. */
    public void drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
        if (!initialized) {
            initProgram();
        }
        if (program == 0) {
            return;
        }
        if (outputWidth > 0 && outputHeight > 0) {
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
        }
        draw(textureId, vertexBuffer, texCoordBuffer);
    }

    /**
     * Draws {@code textureId} into this filter's framebuffer at the frame size and returns the framebuffer's
     * texture; without a framebuffer (or a program) the input texture is passed on.
     */
    public int drawToFramebuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
        if (!initialized) {
            initProgram();
        }
        if (program == 0 || framebuffers == null) {
            return textureId;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
        GLES20.glViewport(0, 0, frameWidth, frameHeight);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        draw(textureId, vertexBuffer, texCoordBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return framebufferTextures[0];
    }

    private void draw(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
        GLES20.glUseProgram(program);
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(getTextureTarget(), textureId);
            GLES20.glUniform1i(inputTextureLocation, 0);
        }
        onDrawArraysBegin();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordLocation);
        GLES20.glBindTexture(getTextureTarget(), 0);
    }

    /** Frees the program and the framebuffer. */
    public void destroy() {
        destroyFramebuffers();
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        initialized = false;
    }
}
