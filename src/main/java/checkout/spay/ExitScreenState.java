/*
 * Holds one shared ErrorEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class ExitScreenState extends ErrorEvent {
    public static final ExitScreenState instance = new ExitScreenState();
}
