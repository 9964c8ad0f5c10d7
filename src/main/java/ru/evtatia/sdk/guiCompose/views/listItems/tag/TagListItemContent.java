/*
 * Stores the arguments of one TagListItem call, including a trailing callback, and repeats the
 * call on invoke with the Composer it is passed. All fields are final, so repeated invocations
 * render from the same captured values.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShape;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagListItemContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ItemStyle model;
    /**
     * Here the subtitle follows the style, unlike TagListItemAltContent, where it follows the
     * title. The order must match TagListItem's parameters.
     */
    public final String subtitle;
    public final boolean enabled;
    public final Painter icon;
    public final boolean selected;
    public final TagButtonType tagStyle;
    public final IconShape iconKind;
    /**
     * Forwarded as-is as the last non-Compose argument to TagListItem.
     */
    public final Function0 trailing;

    public TagListItemContent(String title, Modifier modifier, ItemStyle model, String subtitle,
                              boolean enabled, Painter icon, boolean selected, TagButtonType tagStyle,
                              IconShape iconKind, Function0 trailing, int i) {
        this.title = title;
        this.modifier = modifier;
        this.model = model;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.icon = icon;
        this.selected = selected;
        this.tagStyle = tagStyle;
        this.iconKind = iconKind;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Built from the constant 1 rather than any stored flags, since this class keeps none.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // The trailing int is always 0 here.
        TagListItemsKt.TagListItem(
                this.title, this.modifier, this.model, this.subtitle,
                this.enabled, this.icon, this.selected, this.tagStyle,
                this.iconKind, this.trailing, composer, i, 0
        );
        return Unit.INSTANCE;
    }
}
