/*
 * Runs a looper thread that owns an EGL context and draws SurfaceTexture camera frames to a window
 * surface through an ImageRenderer. Other threads reach it through getHandler, which waits for run
 * to publish the looper. setSurface sets up EGL and the filters, onSizeChanged fits the quad, and
 * drawFrame latches a frame, runs the filter chain and swaps buffers. Capture requests pass
 * through captureState under the shared lock and are delivered on the main thread. When the loop
 * ends, releaseResources frees GL objects before the EGL surface and context.
 */
package render.gl.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.camera.BitmapCallback;
import app.gl.drawable.ExternalTextureRenderer;
import app.gl.drawable.GlFilter;

import app.camera.ViewState;
import app.photo.module.camera.render.gl.egl.EglCore;
import app.photo.module.camera.render.gl.egl.EglWindowSurface;
import app.gl.util.GlHelper;
import app.util.text.StringBuildHelper;
import app.util.codec.ByteStringDecoder;
import app.util.codec.StringDecoder;

public class RenderThread
  extends Thread
{
  public final Object lock = new Object();
  public EglCore eglCore;
  public EglWindowSurface eglSurface;
  public Context appContext;
  public final ImageRenderer renderer = new ImageRenderer();
  public WeakReference<SurfaceTexture> surfaceTextureRef;
  public ViewState renderMode;
  public final float[] transformMatrix = new float[16];
  /**
   * -1 means no texture is allocated; updateTexImage and releaseResources use it to decide whether
   * to delete one.
   */
  public int textureId = -1;
  public OverlaySizeListener overlayListener;
  public volatile boolean running;
  /**
   * Volatile because it can be set from another thread; the next updateTexImage then makes a fresh
   * texture and attaches the SurfaceTexture to it.
   */
  public volatile boolean needsTextureAttach;
  public int frameCount;

  /**
   * Android priority -4 is the display priority level, applied in run before the loop starts.
   */
  public int threadPriority = -4;
  public RenderHandler handler;
  public Looper looper;

  static
  {
    // Called once when the class loads; the result is not used.
    StringDecoder.decode(new byte[]{}, 56);
  }

  public RenderThread(Context context)
  {
    super(StringDecoder.decode(new byte[]{}, 100));
    this.appContext = context;
    this.renderMode = ViewState.INSTANCE;

    this.running = false;
  }

  /**
   * Attaches the surface texture to a new external texture when requested,
   * then latches the latest frame and its transform matrix.
   */
  public final void updateTexImage(SurfaceTexture texture)
  {
    if (this.needsTextureAttach)
    {
      int oldTextureId = this.textureId;
      // The previous texture is deleted before a new one is made, so repeated reattachment does
      // not accumulate textures.
      if (oldTextureId != -1)
      {
        float[] matrix = GlHelper.DEFAULT_MATRIX;
        GLES30.glDeleteTextures(1, new int[]{ oldTextureId }, 0);
      }
      float[] matrix = GlHelper.DEFAULT_MATRIX;
      int[] textures = new int[1];
      GLES30.glGenTextures(1, textures, 0);
      GlHelper.checkGlError(ByteStringDecoder.decode(new byte[]{}, 46));
      int newTextureId = textures[0];
      // External OES texture: nearest min filter, linear mag filter, clamped to edge
      GLES30.glBindTexture(36197, newTextureId);
      GlHelper.checkGlError(ByteStringDecoder.decode(new byte[]{}, 181) + newTextureId);
      GLES30.glTexParameterf(36197, 10241, 9728.0F);
      GLES30.glTexParameterf(36197, 10240, 9729.0F);
      GLES30.glTexParameterf(36197, 10242, 33071.0F);
      GLES30.glTexParameterf(36197, 10243, 33071.0F);
      GlHelper.checkGlError(ByteStringDecoder.decode(new byte[]{}, 5));
      this.textureId = newTextureId;
      // Attachment needs the GL context current on this thread, which drawFrame arranges before it
      // calls here.
      texture.attachToGLContext(newTextureId);
      this.needsTextureAttach = false;
    }
    // Latches the newest frame into the external texture; its transform matrix is then passed to
    // filter 0 in drawFrame.
    texture.updateTexImage();
    texture.getTransformMatrix(this.transformMatrix);
  }

  @Override
  public void run()
  {
    Looper.prepare();
    // Publishes the looper under this object's monitor and wakes any thread blocked in
    // waitForLooper.
    synchronized (this)
    {
      this.looper = Looper.myLooper();
      notifyAll();
    }
    Process.setThreadPriority(this.threadPriority);

    Looper.loop();

    // Runs only after the looper quits, so the cleanup happens on the thread that owns the EGL
    // context.
    getHandler().quit();
    getHandler().removeCallbacksAndMessages(null);
    releaseResources();
    this.running = false;
    Log.d(StringDecoder.decode(new byte[]{}, 203), ByteStringDecoder.decode(new byte[]{}, 2));
  }

  public void setSurface(Surface surface)
  {
    if (this.appContext == null) {
      return;
    }
    Log.d(StringDecoder.decode(new byte[]{}, 117), ByteStringDecoder.decode(new byte[]{}, 73));

    // The window surface is made current before any GL call, because the state calls and the
    // filters built in renderer.init need a current context.
    this.eglCore = new EglCore(null, 1);
    this.eglSurface = new EglWindowSurface(this.eglCore, surface, false);

    this.eglSurface.makeCurrent();

    // Disable dithering, enable face culling and depth testing
    GLES30.glDisable(3024);
    GLES30.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
    GLES30.glEnable(2884);
    GLES30.glEnable(2929);

    this.renderer.init(this.appContext);
  }

  public void postSize(int width, int height)
  {
    String tag = StringDecoder.decode(new byte[]{}, 229);
    StringBuilder builder = new StringBuilder();
    StringBuildHelper.appendDecoded(new byte[]{}, 90, builder, width);
    Log.d(tag, builder.append(StringDecoder.decode(new byte[]{}, 112)).append(height).toString());

    Handler handler = getHandler();
    // Message 2 carries width in arg1 and height in arg2 to the render thread's handler.
    handler.sendMessage(handler.obtainMessage(2, width, height));
  }

  public RenderHandler getHandler()
  {
    // Created on first use; it blocks until the thread's looper exists, and before start it gets a
    // null looper.
    if (this.handler == null) {
      this.handler = new RenderHandler(waitForLooper(), this);
    }
    return this.handler;
  }

  public void releaseResources()
  {
    Log.d(StringDecoder.decode(new byte[]{}, 166), ByteStringDecoder.decode(new byte[]{}, 152));
    if (this.overlayListener != null)
    {
      // The overlay's surface is made current first, so its filter is destroyed in its own context
      // before that surface and context are released.
      if (this.overlayListener.eglWindowSurface != null) {
        this.overlayListener.eglWindowSurface.makeCurrent();
      }
      if (this.overlayListener.imageReader != null)
      {
        this.overlayListener.imageReader.close();
        this.overlayListener.imageReader = null;
      }
      if (this.overlayListener.filter != null)
      {
        this.overlayListener.filter.destroy();
        this.overlayListener.filter = null;
      }
      if (this.overlayListener.eglWindowSurface != null)
      {
        this.overlayListener.eglWindowSurface.release();
        this.overlayListener.eglWindowSurface = null;
      }
      if (this.overlayListener.displayCore != null)
      {
        this.overlayListener.displayCore.release();
        this.overlayListener.displayCore = null;
      }
      this.overlayListener = null;
    }
    // Textures and filters belong to the main context, so it is made current again before they are
    // deleted; the EGL objects are released last.
    if (this.eglSurface != null) {
      this.eglSurface.makeCurrent();
    }
    if (this.textureId != -1)
    {
      float[] matrix = GlHelper.DEFAULT_MATRIX;
      int[] textures = { this.textureId };
      GLES30.glDeleteTextures(1, textures, 0);
      this.textureId = -1;
    }
    this.renderer.releaseBuffers();

    this.renderer.releaseRenderers();
    if (this.surfaceTextureRef != null) {
      this.surfaceTextureRef.clear();
    }
    if (this.eglSurface != null)
    {
      this.eglSurface.release();
      this.eglSurface = null;
    }
    if (this.eglCore != null)
    {
      this.eglCore.release();
      this.eglCore = null;
    }
  }

  public final Looper waitForLooper()
  {
    // Returns null at once if the thread has not started or has ended.
    if (!isAlive()) return null;
    synchronized (this)
    {
      // Interrupts are swallowed, so the wait ends only when the looper is set or the thread dies.
      while ((isAlive()) && (this.looper == null)) {
        try
        {
          wait();
        }
        catch (InterruptedException localInterruptedException) {}
      }
    }
    return this.looper;
  }

  /** Set once the page has started the thread (it is started only once). */
  public volatile boolean started;

  /** A capture asked for by the page; taken by the next drawn frame. */
  public static final class CaptureState
  {
    public boolean requested;
  }

  public final CaptureState captureState = new CaptureState();

  /** The lock of {@link #captureState}. */
  public Object getCaptureLock()
  {
    return this.lock;
  }

  /** The thread's looper, or null before it runs. */
  public Looper getRenderLooper()
  {
    return this.looper;
  }

  /** The second output of the thread, if it has one. */
  public OverlaySizeListener getResources()
  {
    return this.overlayListener;
  }

  /** The preview view has the size {@code width} x {@code height}; handled on the render thread. */
  public void updateSize(int width, int height)
  {
    postSize(width, height);
  }

  /** On the render thread: the view size changed, so the quad and the renderers follow it. */
  public void onSizeChanged(int width, int height)
  {
    // A zero frame size means no frame size is known yet, so the coordinate update, which divides
    // by it, is skipped.
    this.renderer.viewWidth = width;
    this.renderer.viewHeight = height;
    if (this.renderer.frameWidth != 0 && this.renderer.frameHeight != 0)
    {
      this.renderer.updateCoordinates();
      this.renderer.resizeRenderers();
    }
  }

  /**
   * On the render thread: latches the newest camera frame and draws it through the renderers onto the view's
   * surface; a requested capture reads the drawn picture back and hands it to the page.
   */
  public void drawFrame()
  {
    SurfaceTexture texture = this.surfaceTextureRef == null ? null : this.surfaceTextureRef.get();
    // Skips the frame until a SurfaceTexture, a window surface and the renderer buffers (built by
    // init) all exist.
    if (texture == null || this.eglSurface == null || this.renderer.vertexBuffer == null) {
      return;
    }
    this.eglSurface.makeCurrent();
    updateTexImage(texture);

    GLES30.glViewport(0, 0, this.renderer.viewWidth, this.renderer.viewHeight);
    GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);

    int frameTexture = this.textureId;
    GlFilter oes = this.renderer.renderers.get(0);
    if (oes instanceof ExternalTextureRenderer) {
      ((ExternalTextureRenderer) oes).setTextureTransform(this.transformMatrix);
    }
    // Each present stage takes the previous stage's output texture and returns its own framebuffer
    // texture; missing keys are passed over, so the chain works with keys 0 and 1 alone.
    for (int i = 0; i < 8; i++)
    {
      GlFilter stage = this.renderer.renderers.get(i);
      if (stage != null) {
        frameTexture = stage.drawToFramebuffer(frameTexture, this.renderer.vertexBuffer, this.renderer.texCoordBuffer);
      }
    }
    GlFilter display = this.renderer.renderers.get(8);
    if (display != null) {
      display.drawFrame(frameTexture, this.renderer.displayVertexBuffer, this.renderer.displayTexCoordBuffer);
    }
    this.frameCount += 1;

    boolean capture;
    // The flag is read and reset in one locked step, so each request yields a single capture.
    synchronized (this.lock)
    {
      capture = this.captureState.requested;
      this.captureState.requested = false;
    }
    if (capture) {
      // Reads back before swapBuffers, because EGL leaves the back buffer contents undefined after
      // a swap.
      deliverCapture(readPixels(this.renderer.viewWidth, this.renderer.viewHeight));
    }
    this.eglSurface.swapBuffers();
  }

  /** The current surface's {@code width} x {@code height} pixels, top row first. */
  public Bitmap readPixels(int width, int height)
  {
    if (width <= 0 || height <= 0) {
      return null;
    }
    // Four bytes per RGBA pixel; for example, 1080x1920 needs 8,294,400 bytes.
    ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
    GLES30.glReadPixels(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, pixels);
    pixels.rewind();
    Bitmap upsideDown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    upsideDown.copyPixelsFromBuffer(pixels);
    Matrix flip = new Matrix();
    // glReadPixels returns the bottom row first, so a vertical flip puts the top row first.
    flip.preScale(1.0F, -1.0F);
    Bitmap bitmap = Bitmap.createBitmap(upsideDown, 0, 0, width, height, flip, false);
    // createBitmap may return its source unchanged, and recycling it would then destroy the
    // result.
    if (bitmap != upsideDown) {
      upsideDown.recycle();
    }
    return bitmap;
  }

  private void deliverCapture(final Bitmap bitmap)
  {
    final BitmapCallback listener = this.renderMode.listener;
    if (bitmap == null || listener == null) {
      return;
    }
    // The callback runs on the main thread, and the bitmap passes to the listener without being
    // copied.
    new Handler(Looper.getMainLooper()).post(new Runnable()
    {
      @Override
      public void run()
      {
        listener.onBitmapReady(bitmap);
      }
    });
  }
}
