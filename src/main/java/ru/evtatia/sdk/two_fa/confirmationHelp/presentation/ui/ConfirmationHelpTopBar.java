/*
 * Compose lambda that draws the confirmation-help top bar. It loads the close icon, reads the
 * current value of the confirmation state and passes both, along with the close callback, to
 * ConfirmationHelpScreenKt.ConfirmationHelpTopBar.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import ru.evtatia.sdk.two_fa.R;

public final class ConfirmationHelpTopBar implements Function2 {
    public final Function0 $onClose;
    public final State $confirmationState$delegate;

    public ConfirmationHelpTopBar(Function0 onClose, State state) {
        this.$onClose = onClose;
        this.$confirmationState$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A low-two-bits value of 2 in the changed mask means no inputs changed; if the composer
        // is also skipping, the whole group is skipped and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painterResourceA = PainterResources_androidKt.painterResource(R.drawable.ic_close_m, composer, 0);
            // Reading the State here ties this lambda to it, so the bar recomposes when the value
            // changes. A null value would throw NullPointerException on unboxing.
            boolean zEnabled = (Boolean) this.$confirmationState$delegate.getValue();
            ConfirmationHelpScreenKt.ConfirmationHelpTopBar(painterResourceA, this.$onClose, zEnabled, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
