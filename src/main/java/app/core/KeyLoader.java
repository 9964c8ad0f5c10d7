/*
 * Loading this class runs CacheStore.decode once on a byte array.
 */
package app.core;

public final class KeyLoader {

	static {
		CacheStore.decode(new byte[]{});
	}
}
