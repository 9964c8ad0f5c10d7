/*
 * Loading this class makes one decryptAes call and discards its result.
 */
package app.core;

public final class SecretLoader {

	static {
		DeviceUtils.decryptAes(new byte[]{});
	}
}
