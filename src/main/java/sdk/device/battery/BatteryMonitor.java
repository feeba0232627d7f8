package sdk.device.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Keeps the battery state from the system's battery broadcasts ({@link #receiver}, registered at start): the level in
 * percent, whether it is charging, and the temperature in tenths of a degree.
 */
public final class BatteryMonitor {
    public static final class Holder {
        public static final BatteryMonitor instance = new BatteryMonitor();
    }

    public volatile int level = -1;
    public volatile boolean charging;
    public volatile int temperature;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) return;
            int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            level = raw < 0 || scale <= 0 ? -1 : raw * 100 / scale;
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        }
    };

    private BatteryMonitor() {
    }
}
