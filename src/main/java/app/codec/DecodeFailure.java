/*
 * Final CodecException subtype for decode errors; it adds no fields and only passes a message and
 * optional cause up.
 */
package app.codec;

public final class DecodeFailure extends CodecException {
  public DecodeFailure(String message) {
    super(message);
  }

  public DecodeFailure(String message, Throwable cause) {
    super(message, cause);
  }
}
