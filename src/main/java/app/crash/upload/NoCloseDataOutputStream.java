package app.crash.upload;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Lets code that closes its stream run without closing the underlying one.
 */
public class NoCloseDataOutputStream extends DataOutputStream {
	public NoCloseDataOutputStream(OutputStream out) {
		super(out);
	}


	// Ignored; the stream is only closed through closeUnderlying().
	@Override
	public void close() {
	}

	public void closeUnderlying() throws IOException {
		super.close();
	}
}
