/*
 * Reads one telephony value per instance, chosen by mode: 0 the mobile country code, 1 the mobile
 * network code, 2 the line-1 phone number. The constructor sets the matching ParameterType. When a
 * value can't be read, collectValue fails with a ProbeException or a CollectionException, and
 * every throwable leaves unwrapped.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class TelephonyInfo extends DataProvider {
    /**
     * Fixed at construction; it picks both the ParameterType and the switch branch in
     * collectValue.
     */
    public final int mode;
    public final Context context;
    public final TelephonyManager telephonyManager;

    public TelephonyInfo(final Context context, final TelephonyManager telephonyManager, final int mode) {
        super(mode == 1 ? ParameterType.MNC :
                mode == 2 ? ParameterType.PhoneNumber :
                        ParameterType.MCC
        );
        this.mode = mode;
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Serializable collectValue() {
        try {
            //noinspection SwitchIntDef
            switch (mode) {
                case 0: {
                    TelephonyManager tel = telephonyManager;
                    if (telephonyManager == null) {
                        throw new ProbeException("mTelephonyManager == null", 1);
                    } else if (tel.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                        throw new ProbeException("Sim card is not inserted", 1);
                    } else {
                        String mccmnc = tel.getNetworkOperator();
                        // An all-zero operator string maps straight to the country code "000"
                        // without parsing.
                        if (mccmnc.equals("00000")) {
                            return "000";
                        }
                        int mcc = 0;
                        // getNetworkOperator gives the MCC followed by the MNC, so "310260" yields
                        // 310 from its first three digits. An empty string falls back to the
                        // configuration's mcc. Any parse failure leaves mcc at 0, which is then
                        // reported as a ProbeException.
                        try {
                            if(!mccmnc.isEmpty()) {
                                mcc = Integer.parseInt(mccmnc.substring(0, 3));
                            } else {
                                mcc = context.getResources().getConfiguration().mcc;
                            }
                        } catch (Exception ignored) {}
                        if (mcc == 0) {
                            throw new ProbeException("mcc == 0", 1);
                        } else {
                            return String.valueOf(mcc);
                        }
                    }
                }
                case 1: {
                    TelephonyManager tel = this.telephonyManager;
                    if (this.telephonyManager == null) {
                        throw new ProbeException("mTelephonyManager == null", 1);
                    } else if (tel.getSimState() == 1) {
                        throw new ProbeException("Sim card is not inserted", 1);
                    } else {
                        String carrierName = tel.getNetworkOperator();
                        if(carrierName.equals("00000")) {
                            return "00";
                        }
                        try {
                            int mnc;
                            // Everything after the first three digits is the network code, so
                            // "310260" gives 260 and "23415" gives 15. Strings of three or fewer
                            // characters fall back to the configuration's mnc.
                            if(!carrierName.isEmpty() && carrierName.length() > 3) {
                                mnc = Integer.parseInt(carrierName.substring(3));
                            } else {
                                mnc = context.getResources().getConfiguration().mnc;
                            }
                            return String.valueOf(mnc);
                        } catch (Exception e) {
                            // A parse failure becomes a ProbeException carrying the original
                            // message.
                            throw new ProbeException(e.getMessage(), 1);
                        }
                    }
                }
                default: {
                    TelephonyManager tel;
                    if ((tel = telephonyManager) == null) {
                        throw new CollectionException("tel == null");
                    } else {
                        Context ctx = context;
                        // Needs READ_PHONE_STATE on every API level, and from API 26
                        // READ_PHONE_NUMBERS as well. If either is missing, collection fails.
                        if (!DeviceUtils.hasPermission(ctx, Manifest.permission.READ_PHONE_STATE) ||
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !DeviceUtils.hasPermission(ctx, Manifest.permission.READ_PHONE_NUMBERS)
                        ) {
                            throw new CollectionException("permission not granted");
                        } else {
                            String phoneNumber = tel.getLine1Number();
                            // Only null counts as missing; an empty number is returned as it is.
                            if (phoneNumber != null) {
                                return phoneNumber;
                            } else {
                                throw new CollectionException("phoneNumber == null");
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // ProbeException and CollectionException pass through unwrapped, so callers can tell
            // them apart.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
