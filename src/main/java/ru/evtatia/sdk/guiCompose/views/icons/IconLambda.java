/*
 * Captures the arguments of a BoxedIcons.IconBox call and, on invoke, draws that icon box again
 * with the supplied Composer. It reuses the same painter, enabled flag, two colours and modifier.
 * Its change flags are the stored ones with bit 0 set, run through updateChangedFlags.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconLambda implements Function2 {
    public final Painter painter;
    public final boolean enabled;
    public final long firstColor;
    public final long secondColor;
    public final Modifier modifier;
    public final int changed;

    public IconLambda(Painter painter, boolean enabled, long firstColor, long secondColor, Modifier modifier, int changed) {
        this.painter = painter;
        this.enabled = enabled;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long secondColor = this.secondColor;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        // The argument order here must match IconBox's parameter list: painter, enabled, first
        // colour, second colour, modifier, composer, flags.
        BoxedIcons.IconBox(this.painter, enabled, this.firstColor, secondColor, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
