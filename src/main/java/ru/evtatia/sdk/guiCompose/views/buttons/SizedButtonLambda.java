/*
 * Wraps ButtonComposables.CustomColorButton as a (Composer, changed) function and holds all of its
 * arguments, including explicit background and content colors. Each invoke passes the arguments
 * unchanged, sets bit 0 of the stored flags and runs them through updateChangedFlags, and returns
 * Unit.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class SizedButtonLambda implements kotlin.jvm.functions.Function2 {

    public final java.lang.String text;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final boolean loading;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * A color packed into a long and forwarded as is; contentColor is handled the same way.
     */
    public final long backgroundColor;

    public final long contentColor;

    /**
     * For example, 8 is passed on as updateChangedFlags(9).
     */
    public final int changed;

    public SizedButtonLambda(java.lang.String text, androidx.compose.ui.Modifier modifier, boolean enabled, boolean loading, kotlin.jvm.functions.Function0 onClick, long backgroundColor, long contentColor, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((java.lang.Number) changedObject).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // CustomColorButton is called statically, not through ButtonComposables.INSTANCE as in the
        // other wrappers.
        ButtonComposables.CustomColorButton(this.text, this.modifier, this.enabled, this.loading, this.onClick, this.backgroundColor, this.contentColor, composer, updatedFlags);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
