/*
 * Stateless ScreenState singleton, reached through its shared INSTANCE field.
 */
package checkout.spay;

public final class NoopContinuation extends ScreenState {
    public static final NoopContinuation INSTANCE = new NoopContinuation();
}
