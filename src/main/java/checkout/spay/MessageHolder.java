/*
 * ScreenState that carries one message string, set once at construction.
 */
package checkout.spay;

public final class MessageHolder extends ScreenState {
    public final String message;

    public MessageHolder(String message) {
        this.message = message;
    }
}
