/*
 * Runs a shader program with two caller-supplied textures and one float uniform. initProgram
 * resolves the three uniform locations and resets strength, and onDrawArraysBegin binds both
 * textures and uploads strength before each draw.
 */
package app.graphics.filter;

import android.content.Context;
import android.opengl.GLES20;
import app.gl.drawable.GlFilter;
import app.gl.util.GlHelper;
import app.util.codec.StringDecoder;

public class DualTextureFilter extends GlFilter {

	public int sampler2Location;
	public int firstSamplerLocation;

	public int sampler2Unit;
	/**
	 * Neither unit is ever assigned in this class, so both stay 0 until the caller sets them
	 * before drawing.
	 */
	public int sampler1Unit;

	public float strength;

	public int strengthLocation;

	public DualTextureFilter(final Context context) {
		super(context,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 3),
				GlHelper.readAssetText(context, StringDecoder.ByteStringDecryptor(new byte[]{}, 225)));

	}

	@Override
	public void initProgram() {
		super.initProgram();

		firstSamplerLocation = GLES20.glGetUniformLocation(program,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 82));

		sampler2Location = GLES20.glGetUniformLocation(program,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 98));
		strengthLocation = GLES20.glGetUniformLocation(program,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 38));

		// This is reset to 1.0 every time the program is built, which discards any value a caller
		// set earlier.
		strength = 1.0f;
	}

	@Override
	public void onDrawArraysBegin() {
		GlHelper.bindTexture(firstSamplerLocation, sampler1Unit, 1);

		GlHelper.bindTexture(sampler2Location, sampler2Unit, 2);

		GLES20.glUniform1f(strengthLocation, strength);
	}
}
