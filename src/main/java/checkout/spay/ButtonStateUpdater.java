/*
 * Flow collector that applies emitted values to a view binding holder, with the target chosen by
 * kind. Kind 0 enables or disables the primary button and kind 1 the secondary button. Any other
 * kind passes the emitted ResultWrapper to handle, together with a new A1.d_2 built from the
 * holder and 21.
 */
package checkout.spay;

public final class ButtonStateUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final ViewBindingHolder holder;

    public ButtonStateUpdater(ViewBindingHolder viewBindingHolder, int kind) {
        this.kind = kind;
        this.holder = viewBindingHolder;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // A null emission throws NullPointerException on unboxing. Every branch returns
                // Unit directly, so emit never suspends.
                boolean isEnabled = (Boolean) obj;
                this.holder.primaryButton.setEnabled(isEnabled);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean isEnabled = (Boolean) obj;
                this.holder.secondaryButton.setEnabled(isEnabled);
                return kotlin.Unit.INSTANCE;
            }
            default:
                ((ResultWrapper) obj).handle(new A1.d_2(this.holder, 21));
                return kotlin.Unit.INSTANCE;
        }
    }
}
