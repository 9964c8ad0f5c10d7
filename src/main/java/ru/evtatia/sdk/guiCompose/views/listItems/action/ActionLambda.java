/*
 * Replays an action list item call with the captured text, modifier, item style, painter, enabled
 * and selected flags, icon shape and click handler. Variant 0 calls
 * ActionItemKtKt.ActionItemWithDefaults, and any other variant calls ActionItemKtKt.ActionItem. In
 * both branches the change flags are fixed constants run through updateChangedFlags, not values
 * taken from the instance.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShape;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final ItemStyle itemStyle;
    public final Painter painter;
    public final boolean enabled;
    public final boolean selected;
    public final IconShape shape;
    public final Function0 onClick;

    /**
     * The arguments are stored in the order given, and variant picks the branch taken in invoke.
     */
    public ActionLambda(String text, Modifier modifier, ItemStyle itemStyle, Painter painter, boolean enabled, boolean selected, IconShape shape, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.itemStyle = itemStyle;
        this.painter = painter;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String text = this.text;
                // The flags passed here are updateChangedFlags(1), with 0 as the last argument.
                ActionItemKtKt.ActionItemWithDefaults(text, this.modifier, this.itemStyle, this.painter, this.enabled, this.selected, this.shape, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            default:
                Composer secondComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch passes updateChangedFlags(805502977) and a final 0. The constant is
                // fixed and does not depend on the captured fields.
                ActionItemKtKt.ActionItem(this.text, this.modifier, this.itemStyle, this.painter, this.enabled, this.selected, this.shape, this.onClick, secondComposer, RecomposeScopeImplKt.updateChangedFlags(805502977), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
