/*
 * Flow collector that writes emitted values into a text binding, with the target chosen by kind.
 * Kind 0 shows a BnplDateLabel in labelView. Any other kind shows the merchant name from
 * MerchantData2 in merchantLabelView. Both branches convert their value to text through
 * ScreenState.toText with the stored context.
 */
package checkout.spay;

import android.content.Context;

public final class TextUpdater implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final TextBinding binding;
    public final Context context;

    public TextUpdater(TextBinding binding, Context context, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BnplDateLabel bnplDateLabel = (BnplDateLabel) obj;
                this.binding.labelView.setText(ScreenState.toText(bnplDateLabel, this.context));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Each branch returns Unit at once, so emit never suspends; a value of the wrong
                // type throws ClassCastException.
                MerchantData2 merchantData2 = (MerchantData2) obj;
                this.binding.merchantLabelView.setText(ScreenState.toText(merchantData2.getName(), this.context));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
