/*
 * Wraps raw bytes as a secret key tagged with the algorithm name HMAC.
 */
package keys;

import javax.crypto.spec.SecretKeySpec;

public final class HmacKey extends SecretKeySpec {
    public HmacKey(byte[] keyBytes) {
        super(keyBytes, "HMAC");
    }
}
