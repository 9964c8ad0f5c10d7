/*
 * Flow collector that reacts to values emitted for a RedirectActivity, with mode choosing the
 * reaction. Mode 0 shows the value as a short toast, and modes 1 and 2 consume a SingleEvent with
 * a HandshakeResultCallback of variant 0 or 1. Any other mode finishes the redirect when the value
 * is true.
 */
package checkout.spay;

import android.widget.Toast;

import spay.sdk.RedirectActivity;

public final class RedirectCallback implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final RedirectActivity activity;

    public RedirectCallback(RedirectActivity redirectActivity, int i) {
        this.mode = i;
        this.activity = redirectActivity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Toast.makeText(this.activity.getBaseContext(), (String) obj, 0).show();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((SingleEvent) obj).consume(new HandshakeResultCallback(this.activity, 0));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((SingleEvent) obj).consume(new HandshakeResultCallback(this.activity, 1));
                return kotlin.Unit.INSTANCE;
            default:
                // A false value does nothing; the emitted object must be a Boolean or the cast
                // throws.
                if (((Boolean) obj).booleanValue()) {
                    RedirectActivity.finishRedirect(this.activity);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
