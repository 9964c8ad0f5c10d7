/*
 * Stores up to five arguments, including one callback, plus a set of change flags, and on invoke
 * forwards them with a Composer to one of fifteen screen, sheet, list or controller functions
 * chosen by kind. The Object fields are untyped slots: each constructor fills them in a particular
 * order, and each switch branch casts them back to the types its target expects. The constructor
 * used and the kind must therefore agree, or invoke throws ClassCastException for any non-null
 * slot of the wrong type. Two constructors fix kind themselves, and the rest take it as their last
 * parameter.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import common.ExtraData;
import common.Unit;

import functions.ActionCallback;
import functions.ConnectionBlock;
import functions.SuspendFunction2;

import android.os.Parcelable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import com.lormero.sdk.core.RecognizeFragmentResultCallback;
import com.lormero.sdk.core.SerialEncoder;

import screen.ScreenHolder;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenKt;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueUiState;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureControllerKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureUiState;
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheetKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingUiState;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterScreenKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterUiState;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoScreenKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoUiState;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemKt;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeView;
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SberPayWrapper;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.CardInfo;
import ru.evtatia.sdk.kassa.payments.model.LinkedCard;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindAction;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindViewState;
import ru.evtatia.sdk.march.FortuneFragmentClickListener;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointControllerKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallUiState;
import ru.evtatia.sdk.two_fa.utils.ResourceMapper;

import sbp.ScreenKeys;

import cards.ExceptionUtils;

/* Restart lambda for composables; "kind" selects which composable is invoked. */
public final class ScreenContentLambda implements SuspendFunction2 {
    /**
     * These are the flags captured at construction. Cases 8 to 12 set bit 0 and run them through
     * updateChangedFlags; every other case passes them unchanged next to the incoming flag int.
     */
    public final int changedFlags;
    public final Object data;
    public final Object extra;
    /**
     * Values 0 to 13 each pick one target. Any other value reaches the phone-call screen through
     * the default branch.
     */
    public final int kind;
    /**
     * This is the only slot typed at declaration. Its argument position differs by target: first
     * in case 11, second in cases 9 and 12, and later in all the others.
     */
    public final ActionCallback navigator;
    public final Object secondary;
    public final Object state;

    /**
     * Fixes kind to 6 and stores each argument in the slot case 6 reads it from: extra as
     * ConnectionBlock and secondary as ActionCallback.
     */
    public ScreenContentLambda(LoginEnterUiState.Content content, ScreenHolder screenHolder, ActionCallback navigator, ConnectionBlock connectionBlock, ActionCallback secondary, int changedFlags) {
        this.kind = 6;
        this.state = content;
        this.data = screenHolder;
        this.navigator = navigator;
        this.extra = connectionBlock;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * There are two return styles. Cases 0 to 7, 13 and default pass changedFlags and the unboxed
     * changedArg to a target and return its result. Cases 8 to 12 never read changedArg and return
     * Unit.INSTANCE after the call. So a null or non-Integer changedArg fails only in the first
     * group.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Here extra is cast to the auth Config, and secondary to ActionCallback, even
                // though both are declared as Object.
                return AcceptTermsScreenKt.invokeAcceptTermsScreen((AcceptTermsUiState.Content) this.state, (ScreenHolder) this.data, (Config) this.extra, this.navigator, (ActionCallback) this.secondary, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return AuxTokenIssueScreenKt.invokeAuxTokenIssueScreen((AuxTokenIssueUiState) this.state, (ScreenHolder) this.data, this.navigator, (ActionCallback) this.secondary, (ActionCallback) this.extra, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                // Here the three middle slots carry Strings rather than a screen holder or
                // callbacks. This kind must be built with a constructor that takes them as plain
                // Objects.
                return AuthFinishingFailureControllerKt.recomposeAuthFinishingFailureController((FortuneFragmentClickListener) this.state, (String) this.data, (String) this.extra, (String) this.secondary, this.navigator, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return AuthFinishingFailureScreenKt.screenAdapter((AuthFinishingFailureUiState) this.state, (ScreenHolder) this.data, this.navigator, (ActionCallback) this.secondary, (ActionCallback) this.extra, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return SupportBottomSheetKt.rebuildSupportBottomSheet((String) this.state, (SheetState) this.data, this.navigator, (ActionCallback) this.secondary, (ActionCallback) this.extra, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return AuthLoadingScreenKt.invokeAuthLoadingScreen((AuthLoadingUiState) this.state, (ScreenHolder) this.data, this.navigator, (ActionCallback) this.secondary, (ActionCallback) this.extra, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return LoginEnterScreenKt.composeLoginEnterScreen((LoginEnterUiState.Content) this.state, (ScreenHolder) this.data, this.navigator, (ConnectionBlock) this.extra, (ActionCallback) this.secondary, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                return QrAuthInfoScreenKt.renderContentState((ColumnScope) this.state, (QrAuthInfoUiState.Content) this.data, (QrAuthConfig) this.extra, this.navigator, (ActionCallback) this.secondary, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8:
                // Bit 0 is set before updateChangedFlags. For example, stored flags of 6 become 7
                // before the call. The incoming changedArg is ignored in this branch and in the
                // four below.
                ListItemKt.renderListItem((SerialEncoder) this.state, (Modifier) this.data, (RecognizeFragmentResultCallback) this.extra, (AppBarScaffold) this.secondary, this.navigator, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ScreenKeys.renderContent((SuspendFunction2) this.state, this.navigator, (String) this.data, (ErrorFormatter) this.extra, (SberPayWrapper) this.secondary, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ExceptionUtils.renderLinkedCard((LinkedCard) this.state, (CardInfo) this.data, (ViewModelProvider.Factory) this.extra, (ConnectionBlock) this.secondary, this.navigator, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                // This matches the kind-11 constructor: navigator first, then the ConnectionBlock
                // held in state, the UnbindViewState in data, the SnackbarHostState in extra and
                // the NoticeView in secondary.
                AppBarScaffold.renderUnbindState(this.navigator, (ConnectionBlock) this.state, (UnbindViewState) this.data, (SnackbarHostState) this.extra, (NoticeView) this.secondary, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                // Same slot types as case 11, except that state holds an UnbindAction and the
                // ConnectionBlock moves to data. This kind therefore cannot reuse the kind-11
                // constructor and is built by the one whose order is state, navigator, data,
                // extra, secondary.
                AppBarScaffold.renderUnbindAction((UnbindAction) this.state, this.navigator, (ConnectionBlock) this.data, (SnackbarHostState) this.extra, (NoticeView) this.secondary, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                // Here state is cast to the two_fa Config, not the auth Config used in case 0.
                // Because the auth one is imported, this one must be written fully qualified.
                return EntryPointControllerKt.invokeEntryPointController((ru.evtatia.sdk.two_fa.Config) this.state, (EntryPointInteractor) this.data, (ResourceMapper) this.extra, (ConnectionBlock) this.secondary, this.navigator, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Reached for kind 14 and for any out-of-range value. A wrong kind either renders the
            // phone-call screen or throws on the first cast; it is never reported as a bad index.
            default:
                return PhoneCallScreenKt.invokePhoneCallScreen((PhoneCallUiState) this.state, (ScreenHolder) this.data, this.navigator, (ActionCallback) this.secondary, (ConnectionBlock) this.extra, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * Fixes kind to 11. The parameter order, with the navigator before the ConnectionBlock,
     * mirrors the argument order of renderUnbindState.
     */
    public ScreenContentLambda(ActionCallback navigator, ConnectionBlock connectionBlock, UnbindViewState unbindViewState, SnackbarHostState snackbarHostState, NoticeView noticeView, int changedFlags) {
        this.kind = 11;
        this.navigator = navigator;
        this.state = connectionBlock;
        this.data = unbindViewState;
        this.extra = snackbarHostState;
        this.secondary = noticeView;
        this.changedFlags = changedFlags;
    }

    /**
     * Its order, state, data, navigator, secondary, then ExtraData into extra, matches cases 1, 3,
     * 4, 5 and default, which read extra last.
     */
    public ScreenContentLambda(Object state, Object data, ActionCallback navigator, ActionCallback secondary, ExtraData extraData, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.navigator = navigator;
        this.secondary = secondary;
        this.extra = extraData;
        this.changedFlags = changedFlags;
    }

    /**
     * Puts a Parcelable into extra. The order state, data, extra, navigator, secondary matches
     * cases 0 and 7, which read extra third.
     */
    public ScreenContentLambda(Object state, Object data, Parcelable parcelable, ActionCallback navigator, ActionCallback secondary, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.extra = parcelable;
        this.navigator = navigator;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * The order state, data, extra, secondary, navigator matches the argument order of cases 2, 8,
     * 10 and 13.
     */
    public ScreenContentLambda(Object state, Object data, Object extra, Object secondary, ActionCallback navigator, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.extra = extra;
        this.secondary = secondary;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    /**
     * The order state, navigator, data, extra, secondary matches the argument order of cases 9 and
     * 12.
     */
    public ScreenContentLambda(Object state, ActionCallback navigator, Object data, Object extra, Object secondary, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
        this.data = data;
        this.extra = extra;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }
}
