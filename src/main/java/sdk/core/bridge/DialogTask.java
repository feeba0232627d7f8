/*
 * Runnable that shows a RewardDialog with the message on the host's activity, wiring a
 * ClickHandler to send its actions to native code.
 */
package sdk.core.bridge;

import sdk.core.kit.main.dialog.RewardDialog;

public class DialogTask implements Runnable {
    public final CoreManager host;
    public final String title;
    public final String message;

    @Override
    public void run() {
        RewardDialog dialog = new RewardDialog(host.getActivity(), message);
        dialog.actionListener = new ClickHandler();
        dialog.show();
    }

    public DialogTask(CoreManager host, String title, String message) {
        this.host = host;
        this.title = title;
        this.message = message;
    }
}
