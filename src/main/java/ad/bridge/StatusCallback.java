/*
 * Turns a two-argument callback into a status update for one AdSession. accept casts its arguments
 * to an AdStatus and a String, null-checks the session and both values, then passes them to the
 * session's onStatusChanged.
 */
package ad.bridge;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import ad.callback.BiConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCallback implements BiConsumer {
    public final AdSession session;

    public StatusCallback(AdSession adSession) {
        this.session = adSession;
    }

    @Override // ad.callback.BiConsumer
    public final void accept(Object obj, Object obj2) {
        AdSession adSession = this.session;
        // The casts run before any null check, so a first argument that is not an AdStatus throws
        // ClassCastException instead.
        AdStatus adStatus = (AdStatus) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNull(adSession, app.util.codec.StringDecoder.decryptString(new byte[]{}, 64));
        Intrinsics.checkNotNullParameter(adStatus, app.util.codec.StringDecoder.decryptString(new byte[]{}, 29));
        Intrinsics.checkNotNullParameter(str, app.util.codec.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 33));
        adSession.onStatusChanged(adStatus, str);
    }
}
