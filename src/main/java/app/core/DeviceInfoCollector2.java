/*
 * Collects one of ten device settings or properties, chosen by kind in the constructor, which also
 * picks the ParameterType that is reported. collectValue switches on the same kind to read a
 * setting, a system service or display metrics. It throws CollectionException, PermissionException
 * or ProbeException when the value can't be read. For kind 4 (accessibility services),
 * collectValue only returns an empty map, and collectResult fills it after the base class has
 * produced the map. Every other kind uses the base collectResult.
 */
package app.core;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;


import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public final class DeviceInfoCollector2 extends DataProvider {

	public final int kind;

	public final Context context;


	public DeviceInfoCollector2(Context context, final int kind) {

		// Kind 0 and any value outside 1 to 9 get BootCount here. In collectValue only 0 reaches
		// the boot-count case, and 9 shares the default branch with any other value.
		super(kind == 1 ? ParameterType.DeveloperTools : kind == 2 ? ParameterType.VpnConnection
				: kind == 3 ? ParameterType.ScreenColorDepth : kind == 4 ? ParameterType.AccessibilityServices
				: kind == 5 ? ParameterType.PhoneNumbers : kind == 6 ? ParameterType.ScreenSize
				: kind == 7 ? ParameterType.OS_ID : kind == 8 ? ParameterType.GoogleID
				: kind == 9 ? ParameterType.UnknownSources : ParameterType.BootCount);

		this.kind = kind;
		this.context = context;
	}


	@Override
	public final Serializable collectValue() throws ValueTypeException {

		int state, index;
		double density;

		switch(this.kind) {

			case 0:

				// A missing global boot_count setting becomes a CollectionException that carries
				// its message.
				try {
					return Settings.Global.getInt(this.context.getContentResolver(), "boot_count");
				} catch (Settings.SettingNotFoundException e) {
					throw new CollectionException(e.getMessage());
				}

			case 1:

				// settings enable "Developer Options"
				state = Settings.Secure.getInt(this.context.getContentResolver(), "development_settings_enabled", 0);

				// The default of 0 covers an absent setting, so only a stored value other than 0
				// or 1 fails.
				if (state == 1 || state == 0) {
					return state;
				} else {
					throw new CollectionException("Unknown result state: " + state);
				}

			case 2:

				boolean vpn = false;

				ConnectivityManager connectionManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (connectionManager != null) {
					// Only the active network is checked. A missing connectivity service, null
					// capabilities or a transport other than VPN all give false.
					NetworkCapabilities capability = connectionManager.getNetworkCapabilities(connectionManager.getActiveNetwork());
					if (capability != null && capability.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
						vpn = true;
					}
				}
				return vpn;

			case 3:

				density = this.context.getResources().getDisplayMetrics().density;

				// Logical density is rounded down to the nearest standard dpi label. For example,
				// 2.75 is at least 2 but below 3, so it reports ~320 dpi, and anything below 1.0
				// reports ~120 dpi.
				if (density >= 4F) {
					return "~640 dpi";
				} else if (density >= 3F) {
					return "~480 dpi";
				} else if (density >= 2F) {
					return "~320 dpi";
				} else if (density >= 1.5F) {
					return "~240 dpi";
				} else if (density >= 1.0F) {
					return "~160 dpi";
				} else {
					return "~120 dpi";
				}

			case 4:

				// filled in collectResult()
				return new SerializableMap();

			case 5:

				// Below Android P an empty map is returned without any permission check.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

					SerializableMap phones = new SerializableMap();
					SubscriptionManager subscriptionManager = (SubscriptionManager) this.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

					if (subscriptionManager != null) {

						// A null subscription service gives an empty map, while a missing
						// READ_PHONE_STATE permission is reported as a failure.
						if (DeviceUtils.hasPermission(this.context, "android.permission.READ_PHONE_STATE")) {

							List subscriptions = subscriptionManager.getActiveSubscriptionInfoList();

							if (subscriptions != null && subscriptions.size() >= 1) {

								index = 0;

								// Keys are 1-based positions in the active subscription list, so
								// two SIMs give keys "1" and "2".
								for (Object subscription : subscriptions) {

									index++;
									phones.put(String.valueOf(index), ((SubscriptionInfo) subscription).getNumber());
								};
							}

						} else {
							throw new PermissionException(PermissionType.READ_PHONE_STATE);
						}
					}
					return phones;
				} else {
					return new SerializableMap();
				}

			case 6:

				DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();

				// Width and height are joined with no separator, so 1080 by 2400 gives "10802400".
				return "" + displayMetrics.widthPixels + "" + displayMetrics.heightPixels;

			case 7:
				return Settings.Secure.getString(this.context.getContentResolver(), "android_id");

			case 8:
				try {
					// Any failure, including an empty account array indexed at 0, is sorted by
					// permission. Missing READ_CONTACTS is reported first, then missing
					// GET_ACCOUNTS. Only with both permissions granted is the error wrapped in a
					// ProbeException with code 0.
					return AccountManager.get(this.context).getAccountsByType("com.google")[0].name;
				} catch (Throwable e) {
					if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
						throw new PermissionException(PermissionType.READ_CONTACTS);
					}
					if (ContextCompat.checkSelfPermission(this.context, "android.permission.GET_ACCOUNTS") == PackageManager.PERMISSION_GRANTED) {
						throw new ProbeException(e.toString(), 0);
					}
					throw new PermissionException(PermissionType.GET_ACCOUNTS);
				}

			default:
				// Kind 9 and any unmatched kind land here. On Android O and later the setting is
				// not read and collection fails; older versions read install_non_market_apps.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					throw new CollectionException("Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
				} else {
					try {
						return Settings.Secure.getInt(this.context.getContentResolver(), "install_non_market_apps");
					} catch (Settings.SettingNotFoundException e) {
						throw new CollectionException(e.getMessage(), e);
					}
				}
		}
	}


	@Override
	public Serializable collectResult() throws ValueTypeException {

		Context context;
		String enabledServices;
		boolean state;

		switch(this.kind) {

			case 4:

				context = this.context;

				// The base result is the container, so the accessibility fields are added to
				// whatever map it returns; a null result is passed through unchanged.
				SerializableMap result = (SerializableMap) super.collectResult();

				if (result != null) {
					try {

						state = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(),
								"accessibility_enabled") == 1;

						enabledServices = null;

						if (state) {
							// colon-separated service list; duplicates are dropped when it gets long

							enabledServices = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
									"enabled_accessibility_services");

							// Only lists longer than 300 characters are deduplicated, with
							// LinkedHashSet keeping the order in which names first appear. A long
							// list such as a:b:a:… therefore keeps a and b once each.
							if (enabledServices != null && enabledServices.length() > 300) {

								String[] splits = enabledServices.split(":");
								enabledServices = TextUtils.join(":", new LinkedHashSet(Arrays.asList(splits)));
							}
						}

						result.put("enabled", state);
						// The packages key is added only for a non-empty list, so a disabled state
						// gives a map holding only enabled=false.
						if (enabledServices != null && enabledServices.length() != 0) result.put("packages", enabledServices);

					} catch (Settings.SettingNotFoundException e) {
						// A missing accessibility_enabled setting makes the whole collection fail
						// instead of reporting false.
						throw new CollectionException(e.getMessage());
					}
				}
				return result;

			default:
				return super.collectResult();
		}
	}
}
