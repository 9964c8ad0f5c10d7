/*
 * Stores the arguments for showSwitchItem, including an int of flags, and repeats that call when
 * invoke runs with a Composer. It mirrors OtherListItemContent, but it keeps its last constructor
 * int and folds it into the changed value it passes on.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class OtherListItemWithFlagsContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final TextStyle textStyle;
    public final Function0 trailing;
    /**
     * Bit 0 is set before this reaches updateChangedFlags, so callers need not set it themselves.
     */
    public final int flags;

    public OtherListItemWithFlagsContent(String str, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function0 actionCallback, int i) {
        this.text = str;
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.textStyle = textStyle;
        this.trailing = actionCallback;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before conversion. For example, flags 4 become 5, and
        // flags 5 stay 5.
        SwitchListItemKt.showSwitchItem(this.text, this.modifier, this.enabled, this.selected, this.textStyle, this.trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
