/*
 * Captures the arguments of one TopBarKt.TitledTopBar call (title, modifier, icon, navigation
 * callback, actions slot and two colors) plus a single flag word, and replays that call when
 * invoked with a Composer. Nothing is computed at construction; invoke returns Unit after the
 * call.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class TopBarIconContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final Painter icon;
    public final kotlin.jvm.functions.Function0 onNavigationClick;
    public final Function3 actions;
    public final long titleColor;
    public final long subtitleColor;
    public final int flags;

    public TopBarIconContent(String title, Modifier modifier, Painter icon, kotlin.jvm.functions.Function0 onNavigationClick, Function3 actions, long titleColor, long subtitleColor, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.onNavigationClick = onNavigationClick;
        this.actions = actions;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used; the Integer cast and dereference of the second argument throw
        // on null or another type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flags is set first: flags 0 reaches updateChangedFlags as 1.
        TopBarKt.TitledTopBar(
                this.title, this.modifier, this.icon, this.onNavigationClick, this.actions, this.titleColor, this.subtitleColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
