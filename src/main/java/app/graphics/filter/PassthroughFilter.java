/*
 * Builds a filter whose vertex and fragment shader sources are both read as text through
 * GlHelper.readAssetText, with no uniforms or per-draw state of its own.
 */
package app.graphics.filter;

import android.content.Context;
import app.util.codec.ByteStringDecoder;
import app.gl.util.GlHelper;
import app.util.codec.StringDecoder;

public class PassthroughFilter extends SingleFilterBase {

	public PassthroughFilter(final Context context) {

		super(context,

				GlHelper.readAssetText(context,
						ByteStringDecoder.decryptString(new byte[]{}, 254)),
				GlHelper.readAssetText(context,
						StringDecoder.ByteStringDecryptor(new byte[]{}, 72)));
	}

}
