/*
 * Stores the arguments of one showDefaultColorIconItem call so that invoke can repeat that call
 * with the Composer it is given. It implements Kotlin's two-argument function type. All fields are
 * final, so every invoke passes the same title, modifier, style, tint, enabled state, trailing
 * callback and flags.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;

public final class IconListItemAltContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ItemStyle model;
    public final long tint;
    public final boolean enabled;
    public final Function0 trailing;
    public final int flags;

    public IconListItemAltContent(String title, Modifier modifier, ItemStyle style, long j, boolean z, Function0 actionCallback, int i, int i2) {
        this.title = title;
        this.modifier = modifier;
        this.model = style;
        this.tint = j;
        this.enabled = z;
        this.trailing = actionCallback;
        // Only the last int argument is kept. It becomes the final argument of
        // showDefaultColorIconItem on each invoke.
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The changed flags passed on always come from updateChangedFlags(1), not from any stored
        // value.
        IconListItem.showDefaultColorIconItem(this.title, this.modifier, this.model, this.tint, this.enabled, this.trailing, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
