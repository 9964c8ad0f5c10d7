package ru.evtatia.sdk.guiCompose.views.informers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Replays InformerKtKt.Informer with every captured argument, including the caller's changed flags.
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
     * Parameter order matches neither Informer's argument order nor the field order, so callers
     * must pass by position carefully.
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
        // The composer sits after onClick, before the changed flags.
        InformerKtKt.Informer(this.text, modifier, painter, this.enabled, firstColor, secondColor, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
