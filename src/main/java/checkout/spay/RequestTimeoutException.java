/*
 * IllegalArgumentException with one shared instance whose message reports a request config
 * timeout.
 */
package checkout.spay;

public final class RequestTimeoutException extends IllegalArgumentException {
    public static final RequestTimeoutException instance = new RequestTimeoutException("Request Config Timeout Exception");

    public RequestTimeoutException(String str) {
        super(str);
    }
}
