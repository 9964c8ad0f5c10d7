/*
 * Stores up to three captured objects, a changed mask and a case index, and on invoke(Composer,
 * Integer) re-runs the single composable call that the index selects from 27 branches. The three
 * general constructors differ only in which slot each argument lands in, so the casts in a branch
 * must match the constructor the caller used. A mismatch shows up as a ClassCastException at
 * invoke time, not at construction. Branches that return a helper's result forward the raw mask
 * and the unboxed Integer, while branches 15 to 22 ignore the Integer's value, pass
 * updateChangedFlags(changed | 1) and return B_2.a.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import E0.B_2;

import S0.a_2;
import S0.k_2;
import S0.n_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import com.lormero.sdk.core.m_2;

import java.util.ArrayList;

import o2.t_2;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureUiState;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessScreenKt;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessUiState;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingUiState;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialogKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenKt;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateUiState;
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdUiState;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetKt;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationScreenKt;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationUiState;
import ru.evtatia.sdk.guiCompose.views.icons.IconComponents;
import ru.evtatia.sdk.guiCompose.views.icons.IconShape;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemConstructorKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemViewsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentItemBase;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LargeTitleItem;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeState;
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.PaymentOptionArgs;
import ru.evtatia.sdk.march.FortuneFragmentClickListener;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpUiState;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointScreenKt;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointUiState;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallUiState;

/* Shared recomposition lambda; caseIndex selects which composable is re-invoked with the captured arguments. */
public final class ScreenContentLambda implements n_2 {

    /**
     * Values 0 to 25 select explicit cases, and any other value runs the default branch, which
     * calls PhoneCallScreenKt.
     */
    public final int caseIndex;
    /**
     * Most branches read this slot as an a_2 callback. Cases 10 and 15 to 21 read it as another
     * type, for example a Painter in 15 and 18, a RowScope in 16 and a String in 17.
     */
    public final Object captured;
    /**
     * In cases 1 to 6, 23 and 24 this is the second a_2. Elsewhere it often holds the screen data
     * or a Modifier, depending on the branch.
     */
    public final Object captured1;
    /**
     * In cases 1 to 6, 23 and 24 this holds the state, provider or text that the target takes as
     * its first argument, even though it is the last slot.
     */
    public final Object captured2;
    /**
     * Passed unchanged to the helper-returning branches. Branches 15 to 22 set its lowest bit and
     * run it through updateChangedFlags before the call.
     */
    public final int changed;

    /* The ContentItemBase argument is not kept; this form always targets case 16. */
    public ScreenContentLambda(RowScope rowScope, LargeTitleItem item, ContentItemBase contentItem, Modifier modifier, int i) {
        // Fixed at 16 so that invoke reads captured as RowScope, captured1 as LargeTitleItem and
        // captured2 as Modifier, which matches the assignments below.
        this.caseIndex = 16;
        this.captured = rowScope;
        this.captured1 = item;
        this.captured2 = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the slots in its own order, so the same slot can be the first argument
        // in one case and the last in another.
        switch (this.caseIndex) {
            case 0:
                // All three slots are read as a_2 here, so this case can be built with any
                // constructor whose slot mapping puts the callbacks in the order the helper
                // expects.
                return AuxTokenIssueControllerKt.rerenderShowAccessDialog(
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        (a_2) this.captured2,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                // Cases 1 to 6 share one layout: the object in captured2 goes first, followed by
                // the a_2 values from captured and captured1 in that order.
                return AuthFinishingFailureScreenKt.contentStateAdapter(
                        (AuthFinishingFailureUiState.Content) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return AuthFinishingSuccessScreenKt.invokeErrorContent(
                        (AuthFinishingSuccessUiState.Error) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 3:
                return AuthFinishingSuccessScreenKt.invokeContent(
                        (AuthFinishingSuccessUiState.Content) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 4:
                return AuthLoadingScreenKt.invokeErrorContent(
                        (AuthLoadingUiState.Error) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 5:
                return OpenSocialAccountDialogKt.invokeOpenSocialAccountDialog(
                        (OauthServiceProvider) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 6:
                return UnbindSocialAccountDialogKt.recomposeUnbindSocialAccountDialog(
                        (String) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 7:
                // Cases 7 to 9, 13 and 14 share one layout: data from captured1, a SheetState from
                // captured2, then the a_2 from captured.
                return ChangeEmailSuccessBottomSheetKt.invokeBottomSheet(
                        (ChangeEmailSuccessBottomSheetData) this.captured1,
                        (SheetState) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 8:
                return ChangePhoneSuccessBottomSheetKt.invokeChangePhoneSuccessBottomSheet(
                        (ChangePhoneSuccessBottomSheetData) this.captured1,
                        (SheetState) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 9:
                return SocialAccountBindingBottomSheetKt.bottomSheetContent(
                        (SocialAccountBindingBottomSheetData) this.captured1,
                        (SheetState) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 10:
                // Unlike its neighbours, this case reads captured as the content state and passes
                // a MutableState and a k_2 from the other two slots.
                return PasswordCreateScreenKt.invokeOffersBlock(
                        (PasswordCreateUiState.Content) this.captured,
                        (MutableState) this.captured1,
                        (k_2) this.captured2,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 11:
                // Cases 11, 12 and 25 take a t_2 from one of the two data slots. Case 11 reads it
                // from captured1 and cases 12 and 25 read it from captured2.
                return QrAuthSuccessScreenKt.rerunQrAuthSuccessScreen(
                        (t_2) this.captured1,
                        (QrAuthConfig) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 12:
                return VkIdScreenKt.renderVkIdScreen(
                        (VkIdUiState) this.captured1,
                        (t_2) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 13:
                return WaitConfirmationBottomSheetKt.recomposeWaitConfirmationBottomSheet(
                        (WaitConfirmationBottomSheetData) this.captured1,
                        (SheetState) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 14:
                return WaitConfirmationScreenKt.invokeWaitConfirmationScreen(
                        (WaitConfirmationUiState.Content) this.captured1,
                        (SheetState) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 15:
                // The captured values are cast before the Integer check, so a wrong slot type
                // fails here first even if the second argument is also bad.
                Painter painter = (Painter) this.captured;
                Modifier modifier = (Modifier) this.captured1;
                IconShape iconShape = (IconShape) this.captured2;
                ((Integer) obj2).getClass();
                // Setting bit 0 of the mask before updateChangedFlags is what cases 15 to 22 pass
                // as the changed argument, in place of the Integer the helper branches forward.
                IconComponents.ShapedIcon(painter, modifier, iconShape, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 16:
                ((Integer) obj2).getClass();
                // The third argument is always null in this branch, whichever constructor built
                // the instance.
                ListItemKt.ListItemTexts(
                        (RowScope) this.captured,
                        (LargeTitleItem) this.captured1,
                        null,
                        (Modifier) this.captured2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 17:
                ((Integer) obj2).getClass();
                ListItemConstructorKt.TextListItem(
                        (String) this.captured,
                        (Modifier) this.captured1,
                        (ItemStyle) this.captured2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 18:
                ((Integer) obj2).getClass();
                ListItemViewsKt.TintedIcon(
                        (Painter) this.captured,
                        (Color) this.captured1,
                        (Modifier) this.captured2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 19:
                ((Integer) obj2).intValue();
                // Cases 19 to 21 call methods on m_2 with the three slots in their stored order,
                // which matches the straight mapping of the last constructor.
                m_2.m(
                        (BankListState) this.captured,
                        (ErrorFormatter) this.captured1,
                        (FortuneFragmentClickListener) this.captured2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 20:
                ((Integer) obj2).intValue();
                m_2.l(
                        (PaymentOptionArgs) this.captured,
                        (k_2) this.captured1,
                        (k_2) this.captured2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 21:
                ((Integer) obj2).getClass();
                m_2.i(
                        (Modifier) this.captured,
                        (ArrayList) this.captured1,
                        (k_2) this.captured2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 22:
                ((Integer) obj2).intValue();
                // The a_2 in captured is the first argument here, the opposite of the helper
                // branches, where a_2 values follow the state.
                AppBarScaffold.ScaffoldContent(
                        (a_2) this.captured,
                        (SnackbarHostState) this.captured1,
                        (NoticeState) this.captured2,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 23:
                // Cases 23 and 24 use the same layout as cases 1 to 6, so they fit the constructor
                // that stores its first argument in captured2.
                return ConfirmationHelpScreenKt.invokeConfirmationHelp(
                        (ConfirmationHelpUiState) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 24:
                return EmailConfirmScreenKt.invokeEmailConfirmScreen(
                        (EmailConfirmUiState) this.captured2,
                        (a_2) this.captured,
                        (a_2) this.captured1,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 25:
                return EntryPointScreenKt.invokeEntryPointScreen(
                        (EntryPointUiState) this.captured1,
                        (t_2) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                // Every caseIndex above 25 or below 0 lands here, so captured1 must be a
                // PhoneCallUiState.Content and captured2 a k_2.
                return PhoneCallScreenKt.invokePhoneCallScreen(
                        (PhoneCallUiState.Content) this.captured1,
                        (k_2) this.captured2,
                        (a_2) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }

    /**
     * Overload resolution picks this form whenever the second and third arguments are statically
     * a_2. It stores the first argument in captured2, as cases 1 to 6, 23 and 24 expect.
     */
    public ScreenContentLambda(Object obj, a_2 first, a_2 second, int i, int i2) {
        this.caseIndex = i2;
        this.captured2 = obj;
        this.captured = first;
        this.captured1 = second;
        this.changed = i;
    }

    /**
     * Chosen when only the third argument is statically a_2. It stores the first two arguments in
     * captured1 and captured2 and the callback in captured, matching cases 7 to 9, 11 to 14, 25
     * and the default.
     */
    public ScreenContentLambda(Object obj, Object obj2, a_2 callback, int i, int i2) {
        this.caseIndex = i2;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured = callback;
        this.changed = i;
    }

    /**
     * Stores the arguments in slot order, which fits cases 0, 10 and 15 to 22. With a_2 arguments
     * it is only reached if their static types are widened to Object, for example by casting,
     * because a more specific overload wins otherwise.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.captured = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.changed = i;
    }
}
