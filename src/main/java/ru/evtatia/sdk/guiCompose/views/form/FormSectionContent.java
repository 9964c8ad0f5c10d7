/*
 * One function class serves six text composables, picked by selector: 0 is FormContent, 1 is
 * HeadlineText, 2 is CaptionText, 3 is Headline, 4 is InitialsIcon, and any other value is
 * TextItemColumn. Each instance captures a label, a modifier and an int whose role depends on the
 * branch. Cases 0 to 3 pass it on as variant, while the InitialsIcon and TextItemColumn branches
 * fold it into the changed flags. The Integer argument from the caller is cast for its type and
 * otherwise ignored.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.guiCompose.views.headlines.HeadlineTextKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlineViewsKt;
import ru.evtatia.sdk.guiCompose.views.icons.InitialsIconKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemViewsKt;

public final class FormSectionContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final int variant;
    // Chooses which composable this lambda renders.
    public final int selector;

    /**
     * Takes selector from its last argument, so any of the six branches can be chosen.
     */
    public FormSectionContent(String label, Modifier modifier, int variant, int selector) {
        this.selector = selector;
        this.label = label;
        this.modifier = modifier;
        this.variant = variant;
    }

    /**
     * Always selects branch 0, the FormContent call, and takes variant ahead of label and
     * modifier.
     */
    public FormSectionContent(int variant, String label, Modifier modifier, int i) {
        this.selector = 0;
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
    }

    /**
     * Like the first constructor, but selector comes from the fifth argument.
     */
    public FormSectionContent(String label, Modifier modifier, int variant, int i, int selector) {
        this.selector = selector;
        this.label = label;
        this.modifier = modifier;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (selector) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // FormContent's flags come from the fixed value 385, not from the captured
                // variant.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                FormContent.FormContent(variant, changed, composer, modifier, label);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HeadlineTextKt.HeadlineText(variant, changed, composer, modifier, label);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HeadlineViewsKt.CaptionText(variant, changed, composer, modifier, label);
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HeadlineViewsKt.Headline(variant, changed, composer, modifier, label);
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here variant acts as the caller's changed bits. Bit 0 is set before
                // updateChangedFlags, so a variant of 4 becomes 5, and InitialsIcon receives no
                // separate variant value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.variant | 1);
                InitialsIconKt.InitialsIcon(label, modifier, composer, changed);
                break;
            }
            // Any selector outside 0 to 4, negatives included, lands here. It renders
            // TextItemColumn with the same flag handling as case 4.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.variant | 1);
                ListItemViewsKt.TextItemColumn(label, modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
