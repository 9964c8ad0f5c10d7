/*
 * Holds one captured value and a changed mask, and when invoked with a Composer and an Integer it
 * re-runs one of six composable calls chosen by caseIndex. Cases 0 to 2 and the default pass the
 * raw changed mask and the unboxed Integer to a helper and return its result. Cases 3 and 4 ignore
 * the Integer's value, pass updateChangedFlags(changed | 1) and return B_2.a.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import E0.B_2;

import S0.n_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lormero.sdk.core.q_2;

import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.model.ApplicationInfo;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreenKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemViewsKt;
import ru.evtatia.sdk.kassa.payments.tokenize.ui.TokenizeUiState;
import ru.evtatia.sdk.kassa.payments.utils.compose.OnLifecycleEventKt;

/* Shared recomposition lambda with a single captured argument; caseIndex selects the target. */
public final class LifecycleContentLambda implements n_2 {

    /**
     * Chooses the branch in invoke: 0 to 4 are explicit cases and any other value falls to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast its case applies, or invoke throws ClassCastException.
     */
    public final Object captured;
    public final int changed;

    /**
     * The changed mask comes first and the case index second, the reverse of the field order, so
     * swapping the two ints selects the wrong branch.
     */
    public LifecycleContentLambda(int i, int i2, Object obj) {
        this.caseIndex = i2;
        this.captured = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return AuxTokenIssueScreenKt.invokeUserAccountInfo(
                        (UserAccount) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return AuxTokenIssueScreenKt.invokeSubtitleText(
                        (ApplicationInfo) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            case 2:
                return EmailConfirmScreenKt.invokeTitleText(
                        (RemoteConfig) this.captured,
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            // The cast and getClass only check that the second argument is a non-null Integer; its
            // value is not used in this branch.
            case 3:
                ((Integer) obj2).getClass();
                ListItemViewsKt.ChevronIcon(
                        (Modifier) this.captured,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            case 4:
                ((Integer) obj2).intValue();
                q_2.o(
                        (TokenizeUiState) this.captured,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return B_2.a;
            // Reached for every caseIndex other than 0 to 4, so captured must then be an n_2,
            // which is passed last.
            default:
                return OnLifecycleEventKt.observeLifecycle(
                        this.changed,
                        (Composer) obj,
                        ((Integer) obj2).intValue(),
                        (n_2) this.captured);
        }
    }
}
