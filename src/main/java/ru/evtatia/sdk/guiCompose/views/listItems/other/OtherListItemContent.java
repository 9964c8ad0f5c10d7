/*
 * Stores the text, modifier, enabled and selected states, text style and trailing callback for
 * showSwitchItemWithDefaultStyle. Invoke then calls it with the Composer it receives. The trailing
 * int constructor argument is not stored.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class OtherListItemContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final TextStyle textStyle;
    /**
     * Passed through as the switch item's callback exactly as given, including null.
     */
    public final Function0 trailing;

    public OtherListItemContent(String text, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function0 actionCallback, int i) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.textStyle = textStyle;
        this.trailing = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Unlike OtherListItemWithFlagsContent, no stored flags reach this call; the changed value
        // is always updateChangedFlags(1).
        SwitchListItemKt.showSwitchItemWithDefaultStyle(this.text, this.modifier, this.enabled, this.selected, this.textStyle, this.trailing, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
