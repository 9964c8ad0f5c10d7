/*
 * Supplies one of two fingerprint values from a timed cache, chosen by mode. Mode 1 is reported as
 * OSFontsHash and must find a cached Integer. Mode 0 is reported as AppKey and returns a cached
 * string key, or creates and stores a random UUID so later calls can read the same key back.
 */
package app.core;

import java.io.Serializable;
import java.util.UUID;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class ButtonClickListener extends DataProvider implements TimedCache {

	public final int mode;

	public final CacheStore store;


	public ButtonClickListener(CacheStore storage, final int mode) {

		super(mode == 1 ? ParameterType.OSFontsHash : ParameterType.AppKey);
		this.mode = mode;
		this.store = storage;
	}


	@Override public final CacheStore storage() { return this.store; }


	@Override
	public Serializable collectValue() throws ProbeException {

		// Any non-zero mode takes the integer path. This class never writes that value, so a
		// missing or stale entry fails with code 1.
		if (0 != this.mode) {

			Integer cachedValue = (Integer) getIfFresh(TimedCache.MAX_AGE);

			if (cachedValue == null) throw new ProbeException("cachedValue == null", 1);
			return cachedValue;
		} else {

			String cacheKey = (String) getIfFresh(TimedCache.MAX_AGE);
			// On a missing or expired entry, a new random UUID is made and passed to put so the
			// next fresh read returns it.
			if (cacheKey == null){
				cacheKey = UUID.randomUUID().toString();
				put(cacheKey);
			}
			return cacheKey;
		}
	}
}
