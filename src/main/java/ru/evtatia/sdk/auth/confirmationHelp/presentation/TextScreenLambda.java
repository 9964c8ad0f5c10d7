/*
 * Binds one string to a text composable and replays it as a two-argument function taking a
 * Composer and an int. The selector chooses among fifteen targets across the confirmation help,
 * phone confirm, email, phone call and SMS screens. Every target receives the string and the
 * stored flag word.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import E0.Unit;

import S0.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lormero.sdk.core.q_2;

import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;

/**
 * Recomposition lambdas of composables that take a single text; {@code kind} selects which one runs.
 */
public final class TextScreenLambda implements Function2 {

    public final int kind;
    public final String str;
    public final int bitmask;

    /**
     * The parameters run string, flag word, selector. The selector is not checked here, so an
     * out-of-range value only shows up later as the default branch.
     */
    public TextScreenLambda(String str, int bitmask, int kind) {
        this.kind = kind;
        this.str = str;
        this.bitmask = bitmask;
    }

    /**
     * Most branches unbox o2 and pass it on, so it must be a non-null Integer. Kinds 5 to 7 ignore
     * it.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return ConfirmationHelpScreenKt.showHeaderText(str, bitmask, (Composer) o1, (int) o2);
            case 1:
                return ConfirmationHelpScreenKt.showBodyText(str, bitmask, (Composer) o1, (int) o2);
            case 2:
                return PhoneConfirmScreenKt.recomposeLabel(str, bitmask, (Composer) o1, (int) o2);
            case 3:
                return PhoneConfirmScreenKt.recomposeCaption(str, bitmask, (Composer) o1, (int) o2);
            case 4:
                return PhoneConfirmScreenKt.recomposeText(str, bitmask, (Composer) o1, (int) o2);
            case 5:
                // Kinds 5 to 7 call q_2 directly. The stored flag word gets its lowest bit set and
                // is passed through updateChangedFlags, and Unit.INSTANCE is returned here rather
                // than by the callee.
                q_2.r(str, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(bitmask | 1));
                return Unit.INSTANCE;
            case 6:
                q_2.h(str, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(bitmask | 1));
                return Unit.INSTANCE;
            case 7:
                q_2.p(str, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(bitmask | 1));
                return Unit.INSTANCE;
            case 8:
                return ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt.renderHelpScreen(str, bitmask, (Composer) o1, (int) o2);
            case 9:
                return ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt.renderHelpText(str, bitmask, (Composer) o1, (int) o2);
            case 10:
                return EmailConfirmScreenKt.renderEmailConfirm(str, bitmask, (Composer) o1, (int) o2);
            case 11:
                return PhoneCallScreenKt.renderPhoneCallDetails(str, bitmask, (Composer) o1, (int) o2);
            case 12:
                return SmsConfirmScreenKt.renderSmsConfirmTitle(str, bitmask, (Composer) o1, (int) o2);
            case 13:
                return SmsConfirmScreenKt.renderSmsConfirmBody(str, bitmask, (Composer) o1, (int) o2);
            default:
                // Kind 14 and every unmatched value, such as 20, end here at the SMS footer.
                return SmsConfirmScreenKt.renderSmsConfirmFooter(str, bitmask, (Composer) o1, (int) o2);
        }
    }

}
