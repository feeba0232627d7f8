package ad.bridge;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import ad.callback.BiConsumer;
import AppCore.util.NullChecks.Preconditions;

public final class StatusCallback implements BiConsumer {
    public final AdSession session;

    public StatusCallback(AdSession adSession) {
        this.session = adSession;
    }

    @Override // ad.callback.BiConsumer
    public final void onResult(Object obj, Object obj2) {
        AdSession adSession = this.session;
        AdStatus adStatus = (AdStatus) obj;
        String str = (String) obj2;
        Preconditions.checkNotNull(adSession, app.security.text.codec.strings.StringDecoder.decryptString(new byte[]{}, 64));
        Preconditions.checkNotNullParameter(adStatus, app.security.text.codec.strings.StringDecoder.decryptString(new byte[]{}, 29));
        Preconditions.checkNotNullParameter(str, StringDecoder.ByteStrings.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 33));
        adSession.onStatusChanged(adStatus, str);
    }
}
