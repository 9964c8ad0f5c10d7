/*
 * Reports GPS availability as a status code string. It returns "1" when neither fine nor coarse
 * location permission is granted, and "0" when the GPS provider is both enabled and present. It
 * returns "4" in every other case, including a null LocationManager, a disabled or missing
 * provider, or an exception from either query.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.location.LocationProvider;

import java.io.Serializable;

public final class LocationProviderCheck extends DataProvider {

    public final Context context;
    public final LocationManager locationManager;

    public LocationProviderCheck(
            Context context,
            LocationManager locationManager
    ) {
        super(zone.bi.mobile.fingerprint.api.ParameterType.r0);
        this.context = context;
        this.locationManager = locationManager;
    }

    @Override
    public final Serializable collectValue() {
        // Holding either permission is enough to go on to the GPS check.
        if (!DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                !DeviceUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            return "1";
        } else if (locationManager != null) {
            try {
                boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                LocationProvider locationProvider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
                // Both conditions are required; an enabled flag with no provider object still ends
                // at "4".
                if (enabled && locationProvider != null) {
                    return "0";
                }
            } catch (Exception e) { }
        }
        return "4";
    }
}
