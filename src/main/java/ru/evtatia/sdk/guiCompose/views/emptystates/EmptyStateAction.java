/*
 * Builds the action area under an empty state. It reads Dimens from AppTheme.dimensLocal and
 * passes dimens.spacing through the SizeKt and SpacerKt calls. Then, only when text is non-null,
 * it adds a ThemedButton wired to onAction.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.theme.Dimens;
import ru.evtatia.sdk.guiCompose.theme.AppTheme;
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables;

public final class EmptyStateAction implements Function2 {
    public final Function0 onAction;
    public final String text;

    public EmptyStateAction(String text, Function0 onAction) {
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Content is emitted unless the low two bits of the flags equal 2 and composer.getSkipping() returns
        // true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            // Reaching the group end is still required when skipping, so the composer's slot
            // positions stay aligned with the previous composition.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.P;
            // The theme lookup has its own replace group with a fixed key, so the composer can
            // match this slot on each recomposition.
            composer.startReplaceGroup(-943981937);
            Dimens dimens = (Dimens) composer.consume(AppTheme.dimensLocal);
            composer.endReplaceGroup();
            SpacerKt.a(composer, SizeKt.e(companion, dimens.spacing));
            String str = text;
            // A null text yields only the spacer call, and onAction is then never attached to
            // anything.
            if (str != null) {
                ButtonComposables.ThemedButton(str, null, false, onAction, composer, 0, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
