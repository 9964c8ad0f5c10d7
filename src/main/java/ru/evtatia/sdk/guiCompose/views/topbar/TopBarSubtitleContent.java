/*
 * Captures the arguments of one TopBarKt.TopBar call (modifier, navigation icon and callback,
 * leading and trailing slots, title and subtitle colors and the titled switch) along with one flag
 * word, and replays the call against the Composer given to invoke. Unlike the two-flag TopBar
 * call, only flags is passed, after the composer.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class TopBarSubtitleContent implements Function2 {
    public final Modifier modifier;
    public final Painter navigationIcon;
    public final kotlin.jvm.functions.Function0 onNavigationClick;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final long titleColor;
    public final long subtitleColor;
    public final boolean titled;
    public final int flags;

    public TopBarSubtitleContent(Modifier modifier, Painter navigationIcon, kotlin.jvm.functions.Function0 onNavigationClick, Function3 leadingContent, Function3 trailingContent, long titleColor, long subtitleColor, boolean titled, int flags) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.onNavigationClick = onNavigationClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.titled = titled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and dereferenced but not read, so null or another
        // type throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags has its lowest bit set before updateChangedFlags; 4 becomes 5.
        TopBarKt.TopBar(
                this.modifier, this.navigationIcon, this.onNavigationClick, this.leadingContent, this.trailingContent, this.titleColor, this.subtitleColor, this.titled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
