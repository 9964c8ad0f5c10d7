package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

import E0.B_2;

import S0.n_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;
import ru.evtatia.sdk.two_fa.R;

public final class ConfirmationHelpTopBar implements n_2 {
    public final S0.a_2 $onClose;
    public final State $confirmationState$delegate;

    public ConfirmationHelpTopBar(S0.a_2 onClose, State state) {
        this.$onClose = onClose;
        this.$confirmationState$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and h() is true, only D() runs and the top
        // bar is not built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.h()) {
            composer.D();
        } else {
            Painter painterResourceA = PainterResources_androidKt.a(R.drawable.ic_close_m, composer, 0);
            // The confirmation state is read on every run of this lambda, and its boolean goes to
            // TopBar's eighth argument.
            boolean zEnabled = ConfirmationHelpScreenKt.ConfirmationHelpScreen$lambda$3(this.$confirmationState$delegate);
            // onClose is passed through unchanged.
            TopBarKt.TopBar(null, painterResourceA, this.$onClose, null, null, 0L, 0L, zEnabled, composer, 0, 245);
        }
        return B_2.a;
    }
}
