/*
 * Packs one composable call and its captured arguments into a two-argument function, so the
 * Compose runtime can call it again with a Composer and a second argument. The constructor stores
 * two captured objects, a flag word and a selector. Later, invoke uses the selector to send these
 * values to one of thirteen composable functions. Each branch casts the captured objects to the
 * types its target expects, so the selector chosen at construction must match what was stored.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import E0.Unit;

import S0.Function2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.lormero.sdk.core.m_2;

import java.util.List;

import o2.t_2;

import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreenKt;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpUiState;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishScreenKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreenKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoUiState;
import ru.evtatia.sdk.auth.ui.compose.ItemImageRoundIconServicesViewKt;
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle;
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;
import ru.evtatia.sdk.guiCompose.theme.utils.ThemeComposables;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemConstructorKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemViewsKt;
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.DatabaseFragmentClickListener;

/**
 * Recomposition lambdas of several composables; {@code kind} selects which one runs.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * These are captured arguments, typed only by the branch that reads them: obj0 becomes the
     * callee's first argument and obj1 its second.
     */
    public final Object obj0;
    public final Object obj1;
    /**
     * This is the flag word captured when the lambda was built. Branches 7 to 11 set its lowest
     * bit and pass it through updateChangedFlags; the other branches hand it on unchanged, next to
     * the runtime's int.
     */
    public final int bitmask;
    /**
     * The selector is read on every invoke. Values 0 to 11 pick a named branch, and any other
     * value, for example 12 or -1, falls to the default branch.
     */
    public final int kind;

    /**
     * The arguments arrive as obj0, bitmask, kind, obj1, so callers pass the flag word before the
     * selector.
     */
    public ComposeLambdaDispatcher(Object obj0, int bitmask, int kind, Object obj1) {
        this.kind = kind;
        this.obj0 = obj0;
        this.obj1 = obj1;
        this.bitmask = bitmask;
    }

    /**
     * o2 is unboxed by the int cast in branches 0 to 6 and the default, so there a null throws
     * NullPointerException and a non-Integer throws ClassCastException. Branches 7 to 11 never
     * read it and return Unit.INSTANCE themselves. A kind that does not match the stored objects
     * fails here, not at construction.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return AuxTokenIssueScreenKt.invokeErrorState((AuxTokenIssueUiState.Error) this.obj0, (S0.Function0) this.obj1, this.bitmask, (Composer) o1, (int) o2);
            case 1:
                return ConfirmationHelpScreenKt.renderContentState((ConfirmationHelpUiState.Content) this.obj0, (S0.Function0) this.obj1, this.bitmask, (Composer) o1, (int) o2);
            case 2:
                return PassportProfileScreenKt.renderSocialAccountList((List) this.obj0, (Function2) this.obj1, this.bitmask, (Composer) o1, (int) o2);
            case 3:
                return PasswordFinishScreenKt.invokeContentState((ColumnScope) this.obj0, (S0.Function0) this.obj1, this.bitmask, (Composer) o1, (int) o2);
            case 4:
                return QrAuthInfoScreenKt.renderErrorAcceptState((QrAuthInfoUiState.ErrorAccept) this.obj0, (S0.Function0) this.obj1, this.bitmask, (Composer) o1, (int) o2);
            case 5:
                return QrAuthInfoScreenKt.renderErrorInfoState((QrAuthInfoUiState.ErrorInfo) this.obj0, (S0.Function0) this.obj1, this.bitmask, (Composer) o1, (int) o2);
            case 6:
                return ItemImageRoundIconServicesViewKt.recomposeLeftImage((RowScope) this.obj0, (String) this.obj1, this.bitmask, (Composer) o1, (int) o2);
            case 7:
                AppBarScaffold.render((AppBarStyle) this.obj0, (ComposableLambdaImpl) this.obj1, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(this.bitmask | 1));
                return Unit.INSTANCE;
            case 8:
                ThemeComposables.StyledTheme((ComposeStyle) this.obj0, (ComposableLambdaImpl) this.obj1, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(this.bitmask | 1));
                return Unit.INSTANCE;
            case 9:
                ListItemConstructorKt.ConstructorListItem((m_2) this.obj0, (Modifier) this.obj1, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(this.bitmask | 1));
                return Unit.INSTANCE;
            case 10:
                ListItemViewsKt.ItemContent((AppBarScaffold) this.obj0, (Modifier) this.obj1, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(this.bitmask | 1));
                return Unit.INSTANCE;
            case 11:
                U0.a_2.i((DatabaseFragmentClickListener) this.obj0, (t_2) this.obj1, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(this.bitmask | 1));
                return Unit.INSTANCE;
            default:
                // This is the fallback for every unmatched kind. It calls the two_fa
                // ConfirmationHelpScreenKt, not the auth one used by branch 1.
                return ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt.renderContentState((ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpUiState.Content) this.obj0, (S0.Function0) this.obj1, this.bitmask, (Composer) o1, (int) o2);
        }
    }

}
