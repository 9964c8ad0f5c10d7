/*
 * Builds RSA private keys from key specs through the wrapped KeyFactory. An
 * InvalidKeySpecException is converted into a CodecException that keeps the original as its cause.
 * The reported algorithm name depends on the type passed to the constructor: any value other than
 * 0 yields RSA.
 */
package keys;

import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;

import app.codec.CodecException;
import app.crypto.KeyFactoryWrapper;

public final class RsaKeyFactory extends KeyFactoryWrapper {
    public final int algorithmType;

    public RsaKeyFactory(int i) {
        super();
        this.algorithmType = i;
    }

    public RSAPrivateKey generatePrivateKey(RSAPrivateKeySpec rSAPrivateKeySpec) throws CodecException {
        try {
            // The result is cast to RSAPrivateKey, so the underlying factory must produce RSA keys
            // or the cast fails.
            return (RSAPrivateKey) getKeyFactory().generatePrivate(rSAPrivateKeySpec);
        } catch (InvalidKeySpecException e) {
            throw new CodecException("Invalid key spec: " + e, e);
        }
    }

    @Override
    public final String getAlgorithm() {
        switch (this.algorithmType) {
            case 0:
                return "";
            default:
                return "RSA";
        }
    }
}
