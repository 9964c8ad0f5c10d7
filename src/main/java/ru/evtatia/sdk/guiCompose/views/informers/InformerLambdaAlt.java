package ru.evtatia.sdk.guiCompose.views.informers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Replays InformerKt.Informer with every captured argument, including the caller's changed flags.
 */
public final class InformerLambdaAlt implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Painter painter;
    public final boolean enabled;
    public final long firstColor;
    public final long secondColor;
    public final Function0 onClick;
    public final int changed;

    /**
     * Parameter order mirrors Informer's argument order, less the composer. It does not match the
     * field order, so callers must pass by position carefully.
     */
    public InformerLambdaAlt(int changed, long firstColor, long secondColor, Function0 onClick, Modifier modifier, Painter painter, String text, boolean enabled) {
        this.text = text;
        this.modifier = modifier;
        this.painter = painter;
        this.enabled = enabled;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Low bit forced on, e.g. stored 8 becomes 9.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        Painter painter = this.painter;
        // The composer sits fifth, between onClick and the modifier.
        InformerKt.Informer(updatedChanged, firstColor, secondColor, onClick, composer, modifier, painter, this.text, this.enabled);
        return Unit.INSTANCE;
    }
}
