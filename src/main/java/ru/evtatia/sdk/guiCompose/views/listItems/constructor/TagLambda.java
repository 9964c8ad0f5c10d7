/*
 * Replays a tag call from the captured text, modifier, enabled flag and change flags. Variant 0
 * draws ListItemViewsKtKt.TagView, and any other variant draws TagButtonKtKt.tagButton. Both take
 * the composer from invoke's first argument. Both pass the stored changed with bit 0 set through
 * updateChangedFlags.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.views.tags.TagButtonKtKt;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;

public final class TagLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    /**
     * The constructor order is changed, variant, modifier, text, enabled. This differs from both
     * the field order and the order the tag calls take, so positional callers must follow it
     * exactly.
     */
    public TagLambda(int changed, int variant, Modifier modifier, String text, boolean enabled) {
        this.variant = variant;
        TagButtonType tagButtonType = TagButtonType.NORMAL;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are read into locals once before the switch, so both branches use the same
        // values; both return Unit.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        String text = this.text;
        switch (variant) {
            case 0:
                TagButtonType tagButtonType = TagButtonType.NORMAL;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItemViewsKtKt.TagView(text, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                TagButtonType secondTagButtonType = TagButtonType.NORMAL;
                Composer secondComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // tagButton takes one more trailing argument than TagView, passed here as a fixed
                // 0.
                TagButtonKtKt.tagButton(text, modifier, enabled, secondComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return unit;
        }
    }
}
