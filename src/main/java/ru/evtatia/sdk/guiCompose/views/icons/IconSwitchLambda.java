/*
 * Replays one of two icon calls, chosen by variant. Variant 0 draws IconComponents.ValueIcon from
 * a Painter, and any other value draws IconComponents.ValueTextIcon from a String. Both paths pass
 * the same colours, shape and modifier. Both derive their change flags the same way, from the
 * stored changed with bit 0 set, run through updateChangedFlags.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconSwitchLambda implements Function2 {
    /**
     * Holds a Painter when variant is 0 and a String otherwise. If a caller pairs them wrongly,
     * the matching cast in invoke throws ClassCastException.
     */
    public final Object value;
    public final long firstColor;
    public final long secondColor;
    public final IconShape shape;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public IconSwitchLambda(Object value, long firstColor, long secondColor, IconShape shape, Modifier modifier, int changed, int variant) {
        // variant is read only by the switch in invoke and never changes after construction.
        this.variant = variant;
        this.value = value;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.shape = shape;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Painter painter = (Painter) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconShape iconShape = this.shape;
                Modifier modifier = this.modifier;
                long secondColor = this.secondColor;
                IconComponents.ValueIcon(painter, this.firstColor, secondColor, iconShape, modifier, composer, updatedChanged);
                break;
            // Every variant except 0, for example 1 or -1, lands here and treats value as text.
            default:
                String text = (String) this.value;
                Composer textComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int textChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconShape textIconShape = this.shape;
                Modifier textModifier = this.modifier;
                long textSecondColor = this.secondColor;
                IconComponents.ValueTextIcon(text, this.firstColor, textSecondColor, textIconShape, textModifier, textComposer, textChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
