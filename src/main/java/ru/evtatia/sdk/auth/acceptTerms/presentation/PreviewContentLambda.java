/*
 * Routes a two-argument call, a Composer plus an Integer of change flags, to one of thirty static
 * preview or content functions across the auth screens, chosen by a fixed index. An instance holds
 * only that index and one int that is passed through unchanged as the first argument of the
 * target. The same pair is used on every call, so one instance can be invoked any number of times.
 * Nothing is shared between instances, and the only order needed is to construct before invoking.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import functions.SuspendFunction2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenKt;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenPreviewKt;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreenPreviewKt;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreenPreviewKt;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheetKt;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessScreenPreviewKt;
import ru.evtatia.sdk.auth.identification.info.presentation.IdentificationInfoScreenPreviewKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenPreviewKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenPreviewKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreenPreviewKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenPreviewKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangeEmailConfirmDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.ChangePasswordConfirmDialogKt;

/* Restart lambda for parameterless composables; "kind" selects which one is invoked. */
public final class PreviewContentLambda implements SuspendFunction2 {
    /**
     * Selects the target in invoke. Values 0 to 28 each map to one function; any other value,
     * including 29 and negatives, falls through to the change-password dialog content.
     */
    public final int kind;
    /**
     * Handed to the chosen target as its first int. This class never reads it for any other
     * purpose.
     */
    public final int argument;

    /**
     * The parameters are argument first and kind second, the reverse of the field order, so
     * swapping them at a call site silently picks another target. For example, new
     * PreviewContentLambda(5, 13) later calls SupportBottomSheetKt.invokeContent(5, composer,
     * changed).
     */
    public PreviewContentLambda(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Unpacks the two generic arguments and returns the target's own result unchanged. A null
     * changedArg throws NullPointerException on unboxing, and a non-Integer throws
     * ClassCastException, both before any target runs. A null composerArg passes the cast and
     * reaches the target as null.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int argument = this.argument;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return AcceptTermsScreenPreviewKt.invokeContentPreview(argument, composer, changed);
            case 1:
                return AcceptTermsScreenPreviewKt.invokeProgressPreview(argument, composer, changed);
            case 2:
                return AuxTokenIssueScreenKt.invokeProgressState(argument, composer, changed);
            case 3:
                return AuxTokenIssueScreenKt.invokeTitleText(argument, composer, changed);
            case 4:
                return AuxTokenIssueScreenPreviewKt.invokeFirstPreview(argument, composer, changed);
            case 5:
                return AuxTokenIssueScreenPreviewKt.invokeSecondPreview(argument, composer, changed);
            case 6:
                return AuxTokenIssueScreenPreviewKt.invokeThirdPreview(argument, composer, changed);
            case 7:
                return AuxTokenIssueScreenPreviewKt.invokeFourthPreview(argument, composer, changed);
            case 8:
                return ConfirmationHelpScreenPreviewKt.invokePreview(argument, composer, changed);
            case 9:
                return EmailConfirmScreenPreviewKt.invokeFirstPreview(argument, composer, changed);
            case 10:
                return EmailConfirmScreenPreviewKt.invokeSecondPreview(argument, composer, changed);
            case 11:
                return EmailEnterScreenPreviewKt.invokePreview(argument, composer, changed);
            case 12:
                return AuthFinishingFailureScreenPreviewKt.invokePreview(argument, composer, changed);
            case 13:
                return SupportBottomSheetKt.invokeContent(argument, composer, changed);
            case 14:
                return AuthFinishingSuccessScreenPreviewKt.invokePreview(argument, composer, changed);
            case 15:
                return IdentificationInfoScreenPreviewKt.invokePreview(argument, composer, changed);
            case 16:
                return AuthLoadingScreenPreviewKt.invokeFirstPreview(argument, composer, changed);
            case 17:
                return AuthLoadingScreenPreviewKt.invokeSecondPreview(argument, composer, changed);
            case 18:
                return LoginEnterScreenPreviewKt.invokePreview(argument, composer, changed);
            case 19:
                return NicknameScreenPreviewKt.invokePreview(argument, composer, changed);
            case 20:
                return OauthFailureScreenPreviewKt.invokePreview(argument, composer, changed);
            case 21:
                return OauthNotFoundScreenPreviewKt.invokeFirstPreview(argument, composer, changed);
            case 22:
                return OauthNotFoundScreenPreviewKt.invokeSecondPreview(argument, composer, changed);
            case 23:
                return OauthNotFoundScreenPreviewKt.invokeThirdPreview(argument, composer, changed);
            case 24:
                return PassportProfileScreenKt.invokeContent(argument, composer, changed);
            case 25:
                return PassportProfileScreenPreviewKt.invokeFirstPreview(argument, composer, changed);
            case 26:
                return PassportProfileScreenPreviewKt.invokeSecondPreview(argument, composer, changed);
            case 27:
                return PassportProfileScreenPreviewKt.invokeThirdPreview(argument, composer, changed);
            case 28:
                return ChangeEmailConfirmDialogKt.invokeContent(argument, composer, changed);
            // Catches every kind not listed above, so no value of kind makes invoke fail by
            // itself. An out-of-range kind is not reported and simply renders the password dialog
            // content.
            default:
                return ChangePasswordConfirmDialogKt.invokeContent(argument, composer, changed);
        }
    }
}
