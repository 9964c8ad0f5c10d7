// Stand-in for the JOSE library's key-pair helper base class that keys/RsaKeyFactory.java extends (its own
// copy was not kept); only the members that keys/RsaKeyFactory calls or overrides.
package app.crypto;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;

import app.codec.CodecException;

public abstract class KeyFactoryWrapper {
    public abstract String getAlgorithm();

    public KeyFactory getKeyFactory() throws CodecException {
        String algorithm = getAlgorithm();
        try {
            return KeyFactory.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new CodecException("Couldn't find " + algorithm + " KeyFactory! " + e, e);
        }
    }
}
