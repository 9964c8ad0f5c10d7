/*
 * Checked exception for codec errors, built from a message and an optional cause.
 */
package app.codec;

public class CodecException extends Exception {
  public CodecException(String message) {
    super(message);
  }

  public CodecException(String message, Throwable cause) {
    super(message, cause);
  }
}
