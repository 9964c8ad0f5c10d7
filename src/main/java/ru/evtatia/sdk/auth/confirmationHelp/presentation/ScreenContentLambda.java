/*
 * Wraps a screen composable that needs only one callback, so the Compose runtime can call it again
 * with a Composer and an int. The selector picks one of seven screen functions. Each one receives
 * the callback, the stored flag word, the Composer and the unboxed int, and invoke returns
 * whatever the screen function returns.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import S0.Function0;
import S0.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.identification.info.presentation.IdentificationInfoScreenKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;

/**
 * Recomposition lambdas of screens that take a single callback; {@code kind} selects which one runs.
 */
public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final int bitmask;
    public final Function0 callback;

    /**
     * The argument order is flag word, then selector, then callback, so callers must not swap the
     * two ints.
     */
    public ScreenContentLambda(int bitmask, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.bitmask = bitmask;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return ConfirmationHelpScreenKt.renderScreen(callback, bitmask, (Composer) o1, (int) o2);
            case 1:
                return IdentificationInfoScreenKt.renderIdentificationInfo(callback, bitmask, (Composer) o1, (int) o2);
            case 2:
                return OauthFailureScreenKt.recomposeContentState(callback, bitmask, (Composer) o1, (int) o2);
            case 3:
                return PassportProfileScreenKt.renderSecurityBlock(callback, bitmask, (Composer) o1, (int) o2);
            case 4:
                return EsiaScreenKt.showWaitingState(callback, bitmask, (Composer) o1, (int) o2);
            case 5:
                return SberIdScreenKt.showWaitingState(callback, bitmask, (Composer) o1, (int) o2);
            // Reached by kind 6 and by any value outside 0 to 5, for example 9, which also renders
            // the phone call screen.
            default:
                return PhoneCallScreenKt.renderPhoneCallScreen(callback, bitmask, (Composer) o1, (int) o2);
        }
    }

}
