package ru.evtatia.sdk.guiCompose.views.emptystates;

import E0.B_2;

import S0.a_2;
import S0.n_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Holds EmptyStateView's arguments and its two flag words, so invoke can repeat the same call.
 */
public final class EmptyStateContent implements n_2 {
    public final Modifier modifier;
    public final boolean showButton;
    public final Painter icon;
    public final String title;
    public final String buttonText;
    public final String subtitle;
    public final a_2 onButtonClick;
    public final int changed;
    public final int defaults;

    public EmptyStateContent(Modifier modifier, Painter icon, String title, String subtitle, String buttonText,
            boolean showButton, a_2 onButtonClick, int changed, int defaults) {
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
        // Bit 0 of the stored flags is forced on before conversion; for example, changed 6 becomes
        // 7. defaults is passed through unchanged.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        EmptyStateViewKt.EmptyStateView(modifier, icon, title, subtitle, buttonText, showButton, onButtonClick,
                composer, updatedChanged, defaults);
        return B_2.a;
    }
}
