package ru.evtatia.sdk.guiCompose.views.informers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Replays InformerKtKt.InformerWithDefaults with the captured colours, click handler, modifier,
 * painter, text and enabled flag.
 */
public final class InformerLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Painter painter;
    public final long firstColor;
    public final long secondColor;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Parameter order puts flags and colours first and text and enabled last, following neither
     * the target's argument order nor the field order.
     */
    public InformerLambda(int changed, long firstColor, long secondColor, Function0 onClick, Modifier modifier, Painter painter, String text, boolean enabled) {
        this.text = text;
        this.modifier = modifier;
        this.painter = painter;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer goes after onClick, before the changed flags and the default mask (0: every
        // argument is given), as InformerWithDefaults' parameter order requires.
        InformerKtKt.InformerWithDefaults(this.text, this.modifier, this.painter, this.enabled, this.firstColor, this.secondColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
