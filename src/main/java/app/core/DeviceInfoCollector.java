/*
 * Collects one of four device signals, chosen by which constructor was used: whether more than one
 * display exists, a count of directory entries (also caching a hash of their names), a map merged
 * from app-behavior providers, or the active network connection type. Each constructor fixes the
 * parameter type handed to DataProvider, a numeric kind and the source object. collectValue and
 * collectResult then switch on kind and cast source back to the type that constructor stored. For
 * kind 2, collectResult merges each sub-provider's result into the map returned by the base class
 * collectResult.
 */
package app.core;

import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.device.ServiceHolder;

public final class DeviceInfoCollector extends DataProvider {
    /**
     * Runtime type depends on kind: CacheStore for 1, ArrayList of providers for 2,
     * ConnectivityManager or null for 3, ServiceHolder for 0, so the casts in both collectors must
     * match the constructor that set it.
     */
    public final Object source;
    /**
     * Selects the branch in both collectors: 0 display check, 1 directory count, 2 behavior map, 3
     * connection type (handled by the default branch).
     */
    public final int kind;

    // OSFontsNumber
    public DeviceInfoCollector(CacheStore providersCache) {
        super(zone.bi.mobile.fingerprint.api.ParameterType.OSFontsNumber);
        kind = 1;
        // The cache receives a names hash as a side effect of each collectValue call.
        source = providersCache;
    }

    public DeviceInfoCollector(
            HashSet enabledFeatures,
            AppBehaviorTimeProvider appBehaviorTimeProvider,
            AppBehaviorProvider appBehaviorLocalesProvider,
            AppBehaviorProvider appBehaviorAttemptsProvider,
            AppBehaviorProvider appBehaviorSessionsProvider
    ) {
        super(zone.bi.mobile.fingerprint.api.ParameterType.v);
        kind = 2;
        // Providers are added in this fixed order, which is the order collectResult merges them.
        // Features absent from enabledFeatures are skipped, so the list may be empty and the map
        // then carries only what the base result already held.
        source = new ArrayList<>();
        if (enabledFeatures.contains(zone.bi.mobile.fingerprint.api.ParameterType.w)) {
            ((ArrayList)source).add(appBehaviorTimeProvider);
        }
        if (enabledFeatures.contains(zone.bi.mobile.fingerprint.api.ParameterType.x)) {
            ((ArrayList)source).add(appBehaviorLocalesProvider);
        }
        if (enabledFeatures.contains(zone.bi.mobile.fingerprint.api.ParameterType.y)) {
            ((ArrayList)source).add(appBehaviorAttemptsProvider);
        }
        if (enabledFeatures.contains(zone.bi.mobile.fingerprint.api.ParameterType.SSID)) {
            ((ArrayList)source).add(appBehaviorSessionsProvider);
        }
    }

    public DeviceInfoCollector(ConnectivityManager connectivityManager) {
        super(zone.bi.mobile.fingerprint.api.ParameterType.AgentConnectionType);
        kind = 3;
        // A null manager is accepted; the default branch then reports Not connected.
        source = connectivityManager;
    }

    public DeviceInfoCollector(ServiceHolder serviceHolder) {
        super(zone.bi.mobile.fingerprint.api.ParameterType.ShareScreen);
        kind = 0;
        // The holder's payload is read later as a DisplayManager, or null.
        source = serviceHolder;
    }

    @Override
    public final Serializable collectValue() throws ProbeException {
        switch (kind) {
            case 0: {
                DisplayManager displayManager = (DisplayManager) ((ServiceHolder) source).payload;
                // True only with two or more displays; a missing DisplayManager counts as one
                // display.
                boolean isMultipleDisplaysDetected = displayManager != null && displayManager.getDisplays().length > 1;
                return isMultipleDisplaysDetected;
            }
            case 1: {
                String path = DeviceUtils.decryptAes(new byte[]{});
                File dir = new File(path);
                File[] files = dir.listFiles();
                // listFiles returns null when the path is not a listable directory; the count is
                // then reported as "0" and no hash is stored in the cache.
                if (files == null) {
                    return String.valueOf(0);
                }
                int fileCount = 0;
                List<String> names = new ArrayList<>();
                // Each entry's transformed path goes into names. List.hashCode depends on order,
                // and listFiles gives no order guarantee, so the same files listed differently can
                // hash differently.
                for (File file : files) {
                    names.add(String.valueOf(file).replace(DeviceUtils.decryptAes(new byte[]{}), DeviceUtils.decryptAes(new byte[]{})));
                    fileCount++;
                    DeviceUtils.decryptAes(new byte[]{});
                }
                ((CacheStore) source).store(
                        zone.bi.mobile.fingerprint.api.ParameterType.OSFontsHash,
                        new CacheEntry(names.hashCode())
                );
                // The count is returned as text, e.g. 42 entries yields "42".
                return String.valueOf(fileCount);
            }
            case 2: {
                // Only an empty map is produced here; the sub-providers are queried in
                // collectResult.
                return new zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap();
            }
            default: {
                String connection;
                // A null source is treated the same as having no active network.
                NetworkInfo info = source != null ? ((ConnectivityManager) source).getActiveNetworkInfo() : null;
                if (info != null && info.isConnected()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        connection = "WIFI";
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Subtype codes match the TelephonyManager constants noted beside each
                        // case. Codes 0 and 16, and anything above 20, reach the default case and
                        // throw.
                        switch (info.getSubtype()) {
                            case 1 /*TelephonyManager.NETWORK_TYPE_GPRS*/:
                            case 2 /*TelephonyManager.NETWORK_TYPE_EDGE*/:
                            case 4 /*TelephonyManager.NETWORK_TYPE_CDMA*/:
                            case 7 /*TelephonyManager.NETWORK_TYPE_1xRTT*/:
                            case 11 /*TelephonyManager.NETWORK_TYPE_IDEN*/: {
                                connection = "";
                                break;
                            }
                            case 3 /*TelephonyManager.NETWORK_TYPE_UMTS*/:
                            case 5 /*TelephonyManager.NETWORK_TYPE_EVDO_0*/:
                            case 6 /*TelephonyManager.NETWORK_TYPE_EVDO_A*/:
                            case 8 /*TelephonyManager.NETWORK_TYPE_HSDPA*/:
                            case 9 /*TelephonyManager.NETWORK_TYPE_HSUPA*/:
                            case 10 /*TelephonyManager.NETWORK_TYPE_HSPA*/:
                            case 12 /*TelephonyManager.NETWORK_TYPE_EVDO_B*/:
                            case 14 /*TelephonyManager.NETWORK_TYPE_EHRPD*/:
                            case 15 /*TelephonyManager.NETWORK_TYPE_HSPAP*/:
                            case 17 /*TelephonyManager.NETWORK_TYPE_TD_SCDMA*/: {
                                connection = "";
                                break;
                            }
                            case 13 /*TelephonyManager.NETWORK_TYPE_LTE*/:
                            case 18 /*TelephonyManager.NETWORK_TYPE_IWLAN*/:
                            case 19 /*TelephonyManager.NETWORK_TYPE_LTE_CA*/: {
                                connection = "";
                                break;
                            }
                            case 20 /*TelephonyManager.NETWORK_TYPE_NR*/: {
                                connection = "";
                                break;
                            }
                            default: {
                                throw new ProbeException("no case for networkType: " + info.getSubtype(), 1);
                            }
                        }
                    } else {
                        // A connected network that is neither Wi-Fi nor mobile, such as Ethernet,
                        // throws instead of returning a value.
                        throw new ProbeException("info.getType() != ConnectivityManager.TYPE_MOBILE", 1);
                    }
                } else {
                    // Covers both a missing NetworkInfo and one that exists but is not connected.
                    connection = "Not connected";
                }
                return connection;
            }
        }
    }

    @Override
    public Serializable collectResult() throws ValueTypeException {
        switch (kind) {
            case 0: {
                DisplayManager displayManager = (DisplayManager) ((ServiceHolder) source).payload;
                boolean isMultipleDisplaysDetected = displayManager != null && displayManager.getDisplays().length > 1;
                return isMultipleDisplaysDetected;
            }
            case 2: {
                final zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap outcome =
                        (zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap) super.collectResult();
                // With no base map there is nothing to merge into, so the sub-providers are not
                // queried at all.
                if (outcome == null) {
                    return null;
                }
                // Each entry is keyed by the sub-provider's ParameterType name. A non-null value
                // overwrites the entry, and a null value removes any earlier entry.
                for (final DataProvider dataProvider : (ArrayList<DataProvider>) source) {
                    final zone.bi.mobile.fingerprint.api.ParameterType field = dataProvider.field;
                    final String key = field.name();
                    try {
                        // collectResult() may throw ValueTypeException without declaring it;
                        // this lets the catch below compile
                        if (false) {
                            throw (ValueTypeException) null;
                        }
                        final Serializable value = dataProvider.collectResult();
                        if (value != null) {
                            outcome.put(key, value);
                        } else {
                            outcome.remove(key);
                        }
                    } catch (final ValueTypeException ex) {
                        // The field's b flag decides what happens on failure: true stores the
                        // typed default from fallbackValue, and false drops the key.
                        if (field.b) {
                            outcome.put(key, ex.fallbackValue(field));
                        } else {
                            outcome.remove(key);
                        }
                    }
                }
                return outcome;
            }
            default: {
                return super.collectResult();
            }
        }
    }
}
