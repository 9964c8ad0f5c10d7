/*
 * Static helpers that read location state. One checks whether the GPS provider is enabled and
 * present, one picks the enabled provider with the most accurate last fix, and one tells whether
 * location is switched on for the whole system on any API level.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public abstract class LocationUtils {

    public static boolean isGpsProviderAvailable(final LocationManager locationManager) {
        // A disabled provider returns false before getProvider is called, and a SecurityException
        // from that lookup also counts as unavailable.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        try {
            return locationManager.getProvider(LocationManager.GPS_PROVIDER) != null;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static Location getBestLastKnownLocation(final LocationManager locationManager) {
        Location bestResult = null;
        for (String provider : locationManager.getProviders(/* enabledOnly */ true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) continue;
            // A lower getAccuracy is a tighter radius, so a 5 m fix replaces a 20 m one and a tie
            // keeps the earlier provider. The result is null when no enabled provider has a last
            // location.
            if (bestResult == null || location.getAccuracy() < bestResult.getAccuracy()) {
                bestResult = location;
            }
        }
        return bestResult;
    }

    public static boolean isLocationEnabled2(final Context context) {
         // API 28 offers LocationManager.isLocationEnabled. Older releases read LOCATION_MODE
         // instead, and a missing setting counts as off.
         if (Build.VERSION.SDK_INT >= 28) {
             return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
         } else {
             return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != 0;
         }
    }
}
