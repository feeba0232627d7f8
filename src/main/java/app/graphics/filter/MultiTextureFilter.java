/*
 * Runs a shader with two textures that the filter loads itself, plus three float uniforms.
 * initProgram resolves the locations, loads both textures and sets the defaults; onDrawArraysBegin
 * binds the textures and uploads the floats before each draw; destroy frees the textures.
 */
package app.graphics.filter;

import android.content.Context;
import android.opengl.GLES30;
import app.util.codec.ByteStringDecoder;
import app.gl.drawable.GlFilter;
import app.gl.util.GlHelper;
import app.util.codec.StringDecoder;

public class MultiTextureFilter extends GlFilter {

	public int sampler1Location;
	public int sampler2Location;

	public int sampler1Unit;
	public int sampler2Unit;

	public float strength;
	public float scaleA;
	public float offsetB;

	public int strengthLocation;
	public int scaleALocation;
	public int offsetBLocation;

	public MultiTextureFilter(final Context context) {
		super(context,

				StringDecoder.ByteStringDecryptor(new byte[]{}, 8),
				GlHelper.readAssetText(context,
						StringDecoder.ByteStringDecryptor(new byte[]{}, 70)));
	}

	@Override
	public void destroy() {
		super.destroy();
		// The two ids returned by GlHelper.loadTexture are freed after the base cleanup runs,
		// reading two names from index 0 of the array.
		GLES30.glDeleteTextures(2, new int[] { sampler1Unit, sampler2Unit }, 0);
	}

	@Override
	public void initProgram() {
		super.initProgram();
		sampler1Location = GLES30.glGetUniformLocation(program,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 222));
		sampler2Location = GLES30.glGetUniformLocation(program,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 203));

		// If the shader has no uniform of this name, the location is -1, and the matching
		// glUniform1f call in onDrawArraysBegin is silently ignored.
		scaleALocation = GLES30.glGetUniformLocation(program,
				ByteStringDecoder.decryptString(new byte[]{}, 110));
		offsetBLocation = GLES30.glGetUniformLocation(program,
				ByteStringDecoder.decryptString(new byte[]{}, 198));
		strengthLocation = GLES30.glGetUniformLocation(program,
				ByteStringDecoder.decryptString(new byte[]{}, 222));

		// Because loading happens here, each initProgram call loads fresh textures, and only
		// destroy releases the ids.
		sampler1Unit = GlHelper.loadTexture(context,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 181));
		sampler2Unit = GlHelper.loadTexture(context,
				ByteStringDecoder.decryptString(new byte[]{}, 133));

		// These defaults overwrite any values a caller set, whenever the program is rebuilt.
		scaleA = 1.040816f;
		offsetB = 0.01960784f;
		strength = 1.0f;
	}

	@Override
	public void onDrawArraysBegin() {
		GlHelper.bindTexture(sampler1Location, sampler1Unit, 1);

		GlHelper.bindTexture(sampler2Location, sampler2Unit, 2);

		GLES30.glUniform1f(scaleALocation, scaleA);
		GLES30.glUniform1f(offsetBLocation, offsetB);
		GLES30.glUniform1f(strengthLocation, strength);
	}

}
