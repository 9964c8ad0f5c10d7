/*
 * Captures every argument of an empty-state view, including the caller's changed and defaults
 * ints. Invoking the function with a Composer repeats EmptyStateViewKt.EmptyStateView with those
 * values. All fields are final, so each invoke issues the same call apart from the composer.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyStateContent implements Function2 {
    public final Modifier modifier;
    public final boolean showButton;
    public final Painter icon;
    public final String title;
    public final String buttonText;
    public final String subtitle;
    public final Function0 onButtonClick;
    public final int changed;
    /**
     * Forwarded to EmptyStateView exactly as given, unlike changed, which is rewritten in invoke.
     */
    public final int defaults;

    public EmptyStateContent(Modifier modifier, Painter icon, String title, String subtitle, String buttonText,
            boolean showButton, Function0 onButtonClick, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.showButton = showButton;
        this.onButtonClick = onButtonClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags rewrites the value. For example,
        // a captured changed of 6 becomes 7. The incoming Integer is only type-checked.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EmptyStateViewKt.EmptyStateView(modifier, icon, title, subtitle, buttonText, showButton, onButtonClick,
                composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
