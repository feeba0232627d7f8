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
  public int textureId = -1;
  public OverlaySizeListener overlayListener;
  public volatile boolean running;
  public volatile boolean needsTextureAttach;
  public int frameCount;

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
      texture.attachToGLContext(newTextureId);
      this.needsTextureAttach = false;
    }
    texture.updateTexImage();
    texture.getTransformMatrix(this.transformMatrix);
  }

  @Override
  public void run()
  {
    Looper.prepare();
    synchronized (this)
    {
      this.looper = Looper.myLooper();
      notifyAll();
    }
    Process.setThreadPriority(this.threadPriority);

    Looper.loop();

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
    handler.sendMessage(handler.obtainMessage(2, width, height));
  }

  public RenderHandler getHandler()
  {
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
    if (!isAlive()) return null;
    synchronized (this)
    {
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
}
