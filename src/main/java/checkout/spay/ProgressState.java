/*
 * Two distinct ScreenState instances, stateA and stateB, with no state of their own.
 */
package checkout.spay;

public final class ProgressState extends ScreenState {
    public static final ProgressState stateA = new ProgressState();
    public static final ProgressState stateB = new ProgressState();
}
