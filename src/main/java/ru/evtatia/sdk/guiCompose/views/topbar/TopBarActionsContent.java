/*
 * Captures every argument of one TopBarKt.TopBar call, including two int flag words, and replays
 * that call against whatever Composer invoke receives. The constructor only stores values; invoke
 * passes them back in the same order, inserting the composer before the flag words, and returns
 * Unit.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class TopBarActionsContent implements Function2 {
    public final Modifier modifier;
    public final Painter navigationIcon;
    public final kotlin.jvm.functions.Function0 onNavigationClick;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final long titleColor;
    public final long subtitleColor;
    public final boolean titled;
    public final int flags;
    public final int changed;

    public TopBarActionsContent(Modifier modifier, Painter navigationIcon, kotlin.jvm.functions.Function0 onNavigationClick, Function3 leadingContent, Function3 trailingContent, long titleColor, long subtitleColor, boolean titled, int flags, int changed) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.onNavigationClick = onNavigationClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.titled = titled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second is cast to Integer and dereferenced
        // only, so null or another type throws, and its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags gets its lowest bit set before updateChangedFlags, e.g. 6 becomes 6 | 1 = 7 and 7
        // stays 7; changed is forwarded unaltered.
        TopBarKt.TopBar(
                this.modifier, this.navigationIcon, this.onNavigationClick, this.leadingContent, this.trailingContent, this.titleColor, this.subtitleColor, this.titled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
