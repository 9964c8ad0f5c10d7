/*
 * Holds every argument of a Headline call and, when invoked with a Composer, calls Headline again
 * with those same values, so the call can be replayed on recomposition. The fields are set once in
 * the constructor and read only by invoke, which returns Unit.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class HeadlineLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle textStyle;
    public final float firstSpacing;
    public final float secondSpacing;
    public final float thirdSpacing;
    public final Function1 content;
    /**
     * Holds the caller's original change flags. invoke does not use it as stored: it ORs in bit 0
     * and passes the result through updateChangedFlags.
     */
    public final int changed;

    public HeadlineLambda(String text, Modifier modifier, long color, TextStyle textStyle, float firstSpacing, float secondSpacing, float thirdSpacing, Function1 content, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.firstSpacing = firstSpacing;
        this.secondSpacing = secondSpacing;
        this.thirdSpacing = thirdSpacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 content = this.content;
        float thirdSpacing = this.thirdSpacing;
        float secondSpacing = this.secondSpacing;
        float firstSpacing = this.firstSpacing;
        TextStyle textStyle = this.textStyle;
        long color = this.color;
        Modifier modifier = this.modifier;
        // The three spacings go to Headline in captured order: first, second, third.
        HeadlineKt.Headline(this.text, modifier, color, textStyle, firstSpacing, secondSpacing, thirdSpacing, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
