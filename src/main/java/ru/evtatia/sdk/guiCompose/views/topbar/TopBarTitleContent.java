/*
 * Captures the arguments of one TopBarKt.TitledTopBarWithDefaults call (title, modifier, icon,
 * navigation callback, actions slot and two colors) plus two int flag words, and replays it with
 * the Composer passed to invoke, returning Unit.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class TopBarTitleContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final Painter icon;
    public final kotlin.jvm.functions.Function0 onNavigationClick;
    public final Function3 actions;
    public final long titleColor;
    public final long subtitleColor;
    public final int flags;
    /**
     * changed reaches TitledTopBarWithDefaults unaltered, while flags is altered at the call.
     */
    public final int changed;

    public TopBarTitleContent(String title, Modifier modifier, Painter icon, kotlin.jvm.functions.Function0 onNavigationClick, Function3 actions, long titleColor, long subtitleColor, int flags, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.onNavigationClick = onNavigationClick;
        this.actions = actions;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is read; the second argument just has to be a non-null Integer, else
        // the cast or getClass throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets the lowest bit: flags 2 gives 3 to updateChangedFlags.
        TopBarKt.TitledTopBarWithDefaults(this.title, this.modifier, this.icon, this.onNavigationClick, this.actions, this.titleColor, this.subtitleColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
