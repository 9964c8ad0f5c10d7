/*
 * Holds up to four captured values and a changed-flags integer, and on each two-argument invoke
 * with a Composer and an Integer it switches on a fixed variant number to call one of many
 * composable screen, dialog, list-item or bottom-sheet functions. Each stored value is cast to the
 * type that function expects. All fields are final and set once by a constructor, so an instance
 * always repeats the same call. Which field a constructor argument lands in depends on the
 * overload Java picks, and each branch reads the fields in the order that overload stored them.
 * Casts happen only inside invoke, so a variant paired with values of the wrong types fails with
 * ClassCastException when invoked, not when built.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import E0.Unit;

import S0.ConnectionBlock;
import S0.Function2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.lormero.sdk.core.q_2;

import o2.EffectFlow;
import o2.ActionReceiver;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreenKt;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpUiState;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreenKt;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmUiState;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameUiState;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureUiState;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishControllerKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishScreenKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishUiState;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesScreenKt;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesUiState;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureControllerKt;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureScreenKt;
import ru.evtatia.sdk.auth.qrAuth.failure.presentation.QrAuthFailureUiState;
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessControllerKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaUiState;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdControllerKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdUiState;
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.BottomSheetsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LargeTitleItem;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemConstructorKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthConfig;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthEvent;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthModel;
import ru.evtatia.sdk.march.ProcessStore;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUiState;
import ru.evtatia.sdk.two_fa.utils.DefaultStateKt;

/**
 * Composable lambda shared by several screens; {@code variant} selects which one is invoked.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Values 0 to 27 select a named case in invoke. Any other value, including a negative one,
     * falls through to the default branch.
     */
    public final int variant;

    /**
     * Typed only as Object because the same field holds a screen state in one variant and a store,
     * string, scope or modifier in another. Depending on the overload used, a field may hold an
     * argument passed in a different position.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Most targets receive this unchanged as their int argument. Variants 19 to 25 instead pass
     * changedFlags with bit 0 set through RecomposeScopeImplKt.a.
     */
    public final int changedFlags;

    /**
     * Stores the third and fourth parameters swapped: the third argument goes into field fourth
     * and the fourth into field third. Branches such as 2, 4, 7, 10, 15, 27 and the default read
     * fourth before third, so the target gets the values in call order. For example, arguments
     * (state, config, text, cb, 0, 2) reach invokeEmailInfo as (state, config, text, cb, 0, ...).
     * Java prefers this overload over the all-Object one whenever the fourth argument is
     * statically an S0.ActionCallback, so static types decide which field each value lands in.
     */
    public ComposeScreenLambda(Object first, Object second, Object fourth, S0.ActionCallback third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores each argument in the field of the same name. This suits branches that read the fields
     * in name order, such as 0, 1, 8, 9, 11 to 14 and 19 to 26.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the second argument in third, the third in fourth and the fourth in second. Variants
     * 6 and 16 pass third, fourth and then second, which restores the call order. Java picks this
     * overload when the last three arguments are all statically S0.ActionCallback, since it is
     * more specific than both others.
     */
    public ComposeScreenLambda(Object first, S0.ActionCallback third, S0.ActionCallback fourth, S0.ActionCallback second, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * composerArg must be a Composer. changedArg must be an Integer, and it is unboxed in every
     * branch except 19 to 25, so there a null changedArg throws NullPointerException. Variants 19
     * to 25 never read it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch makes exactly one call and changes no field, so repeated invocations of one
        // instance repeat an identical call apart from the Composer and flags passed in.
        switch (this.variant) {
            case 0:
                // The scope captured in first is passed ahead of the content state as the target's
                // leading argument.
                AuxTokenIssueUiState.Content content = (AuxTokenIssueUiState.Content) this.second;
                return AuxTokenIssueScreenKt.invokeContentState((ColumnScope) this.first, content, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return ConfirmationHelpScreenKt.showConfirmationHelpScreen((ConfirmationHelpUiState) this.first, (ActionReceiver) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                Composer composer = (Composer) composerArg;
                // fourth is cast to String and passed before the callback held in third, matching
                // the swapped first constructor.
                return EmailConfirmScreenKt.invokeEmailInfo((EmailConfirmUiState.Content) this.first, (RemoteConfig) this.second, (String) this.fourth, (S0.ActionCallback) this.third, this.changedFlags, composer, ((Integer) changedArg).intValue());
            case 3:
                return EmailConfirmScreenKt.invokeTopBar((EmailConfirmUiState) this.first, (Config.ProductType) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return NicknameScreenKt.recomposeContentState((NicknameUiState.Content) this.first, (String) this.second, (ConnectionBlock) this.fourth, (S0.ActionCallback) this.third, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return OauthFailureScreenKt.recomposeOauthFailureScreen((OauthFailureUiState) this.first, (ActionReceiver) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                // second is read here as the last of three callbacks, after third and fourth,
                // which matches the third constructor.
                return PassportProfileScreenKt.renderPersonalInfoBlock((UserAccount) this.first, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, (S0.ActionCallback) this.second, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                // The effect flow sits in fourth and is passed before the single callback in
                // third.
                return EmailTechnicalSupportBottomSheetKt.invokeBottomSheet((EmailTechnicalSupportBottomSheetData) this.first, (SheetState) this.second, (EffectFlow) this.fourth, (S0.ActionCallback) this.third, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8:
                return PasswordFinishControllerKt.recompose((ProcessStore) this.first, (ProcessType) this.second, (S0.ActionCallback) this.third, (ConnectionBlock) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 9:
                return PasswordFinishScreenKt.invokePasswordFinishScreen((PasswordFinishUiState) this.first, (ActionReceiver) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 10:
                return PhoneCountriesScreenKt.restartPhoneCountriesScreen((PhoneCountriesUiState.Content) this.first, (SheetState) this.second, (ConnectionBlock) this.fourth, (S0.ActionCallback) this.third, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 11:
                // second is cast to Failure here, while variants 8, 13 and 15 put a ProcessType,
                // QrAuthConfig or String in the same slot next to the same ProcessStore in first.
                return QrAuthFailureControllerKt.renderController((ProcessStore) this.first, (Failure) this.second, (S0.ActionCallback) this.third, (ConnectionBlock) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 12:
                return QrAuthFailureScreenKt.showQrAuthFailureScreen((QrAuthFailureUiState.Content) this.first, (ActionReceiver) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 13:
                return QrAuthSuccessControllerKt.invokeController((ProcessStore) this.first, (QrAuthConfig) this.second, (S0.ActionCallback) this.third, (ConnectionBlock) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 14:
                return EsiaScreenKt.showEsiaScreen((EsiaUiState) this.first, (ActionReceiver) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 15:
                return SberIdControllerKt.sberIdControllerRecompose((ProcessStore) this.first, (String) this.second, (ConnectionBlock) this.fourth, (S0.ActionCallback) this.third, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 16:
                // Like variant 6, this reads three callbacks in the order third, fourth, second,
                // with only a String in first.
                return SberIdControllerKt.showAccessDialogRecompose((String) this.first, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, (S0.ActionCallback) this.second, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 17:
                return SberIdScreenKt.showSberIdScreen((SberIdUiState) this.first, (ActionReceiver) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 18:
                return ExpireDialogKt.expireDialogContent((ResourceMapper) this.first, (ProcessType) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 19:
                // Targets in 19 to 25 give nothing back to this lambda, so each of these branches
                // returns Unit.INSTANCE itself. The stored flags are passed with bit 0 set, so
                // changedFlags 6 becomes 7, while 7 stays 7.
                BottomSheetsKt.ModalSheet((SheetState) this.first, (Modifier) this.second, (S0.ActionCallback) this.third, (ComposableLambdaImpl) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                // first is the RowScope receiver, and third is cast to AppBarScaffold rather than
                // to a callback.
                ListItemKt.ListItemTextsWithEnd((RowScope) this.first, (LargeTitleItem) this.second, (AppBarScaffold) this.third, (Modifier) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                ListItemConstructorKt.TitleSubtitleListItem((String) this.first, (String) this.second, (Modifier) this.third, (ItemStyle) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                // Variants 22 to 25 call class q_2 and differ only in which of its methods is
                // called and in the casts applied to the four fields.
                q_2.d((Modifier) this.first, (CharSequence) this.second, (CharSequence) this.third, (CharSequence) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                q_2.m((PaymentAuthModel) this.first, (ConnectionBlock) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                q_2.n((PaymentAuthEvent) this.first, (ConnectionBlock) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                q_2.l((PaymentAuthConfig) this.first, (ConnectionBlock) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                // Uses the fully qualified names because the imported EmailConfirmScreenKt and
                // EmailConfirmUiState, used by variants 2 and 3, come from another package with
                // the same simple names.
                return ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt.recomposeContentState((ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState.Content) this.first, (ConnectionBlock) this.second, (S0.ActionCallback) this.third, (S0.ActionCallback) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 27:
                // ScrollState comes first and the content state second. fourth is passed before
                // third, as with the swapped first constructor.
                return SmsConfirmScreenKt.recomposeSmsConfirmContent((ScrollState) this.first, (SmsConfirmUiState.Content) this.second, (ConnectionBlock) this.fourth, (S0.ActionCallback) this.third, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Catches every variant outside 0 to 27. A wrong variant number therefore fails here
            // only if first, second and fourth do not hold strings or third does not hold an
            // S0.ActionCallback.
            default:
                return DefaultStateKt.recomposeDefaultState((String) this.first, (String) this.second, (String) this.fourth, (S0.ActionCallback) this.third, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
