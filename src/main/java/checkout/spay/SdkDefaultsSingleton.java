/*
 * Holds one shared ViewEvent instance that has no fields of its own.
 */
package checkout.spay;

public final class SdkDefaultsSingleton extends ViewEvent {
    public static final SdkDefaultsSingleton instance = new SdkDefaultsSingleton();
}
