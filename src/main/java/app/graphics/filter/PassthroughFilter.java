package app.graphics.filter;

import android.content.Context;
import app.core.codec.ByteStringDecoder;
import app.gl.util.GlHelper;
import codec.strings.StringDecoder;

public class PassthroughFilter extends SingleFilterBase {

	public PassthroughFilter(final Context context) {

		super(context,

				GlHelper.readAssetText(context,
						ByteStringDecoder.decryptString(new byte[]{}, 254)),
				GlHelper.readAssetText(context,
						StringDecoder.ByteStringDecryptor(new byte[]{}, 72)));
	}

}
