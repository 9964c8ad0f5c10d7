/*
 * Stores the arguments of one showPainterIconItem call and replays them through invoke, which
 * takes a Composer and an Integer. The painter, tint, icon shape and trailing callback are fixed
 * when the object is built, so each invoke draws the same item again.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShape;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;

public final class IconListItemContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ItemStyle model;
    public final Painter icon;
    public final long tint;
    public final boolean enabled;
    public final IconShape iconKind;
    public final Function0 trailing;
    /**
     * This holds the constructor's last int argument and is passed unchanged as the final argument
     * of showPainterIconItem.
     */
    private final int defaults;

    public IconListItemContent(String title, Modifier modifier, ItemStyle style, Painter painter, long j, boolean z, IconShape iconShape, Function0 actionCallback, int i) {
        this.title = title;
        this.modifier = modifier;
        this.model = style;
        this.icon = painter;
        this.tint = j;
        this.enabled = z;
        this.iconKind = iconShape;
        this.trailing = actionCallback;
        this.defaults = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Argument order matters: the painter comes after the style and before the tint, and the
        // icon shape comes after the enabled flag. Reordering the fields here would shift values
        // into the wrong parameters.
        IconListItem.showPainterIconItem(this.title, this.modifier, this.model, this.icon, this.tint, this.enabled, this.iconKind, this.trailing, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
