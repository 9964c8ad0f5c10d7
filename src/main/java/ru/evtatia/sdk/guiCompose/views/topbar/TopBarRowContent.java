/*
 * Composes the body of a top bar row with a set content color and full content alpha. invoke
 * either skips, when the composer allows it, or wraps a TopBarContent built from the stored icon,
 * row scope, leading and trailing slots and click callback in a remembered composable lambda. It
 * then runs that lambda inside CompositionLocalProvider so LocalContentColor becomes color and
 * LocalContentAlpha becomes 1.0.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.theme.KitCompose;

public final class TopBarRowContent implements Function2 {
    /**
     * color is a packed Compose color value; every other field is handed to TopBarContent
     * unchanged.
     */
    public final long color;
    public final Painter navigationIcon;
    public final RowScope rowScope;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final kotlin.jvm.functions.Function0 onNavigationClick;

    public TopBarRowContent(long color, Painter navigationIcon, RowScope rowScope, Function3 leadingContent, Function3 trailingContent, kotlin.jvm.functions.Function0 onNavigationClick) {
        this.color = color;
        this.navigationIcon = navigationIcon;
        this.rowScope = rowScope;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onNavigationClick = onNavigationClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low two bits of the second argument are 2 and composer.getSkipping() is true, nothing is
        // provided and composer.skipToGroupEnd() runs instead. For example, 6 & 3 = 2 can take this path, while
        // 7 & 3 = 3 always provides.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Provide the content color and full alpha to the nested row content
            TopBarContent topBarContent = new TopBarContent(this.navigationIcon, this.rowScope, this.leadingContent, this.trailingContent, this.onNavigationClick);
            // Adapts TopBarContent.invoke to a Function2 that returns Unit, the shape
            // rememberComposableLambda takes.
            Function2<Composer, Integer, Unit> content = (c, changed) -> {
                topBarContent.invoke(c, changed);
                return Unit.INSTANCE;
            };
            ProvidedValue[] values = new ProvidedValue[2];
            // The cast requires LocalContentColor to be a DynamicProvidableCompositionLocal; any
            // other kind throws ClassCastException here.
            DynamicProvidableCompositionLocal contentColor = (DynamicProvidableCompositionLocal) ContentColorKt.getLocalContentColor();
            values[0] = KitCompose.provideColor(contentColor, this.color);
            values[1] = ContentAlphaKt.getLocalContentAlpha().provides(Float.valueOf(1.0f));
            // rememberComposableLambda keeps the lambda in the composition, so later passes reuse
            // one instance and only swap in the new content block.
            CompositionLocalKt.CompositionLocalProvider(values, (Function2) ComposableLambdaKt.rememberComposableLambda(-167480938, true, content, composer, 54), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
