/*
 * Static helpers for codec code: converting a byte count to a bit count with a range check,
 * converting between strings and bytes by charset name with null passed straight through, and
 * joining an exception with its chain of causes into one message line.
 */
package app.codec;

import java.io.UnsupportedEncodingException;

public abstract class CodecUtils {
  public static final byte[] EMPTY_BYTES = new byte[0];

  public static int toBitLength(int byteLength) {
    // larger values would overflow an int once multiplied by 8
    if ((byteLength > 268435455) || (byteLength < 0)) {
      throw new IllegalArgumentException("Invalid byte length (" + byteLength + ") for converting to bit length");
    }

    return byteLength * 8;
  }

  public static byte[] getBytesUnchecked(String s, String charsetName) {
    if (s == null) {
      return null;
    }

    try {
      return s.getBytes(charsetName);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException("Unknown or unsupported character set name: " + charsetName);
    }
  }

  public static String newStringUnchecked(String charsetName, byte[] bytes) {
    if (bytes == null) {
      return null;
    }

    try {
      return new String(bytes, charsetName);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException("Unknown or unsupported character set name: " + charsetName);
    }
  }

  public static String getThrowableMessage(Throwable t) {
    final StringBuilder sb = new StringBuilder();

    sb.append(t);

    // Follows the cause chain to its end; an exception A caused by B yields "A; caused by: B",
    // each part from the throwable's toString.
    while (t.getCause() != null) {
      t = t.getCause();

      sb.append("; caused by: ");
      sb.append(t);
    }

    return sb.toString();
  }
}
