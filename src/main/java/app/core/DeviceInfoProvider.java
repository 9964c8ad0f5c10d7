/*
 * Returns one device property, chosen by the integer type fixed at construction, as a
 * Serializable. The properties include network addresses, locale, daylight-saving minutes, model
 * and manufacturer names, uptime, UTC offset, platform name and SDK level. Each call reads current
 * system values with no caching. Every throwable leaves collectValue unchanged through
 * sneakyThrow, and fallback gives type 4, whose collection always throws, its own value.
 */
package app.core;

import android.os.Build;
import android.os.SystemClock;

import java.io.Serializable;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class DeviceInfoProvider extends DataProvider {
   /**
    * Any value not handled by a numbered case, negative ones included, selects the IPv4 branch.
    */
   public final int type;

   public DeviceInfoProvider(ParameterType collection, int type) {
      super(collection);
      this.type = type;
   }

   @Override
   public final Serializable collectValue() {
      try {
         String result = "";
         switch(this.type) {
         // Scans the interfaces in enumeration order and returns on the first non-loopback IPv6
         // address.
         case 0:
            try {
               Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

               while(interfaces.hasMoreElements()) {
                  Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();

                  while(addresses.hasMoreElements()) {
                     InetAddress address = addresses.nextElement();
                     if(address instanceof Inet6Address && !address.isLoopbackAddress()) {
                        String hostAddress = address.getHostAddress();
                        if(hostAddress != null) {
                           result = hostAddress;
                           try {
                              // Cut off the scope id after '%'
                              if(!hostAddress.isEmpty() && hostAddress.contains("%")) {
                                 // 37 is the character code of '%'. Example: "fe80::1%wlan0"
                                 // becomes "fe80::1".
                                 result = hostAddress.substring(0, hostAddress.indexOf(37));
                              }
                           } catch (Error e) {
                              // An Error raised while trimming keeps the untrimmed address.
                              result = hostAddress;
                           }
                        }

                        // Returns on the first matching address even when its text was null.
                        return result;
                     }
                  }
               }
            } catch (SocketException e) {
               throw new CollectionException(e.getMessage(), e);
            }

            // Reached when no interface has a non-loopback IPv6 address, so the call fails instead
            // of returning a value.
            throw new CollectionException("Uncaught exception");
         case 1:
            return "";
         case 2:
            // The SDK level only chooses which DeviceUtils.decryptAes call provides the value.
            // Levels outside 24 to 35 reach the first call of the ternary.
            if(Build.VERSION.SDK_INT == 35) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT == 34) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT == 33) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT == 32) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT == 31) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT == 30) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT == 29) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT == 28) {
               return DeviceUtils.decryptAes(new byte[0]);
            } else if(Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
               return Build.VERSION.SDK_INT != 24 && Build.VERSION.SDK_INT != 25?DeviceUtils.decryptAes(new byte[0]):DeviceUtils.decryptAes(new byte[0]);
            } else {
               return DeviceUtils.decryptAes(new byte[0]);
            }
         case 3:
            return Locale.getDefault().toString();
         case 4:
            // Collection for this type always fails here; fallback handles type 4 separately.
            throw new ProbeException("ignored", 1);
         case 5: {
            TimeZone zone = TimeZone.getDefault();
            long savings = 0L;
            // Extra daylight-saving minutes are reported only while DST is in effect. Example: a
            // zone with a one-hour summer shift gives "60" in summer and "0" in winter.
            if(zone.inDaylightTime(new Date()) && zone.getDSTSavings() != 0) {
               savings = TimeUnit.MILLISECONDS.toMinutes((long)zone.getDSTSavings());
            }

            return String.valueOf(savings);
         }
         case 6:
            return DeviceUtils.capitalize(Build.MODEL);
         case 7:
            // Time since boot, deep sleep included, truncated to whole seconds.
            return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime()));
         case 8: {
            // Only the calendar's current millis matter; the offset comes from the default zone
            // and includes DST. Example: UTC+3 gives "180" and UTC-5 gives "-300".
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
            TimeZone zone = TimeZone.getDefault();
            return Long.toString(TimeUnit.MILLISECONDS.toMinutes((long)zone.getOffset(calendar.getTimeInMillis())));
         }
         case 9:
            return "Android";
         case 10:
            // Always true for this type.
            return Boolean.valueOf(true);
         case 11:
            return String.valueOf(Build.VERSION.SDK_INT);
         case 12: {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Uses the model when it already begins with the manufacturer name, ignoring case.
            // Example: manufacturer "Xiaomi" with model "xiaomi 13" capitalizes the model;
            // manufacturer "Google" with model "Pixel 7" capitalizes the manufacturer.
            return model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))?DeviceUtils.capitalize(model):DeviceUtils.capitalize(manufacturer);
         }
         case 13:
            // Gives the same text as type 11.
            return Integer.toString(Build.VERSION.SDK_INT);
         default:
            // Returns the first non-loopback IPv4 address found, in interface enumeration order.
            try {
               Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

               while(interfaces.hasMoreElements()) {
                  Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();

                  while(addresses.hasMoreElements()) {
                     InetAddress address = addresses.nextElement();
                     if(address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        String hostAddress = address.getHostAddress();
                        return hostAddress != null?hostAddress:result;
                     }
                  }
               }
            } catch (SocketException e) {
               throw new CollectionException(e.getMessage(), e);
            }

            throw new CollectionException("Uncaught exception");
         }
      } catch (Throwable thrown) {
         // Checked and unchecked throwables alike pass out as they are, never wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Serializable fallback() {
      // Only type 4 overrides the fallback; every other type uses DataProvider's.
      switch(this.type) {
      case 4:
         return String.valueOf(field.hashCode());
      default:
         return super.fallback();
      }
   }

   // Rethrows checked exceptions that collectValue() does not declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
