// Stand-in for AMap location (com.amap.api.location): a location client that hands on to Android's
// LocationManager (GPS first when the options say so, else the network provider) rather than to AMap's service.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
        privacyShown = shown && contains;
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * The last location Android knows from the preferred provider (then the other one), or null: none before the
     * user agreed to the privacy terms, none without the location permission.
     */
    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation() {
        if (!privacyShown || !privacyAgreed) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        String first = option.isGpsFirst() ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String second = option.isGpsFirst() ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        try {
            Location location = manager.getLastKnownLocation(first);
            return location != null ? location : manager.getLastKnownLocation(second);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
