/*
 * Replays one of two circle icon calls for a captured painter and modifier. Variant 0 calls
 * IconComponentsKt.CircleIcon, and every other variant calls IconComponentsKt.SecondaryCircleIcon.
 * The composer comes from invoke's first argument. The change flags are the stored changed with
 * bit 0 set, passed through updateChangedFlags.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterIconLambda implements Function2 {
    public final Painter painter;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public PainterIconLambda(Painter painter, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        IconShape iconShape = IconShape.CIRCLE;
        this.painter = painter;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals up front so both branches share them; both branches
        // return Unit.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Painter painter = this.painter;
        switch (variant) {
            case 0:
                IconShape iconShape = IconShape.CIRCLE;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The trailing 0 is a fixed last argument in both icon calls and does not depend
                // on the captured values.
                IconComponentsKt.CircleIcon(painter, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return unit;
            // Any variant other than 0 picks the secondary circle icon.
            default:
                IconShape secondIconShape = IconShape.CIRCLE;
                Composer secondComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                IconComponentsKt.SecondaryCircleIcon(painter, modifier, secondComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return unit;
        }
    }
}
