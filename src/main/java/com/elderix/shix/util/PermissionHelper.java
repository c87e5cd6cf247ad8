/*
 * Reports whether device location is switched on and opens the system settings screen where the
 * user can turn it on.
 */
package com.elderix.shix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.evtenor.lib.app.EvteNor;

public class PermissionHelper {

    /**
     * Whether location (network or GPS provider) is enabled
     */
    public static boolean isLocationEnable() {
        LocationManager locationManager =
                (LocationManager) EvteNor.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // With no location service, location is reported as off.
        if (locationManager == null) {
            return false;
        }

        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return networkProvider || gpsProvider;
    }

    /**
     * Opens the system location settings
     */
    public static void setLocationEnable(Activity activity) {
        // Nothing reports back to the activity, so isLocationEnable must be asked again once the
        // user returns.
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(locationIntent);
    }
}
