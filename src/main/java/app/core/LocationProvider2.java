/*
 * Reports the device altitude, in whole meters as a string, from the best last known location, and
 * caches it in the CacheStore. A fresh cached value is returned without querying only when no GPS
 * provider is usable. Otherwise a new reading needs fine-location permission, a location manager
 * and a known location, and each missing piece raises ProbeException with code 1. All throwables
 * pass out unchanged through sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.LoadState;

public final class LocationProvider2 extends DataProvider implements TimedCache {
   public final Context context;
   public final CacheStore config;
   public final LocationManager locationManager;
   public final LoadState cacheStore;

   public LocationProvider2(Context context, CacheStore config, LocationManager locationManager, LoadState cacheStore) {
      super(ParameterType.LOCATION);
      this.context = context;
      this.config = config;
      this.locationManager = locationManager;
      this.cacheStore = cacheStore;
   }

   @Override
   public final CacheStore storage() {
      return this.config;
   }

   @Override
   public final Serializable collectValue() {
      try {
         // getIfFresh and put work on the store returned by storage(), looked up by the
         // LoadState's key.
         String cached = (String) getIfFresh(this.cacheStore.key);
         LocationManager manager = this.locationManager;
         // When GPS is usable, a new reading is preferred over the cache.
         if (cached != null && (manager == null || !LocationUtils.isGpsProviderAvailable(manager))) {
            return cached;
         }
         if (!DeviceUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            throw new ProbeException("permission ACCESS_FINE_LOCATION was not granted", 1);
         }
         if (manager == null) {
            throw new ProbeException("mLocationManager == null", 1);
         }
         Location location = LocationUtils.getBestLastKnownLocation(manager);
         if (location == null) {
            throw new ProbeException("bestLocation == null", 1);
         }
         // Altitude in whole meters, without the fractional part
         String altitudeText = Double.toString(location.getAltitude());
         String altitude;
         // Example: altitude 123.75 gives "123" and -4.2 gives "-4"; text without a dot gives an
         // empty altitude.
         if (!altitudeText.isEmpty() && altitudeText.contains(".")) {
            altitude = altitudeText.substring(0, altitudeText.indexOf('.'));
         } else {
            altitude = "";
         }
         // Only successful reads reach put, so a failure leaves the cache as it was.
         put(altitude);
         return altitude;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions that collectValue() does not declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
