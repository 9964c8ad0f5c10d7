/*
 * IllegalArgumentException with one shared instance whose message reports empty SessionId data.
 */
package checkout.spay;

public final class EmptySessionIdException extends IllegalArgumentException {
    public static final EmptySessionIdException instance = new EmptySessionIdException("SessionId data is empty");

    public EmptySessionIdException(String str) {
        super(str);
    }
}
