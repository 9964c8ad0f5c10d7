/*
 * Wraps ButtonComposables.InverseButton (selector 0) or SecondaryButton (any other selector) as a
 * (Composer, changed) function. Both calls receive the same text, modifier, enabled, loading and
 * click values in the same order, so the selector is the only difference. Two flag words are
 * stored: on each invoke the first gets bit 0 set and goes through updateChangedFlags, while the
 * second is passed on unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class ButtonWithTextLambda implements kotlin.jvm.functions.Function2 {

    // 0 renders the inverse button, anything else the secondary button
    public final int selector;

    public final java.lang.String text;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    /**
     * Passed right after enabled to both buttons.
     */
    public final boolean loading;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * First flag word; for example 4 is passed on as updateChangedFlags(5).
     */
    public final int changed;

    /**
     * Second flag word, forwarded unchanged as the last argument.
     */
    public final int changed1;

    public ButtonWithTextLambda(java.lang.String text, androidx.compose.ui.Modifier modifier, boolean enabled, boolean loading, kotlin.jvm.functions.Function0 onClick, int changed, int changed1, int selector) {
        this.selector = selector;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        // The second argument must be a non-null Number; its value is not read.
        switch (this.selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((java.lang.Number) changedObject).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonComposables.INSTANCE.InverseButton(this.text, this.modifier, this.enabled, this.loading, this.onClick, composer, updatedFlags, this.changed1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((java.lang.Number) changedObject).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonComposables.INSTANCE.SecondaryButton(this.text, this.modifier, this.enabled, this.loading, this.onClick, composer2, updatedFlags2, this.changed1);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
        }
    }
}
