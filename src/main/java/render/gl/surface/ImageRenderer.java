/*
 * Holds the quad geometry and the chain of GL filters for the camera preview, and fits the frame
 * to the view. init builds four float buffers from the shared vertex and texture coordinates and
 * registers filters under keys 0, 1 and 8. updateCoordinates rewrites only the first pair of
 * buffers to scale the frame, while the display pair keeps the full quad. resizeRenderers and
 * releaseRenderers both scan keys 0 to 9, so a filter stored at a higher key is never resized or
 * destroyed.
 */
package render.gl.surface;

import android.content.Context;
import android.util.SparseArray;

import com.mc.cpyr.module_photo.camera.render.ScaleType;

import java.nio.FloatBuffer;

import app.camera.ViewState;
import app.gl.drawable.ExternalTextureRenderer;
import app.gl.drawable.GlFilter;
import app.photo.module.camera.render.gl.filter.effect.SimpleFilter;
import app.photo.module.camera.util.GlGeometry;
import app.gl.util.GlHelper;

public class ImageRenderer
{
  /**
   * Keys 0 to 7 are offscreen stages drawn in key order, and key 8 is the pass that draws to the
   * view.
   */
  public SparseArray<GlFilter> renderers = new SparseArray<>();
  public FloatBuffer vertexBuffer;
  public FloatBuffer texCoordBuffer;
  /**
   * The display buffers keep the unscaled quad because updateCoordinates never writes to them.
   */
  public FloatBuffer displayVertexBuffer;
  public FloatBuffer displayTexCoordBuffer;
  public ScaleType scaleType = ScaleType.CENTER_CROP;
  public ViewState program = ViewState.INSTANCE;
  /**
   * Frame size is the camera image, and view size is the output surface; updateCoordinates divides
   * by both.
   */
  public int frameWidth;
  public int frameHeight;
  public int viewWidth;
  public int viewHeight;

  public final void initBuffers()
  {
    // Drops all four buffers first, so calling this again resets any scaled coordinates to the
    // defaults.
    releaseBuffers();

    float[] vertices = GlGeometry.VERTEX_COORDS;
    this.vertexBuffer = GlHelper.toFloatBuffer(vertices);

    float[] texCoords = GlGeometry.TEXTURE_COORDS;
    this.texCoordBuffer = GlHelper.toFloatBuffer(texCoords);

    this.displayVertexBuffer = GlHelper.toFloatBuffer(vertices);
    this.displayTexCoordBuffer = GlHelper.toFloatBuffer(texCoords);
  }

  public void init(Context context)
  {
    initBuffers();

    // Destroys any existing filters before new ones are put under the same keys, so a second init
    // does not leak the old GL objects.
    releaseRenderers();

    this.renderers.put(0, new ExternalTextureRenderer(context));
    this.renderers.put(1, new SimpleFilter(context));

    this.renderers.put(8, new GlFilter(context));
  }

  /**
   * Scales the vertices (CENTER_INSIDE) or the texture coordinates (CENTER_CROP)
   * so that the frame fits into or fills the view.
   */
  public final void updateCoordinates()
  {
    float[] vertices = GlGeometry.VERTEX_COORDS;
    float[] texCoords = GlGeometry.TEXTURE_COORDS;

    // Frame and view sizes must be nonzero, since each is a divisor. For a 1000x500 frame in a
    // 500x500 view: scale is max(0.5, 1.0) = 1.0, scaled size 1000x500, texScaleX 2 and texScaleY
    // 1.
    float scale = Math.max((float) this.viewWidth / this.frameWidth, (float) this.viewHeight / this.frameHeight);
    int scaledWidth = Math.round(this.frameWidth * scale);
    int scaledHeight = Math.round(this.frameHeight * scale);

    float texScaleX = (float) scaledWidth / this.viewWidth;
    float texScaleY = (float) scaledHeight / this.viewHeight;

    float[] outVertices = null;
    float[] outTexCoords = null;
    if (this.scaleType == ScaleType.CENTER_INSIDE)
    {
      outVertices = new float[8];
      // Even-index components are divided by texScaleY and odd-index ones by texScaleX, which
      // shrinks the quad inside the view.
      outVertices[0] = (vertices[0] / texScaleY);outVertices[1] = (vertices[1] / texScaleX);
      outVertices[2] = (vertices[2] / texScaleY);outVertices[3] = (vertices[3] / texScaleX);
      outVertices[4] = (vertices[4] / texScaleY);outVertices[5] = (vertices[5] / texScaleX);
      outVertices[6] = (vertices[6] / texScaleY);outVertices[7] = (vertices[7] / texScaleX);
    }
    else if (this.scaleType == ScaleType.CENTER_CROP)
    {
      outTexCoords = new float[8];

      float xOffset = 1.0F / texScaleX;
      float yOffset = 1.0F / texScaleY;
      // Half of the part cut away on each axis. In the 1000x500 example, xOffset = (1 - 1/2) / 2 =
      // 0.25 and yOffset = 0, so the middle half of the frame is sampled horizontally.
      xOffset = (1.0F - xOffset) / 2.0F;
      yOffset = (1.0F - yOffset) / 2.0F;

      // A zero component becomes the offset, and any other value becomes 1 minus the offset; for
      // example, x 0 becomes 0.25 and x 1 becomes 0.75.
      outTexCoords[0] = flipCoord(texCoords[0], xOffset);outTexCoords[1] = flipCoord(texCoords[1], yOffset);
      outTexCoords[2] = flipCoord(texCoords[2], xOffset);outTexCoords[3] = flipCoord(texCoords[3], yOffset);
      outTexCoords[4] = flipCoord(texCoords[4], xOffset);outTexCoords[5] = flipCoord(texCoords[5], yOffset);
      outTexCoords[6] = flipCoord(texCoords[6], xOffset);outTexCoords[7] = flipCoord(texCoords[7], yOffset);
    }
    // For any other scale type, both arrays keep the default coordinates.
    if (outVertices == null) {
      outVertices = vertices;
    }
    if (outTexCoords == null) {
      outTexCoords = texCoords;
    }
    if ((this.vertexBuffer == null) || (this.texCoordBuffer == null)) {
      initBuffers();
    }
    // Clearing before put and rewinding to position 0 afterwards lets GL read all eight floats
    // from the start of the buffer.
    this.vertexBuffer.clear();
    this.vertexBuffer.put(outVertices).position(0);
    this.texCoordBuffer.clear();
    this.texCoordBuffer.put(outTexCoords).position(0);
  }

  public final float flipCoord(float flip, float coord) { return flip != 0.0F ? 1.0F - coord : coord; }

  public final void releaseBuffers()
  {
    if (this.displayVertexBuffer != null) {
      this.displayVertexBuffer.clear();
      this.displayVertexBuffer = null;
    }
    if (this.displayTexCoordBuffer != null) {
      this.displayTexCoordBuffer.clear();
      this.displayTexCoordBuffer = null;
    }
    if (this.vertexBuffer != null) {
      this.vertexBuffer.clear();
      this.vertexBuffer = null;
    }
    if (this.texCoordBuffer != null) {
      this.texCoordBuffer.clear();
      this.texCoordBuffer = null;
    }
  }

  public final void releaseRenderers()
  {
    for (int i = 0; i < 10; i++) {
      if (this.renderers.get(i) != null) {
        this.renderers.get(i).destroy();
      }
    }
    this.renderers.clear();
  }

  public final void resizeRenderers()
  {
    for (int i = 0; i < 10; i++) {
      if (this.renderers.get(i) != null) {
        this.renderers.get(i).onOutputSizeChanged(this.frameWidth, this.frameHeight);
        if (i < 8)
          this.renderers.get(i).createFramebuffers(this.frameWidth, this.frameHeight);
        // Every filter renders at view size, but only keys below 8 get framebuffers at frame size;
        // key 8 draws straight to the surface.
        this.renderers.get(i).setOutputSize(this.viewWidth, this.viewHeight);
      }
    }
  }
}
