/*
 * Reacts to each ad status entry for an ad-display activity. It logs the entry and ignores it once
 * the activity is finishing or destroyed. Otherwise it forwards the entry to the static result
 * callback in AdActivity. It then hides the loading layout when the ad shows, or clears that
 * callback and finishes the activity on close or error.
 */
package ad.flow;

import android.view.View;

import ad.callback.Consumer;
import app.ad.manager.model.AdEntry;
import app.ad.status.listener.AdLoadConfig;
import app.logging.Log2Kt;
import app.ui.ad.binding.LoadingBaseBinding;
import com.vellafen.api.biz.ad.AdActivity;
import app.util.codec.StringDecoder;

import java.lang.ref.SoftReference;

public final class AdActivityConsumer implements Consumer<AdEntry<AdLoadConfig>> {
    public final AdActivity activity;
    /**
     * Params object whose isFallback flag is set to true once an ad has shown.
     */
    public final AdActivity.AdParams listener;

    public AdActivityConsumer(final AdActivity activity, final AdActivity.AdParams listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void accept(final AdEntry<AdLoadConfig> o) {
        final AdActivity activity = this.activity;
        final AdActivity.AdParams listener = this.listener;
        final AdEntry it = (AdEntry) o;
        final AdActivity.Launcher launcher = AdActivity.Launcher;

        Log2Kt.info(AdConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 71),
                StringDecoder.decode(new byte[]{}, 218) + it, null);
        // Returning here means neither the callback nor any view is touched after the activity
        // starts tearing down.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Either the static reference or its referent may be gone; in both cases the entry is
        // simply not forwarded.
        final SoftReference<Consumer<AdEntry<AdLoadConfig>>> softReference = AdActivity.resultCallback;
        if (softReference != null) {
            final Consumer consumer = (Consumer) softReference.get();
            if (consumer != null) {
                consumer.accept(it);
            }
        }
        // The ad on screen hides the loading layout; its close or an error closes the activity
        switch (it.status) {
            case SHOW_SUCCESS: {
                ((LoadingBaseBinding) activity.getBinding()).loadingLayout.setVisibility(View.GONE);
                listener.isFallback = true;
                return;
            }
            case CLOSE:
            case ERROR: {
                // Drops the shared callback before finishing, so no later entry is forwarded to
                // it.
                AdActivity.resultCallback = null;
                activity.finish();
                return;
            }
            // Other statuses were already logged and forwarded and change nothing here.
            default:
                return;
        }
    }
}
