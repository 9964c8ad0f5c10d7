/*
 * Stores the title, subtitle, modifier, style, enabled state, icon, selection state, tag type and
 * icon shape for one SubtitledTagListItem call. Invoke replays that call with the Composer it
 * receives. The constructor's last int is not kept, and no trailing callback exists in this
 * variant.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShape;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagListItemAltContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final ItemStyle model;
    public final boolean enabled;
    public final Painter icon;
    public final boolean selected;
    public final TagButtonType tagStyle;
    public final IconShape iconKind;

    /**
     * The parameters follow the same order as SubtitledTagListItem, so fields can be passed
     * straight through.
     */
    public TagListItemAltContent(String title, String subtitle, Modifier modifier, ItemStyle model,
                                 boolean enabled, Painter icon, boolean selected, TagButtonType tagStyle,
                                 IconShape iconKind, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.model = model;
        this.enabled = enabled;
        this.icon = icon;
        this.selected = selected;
        this.tagStyle = tagStyle;
        this.iconKind = iconKind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value is always computed from the constant 1, never from caller flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // The final 0 is a fixed int argument, the same on every invoke, whatever the constructor
        // received.
        SubtitledTagListItemsKt.SubtitledTagListItem(
                this.title, this.subtitle, this.modifier, this.model,
                this.enabled, this.icon, this.selected, this.tagStyle,
                this.iconKind, composer, i, 0
        );
        return Unit.INSTANCE;
    }
}
