// A stand-in for the fraud-monitoring SDK's hidden constants (the SDK can't be had): the parts of
// its hidden strings stay empty here.
package com.lormero.sdk;

public final class SdkConstants {
    public static final byte[] firstPart = new byte[0];
    public static final byte[] secondPart = new byte[0];

    private SdkConstants() {}
}
