package ad.manager.view;

/**
 * Runs 2 s after a plaque or video ad was opened: while the banner is meant to be shown, its
 * visibility is checked again, so the banner steps aside while full-screen content is up.
 */
public class DelayedOpenTask implements Runnable {
    public final AdController controller;

    public DelayedOpenTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.bannerState == 1) {
            controller.showBanner();
        }
    }
}
