// A stand-in for the fraud-monitoring SDK's hidden-string decoder (the SDK can't be had). It
// decodes nothing: the hidden strings stay hidden.
package com.lormero.sdk.core;

public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(byte[] first, byte[] second, int index) {
        return "<hidden:" + index + ">";
    }
}
