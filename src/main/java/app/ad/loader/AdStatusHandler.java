/*
 * Filters ad status events so that most kinds reach a loader at most once. Each instance captures
 * a status, a BaseAdLoader and a placement string. accept picks a flag on the loader by that
 * status and calls checkStatus only when the flag changes from false to true.
 */
package app.ad.loader;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import ad.callback.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AdStatusHandler implements Consumer {
    public final BaseAdLoader loader;
    public final String placement;
    public final AdStatus status;

    public AdStatusHandler(AdStatus adStatus, BaseAdLoader baseAdLoader, String str) {
        this.status = adStatus;
        this.loader = baseAdLoader;
        this.placement = str;
    }

    @Override // ad.callback.Consumer
    public final void accept(Object obj) {
        AdStatus adStatus = this.status;
        BaseAdLoader baseAdLoader = this.loader;
        String str = this.placement;
        Boolean bool = (Boolean) obj;
        // All three captured values must be non-null, or accept throws before any flag is touched.
        Intrinsics.checkNotNull(adStatus, app.util.codec.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 118));
        Intrinsics.checkNotNull(baseAdLoader, app.util.codec.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 21));
        Intrinsics.checkNotNull(str, app.util.codec.ByteStringDecoder.ByteStringDecryptor(new byte[]{}, 89));
        // The flags belong to the loader, so every handler built for the same loader shares them.
        // For example, with two CLOSE events, the first turns closed from false to true and calls
        // checkStatus. The second finds closed already true and returns without reporting.
        switch (adStatus) {
            case LOAD_SUCCESS: // decompiled case 1
                // The test and the set happen in one compareAndSet call, so a flag that is already
                // set keeps checkStatus from being called again for that status.
                if (baseAdLoader.loaded.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            case SHOW_SUCCESS: // decompiled case 2
                if (baseAdLoader.shown.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            // Load and show failures share one failed flag. After a LOAD_FAILED, a later
            // SHOW_FAILED on the same loader is dropped, and the same holds the other way round.
            case LOAD_FAILED: // decompiled case 3
            case SHOW_FAILED: // decompiled case 9
                if (baseAdLoader.failed.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            case CLOSE: // decompiled case 4
                if (baseAdLoader.closed.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            case CLICK: // decompiled case 5; case 10 (a second click status) has no constant in AdStatus
                if (baseAdLoader.clicked.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            // EXPIRED sets its flag without testing it first and always reports, so each repeated
            // expiry reaches checkStatus.
            case EXPIRED: // decompiled case 6
                baseAdLoader.expired.set(true);
                baseAdLoader.checkStatus(adStatus, str);
                return;
            case REWARD: // decompiled case 7
                if (baseAdLoader.rewarded.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            case DESTROYED: // decompiled case 8
                if (baseAdLoader.destroyed.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            case PAUSED: // decompiled case 11
                if (baseAdLoader.paused.compareAndSet(false, true)) {
                    baseAdLoader.checkStatus(adStatus, str);
                    return;
                }
                return;
            default: // LOAD_START, LOAD_END and ERROR have no once-only flag: each one is reported
                baseAdLoader.checkStatus(adStatus, str);
                return;
        }
    }
}
