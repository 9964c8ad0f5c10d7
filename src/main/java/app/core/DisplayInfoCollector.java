/*
 * Reports external display information as a map from index keys to small label/value maps. The
 * data is read from a ServiceHolder whose payload is cast to a DisplayManager. collectResult
 * returns the same freshly built map as collectValue instead of using the base result handling.
 * Nothing is reported unless the DisplayManager lists more than one display.
 */
package app.core;

import android.hardware.display.DisplayManager;

import androidx.core.util.Pair;

import app.device.ServiceHolder;

import java.io.Serializable;
import java.util.AbstractMap;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public final class DisplayInfoCollector extends DataProvider {

	/**
	 * Both inner map keys are produced once, at class load, by decryptAes.
	 */
	public static final String LABEL_KEY = DeviceUtils.decryptAes(new byte[]{});

	public static final String VALUE_KEY = DeviceUtils.decryptAes(new byte[]{});


	public final ServiceHolder source;

	
	public DisplayInfoCollector(ServiceHolder keyLoader) {

		super(ParameterType.ShareScreenInfo);
		this.source = keyLoader;
	}

	
	@Override public final Serializable collectResult() { return collectValue(); }

	
	@Override
	public final SerializableMap collectValue() {

		SerializableMap result = new SerializableMap();

		ServiceHolder deviceInfo = this.source;

		DisplayManager displayManager = (DisplayManager) deviceInfo.payload;
		if (displayManager != null && displayManager.getDisplays().length > 1) {

			// Each entry of getExternalDisplays is a Pair whose first and second become the label
			// and the value, under 0-based index keys.
			for (int _c = 0; _c < deviceInfo.getExternalDisplays().size(); _c++) {

				AbstractMap resultMap = new SerializableMap();
				// Indices 0 to 5 are copied one for one. At index 6 the last pair in the list is
				// stored under key "6" and the loop stops, so ten displays give keys 0 to 6, with
				// the tenth display under "6".
				if (_c >= 6) {
					// beyond six displays only the last one is reported
					resultMap.put(LABEL_KEY, (Serializable) ((Pair) deviceInfo.getExternalDisplays().get(deviceInfo.getExternalDisplays().size() - 1)).first);
					resultMap.put(VALUE_KEY, (Serializable) ((Pair) deviceInfo.getExternalDisplays().get(deviceInfo.getExternalDisplays().size() - 1)).second);
					result.put(String.valueOf(_c), resultMap);
					break;
				} else {
					resultMap.put(LABEL_KEY, (Serializable) ((Pair) deviceInfo.getExternalDisplays().get(_c)).first);
					resultMap.put(VALUE_KEY, (Serializable) ((Pair) deviceInfo.getExternalDisplays().get(_c)).second);
					result.put(String.valueOf(_c), resultMap);
				}
			}
		}
		return result;
	}
}
