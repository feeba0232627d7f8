/*
 * Binds one caller-supplied texture to a shader program before each draw. initProgram finds the
 * sampler's uniform location after the base setup runs, and onDrawArraysBegin binds the texture at
 * that location.
 */
package app.graphics.filter;

import android.content.Context;
import android.opengl.GLES30;
import app.util.codec.ByteStringDecoder;
import app.gl.drawable.GlFilter;
import app.gl.util.GlHelper;
import app.util.codec.StringDecoder;

public class SingleTextureFilter extends GlFilter {

	public int sampler1Location;

	/**
	 * This is never assigned here, so the caller must set it before drawing, or the default value
	 * 0 is bound.
	 */
	public int sampler1Unit;

	public SingleTextureFilter(final Context context) {
		super(context,
				// vertex shader source
				StringDecoder.ByteStringDecryptor(new byte[]{}, 151),
				// fragment shader source, read from assets
				GlHelper.readAssetText(context,
						ByteStringDecoder.decryptString(new byte[]{}, 135)));
	}

	@Override
	public void initProgram() {
		super.initProgram();

		sampler1Location = GLES30.glGetUniformLocation(program,
				StringDecoder.ByteStringDecryptor(new byte[]{}, 38));

	}

	@Override
	public void onDrawArraysBegin() {
		GlHelper.bindTexture(sampler1Location, sampler1Unit, 1);
	}

}
