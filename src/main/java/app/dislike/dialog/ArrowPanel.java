/*
 * Panel stored in slot 0 of the dialog's panel array. It keeps the owning dialog and the shared
 * host holder, and takes its context from the application-wide owner.
 */
package app.dislike.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.module.feed.core.common.util.AppContext;

public class ArrowPanel implements DislikePanel {
    public Context context = AppContext.owner;
    public DislikeDialog.HostHolder host;
    public DislikeDialog dialog;
    public ViewGroup container;
    public View pageView;

    public ArrowPanel(AliasName flipper, DislikeDialog dialog, DislikeDialog.HostHolder host) {
        this.dialog = dialog;
        this.host = host;
    }

}
