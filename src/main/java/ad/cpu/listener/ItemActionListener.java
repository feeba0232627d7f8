/*
 * Routes ad entry status changes to a lifecycle listener, together with the host activity. accept
 * switches on the ordinal of the entry's status: 3 calls onUnbind, 4 calls onDetach and 7 calls
 * onStart, each passing the entry's value. Every other ordinal is ignored.
 */
package ad.cpu.listener;

import androidx.fragment.app.FragmentActivity;

import app.ad.manager.model.AdEntry;
import app.ad.status.listener.AdLoadConfig;
import app.ui.model.LifecycleListener;
import ad.callback.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.StringDecoder;

public final class ItemActionListener implements Consumer<AdEntry<AdLoadConfig>> {

    public final LifecycleListener callback;

    public final FragmentActivity activity;

    public ItemActionListener(LifecycleListener lifecycleListener, FragmentActivity fragmentActivity) {
        this.callback = lifecycleListener;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(AdEntry<AdLoadConfig> entry) {
        FragmentActivity activity = this.activity;

        Intrinsics.checkNotNull(activity, StringDecoder.ByteStringDecryptor(new byte[]{}, 149));

        // Dispatch depends on the enum's declaration order, so reordering its constants changes
        // which callback fires.
        int ordinal = entry.status.ordinal();
        switch (ordinal) {
            case 3:
                // A null callback turns each case into a no-op, while a null activity has already
                // thrown at the check above.
                if (this.callback != null) {
                    this.callback.onUnbind(this.activity, entry.value);
                }
                break;
            case 4:
                if (this.callback != null) {
                    this.callback.onDetach(this.activity, entry.value);
                }
                break;
            case 7:
                if (this.callback != null) {
                    this.callback.onStart(this.activity, entry.value);
                }
                break;
            default:
                break;
        }
    }
}
