/*
 * Wraps raw bytes as an AES secret key whose toString reports the key size, computed by
 * CodecUtils.toBitLength from the byte count, rather than the key bytes.
 */
package keys;

import javax.crypto.spec.SecretKeySpec;

import app.codec.CodecUtils;

public final class AesKey extends SecretKeySpec {
    public AesKey(byte[] keyBytes) {
        super(keyBytes, "AES");
    }

    @Override // java.lang.Object
    public final String toString() {
        return CodecUtils.toBitLength(getEncoded().length) + " bit AES key";
    }
}
