/*
 * Replays one of two list item text calls from the captured text, modifier, item style, colour,
 * enabled flag, change flags and defaults. Variant 0 calls ListItemTexts.titleText, and any other
 * variant calls ListItemTexts.secondaryText. Both branches take the composer from invoke's first
 * argument. Both set bit 0 of the stored changed, pass it through updateChangedFlags, and hand the
 * captured defaults on unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class ListItemLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final ItemStyle itemStyle;
    public final Color color;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed as the last argument of both text calls exactly as given to the constructor.
     */
    public final int defaults;

    public ListItemLambda(String text, Modifier modifier, ItemStyle itemStyle, Color color, boolean enabled, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.itemStyle = itemStyle;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                Modifier modifier = this.modifier;
                ItemStyle itemStyle = this.itemStyle;
                int defaults = this.defaults;
                // The arguments go in the order text, modifier, style, colour, enabled, composer,
                // flags, defaults, and secondaryText below receives the same order.
                ListItemTexts.titleText(this.text, modifier, itemStyle, this.color, enabled, composer, updatedChanged, defaults);
                break;
            // Any variant other than 0, not only 1, selects the secondary text.
            default:
                Composer secondComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int secondChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean secondEnabled = this.enabled;
                Modifier secondModifier = this.modifier;
                ItemStyle secondItemStyle = this.itemStyle;
                int secondDefaults = this.defaults;
                ListItemTexts.secondaryText(this.text, secondModifier, secondItemStyle, this.color, secondEnabled, secondComposer, secondChanged, secondDefaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
