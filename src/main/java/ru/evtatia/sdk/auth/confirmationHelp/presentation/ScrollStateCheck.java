/*
 * Wraps one ScrollState as a no-argument function. The selector chooses which of four screens'
 * hasScrolled helpers is asked about it, and invoke returns that helper's answer.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import S0.Function0;

import androidx.compose.foundation.ScrollState;

import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;

/**
 * Tells whether the given scroll state has been scrolled; {@code kind} selects the screen.
 */
public final class ScrollStateCheck implements Function0 {

    public final int kind;
    public final ScrollState scrollState;

    public ScrollStateCheck(ScrollState scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> ConfirmationHelpScreenKt.hasScrolled(scrollState);
            case 1 -> PhoneConfirmScreenKt.hasScrolled(scrollState);
            case 2 -> ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt.hasScrolled(scrollState);
            // Every kind other than 0, 1 or 2 asks the SMS confirmation screen, including 3 or a
            // negative value.
            default -> SmsConfirmScreenKt.hasScrolled(scrollState);
        };
    }

}
