/*
 * Composes a call to ButtonKt.a as a (Composer, changed) function. The modifier chain starts from
 * the stored modifier with the string "Button.button" and adds two values read from the AppTheme
 * dimens local. ButtonKt.a also receives a remembered click wrapper, zero padding values, a
 * ButtonElevation from ButtonDefaults.b and a remembered content lambda. The click wrapper is a
 * ConditionalClickAction in mode 1, so the stored click runs only while enabled is true, and the
 * loading flag reaches ButtonKt.a negated.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class TaggedButtonWithClick implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onClick;

    public final boolean loading;

    public final androidx.compose.material.ButtonColors colors;

    public final java.lang.String text;

    public TaggedButtonWithClick(androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, boolean loading, androidx.compose.material.ButtonColors colors, java.lang.String text) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.loading = loading;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true. When skipped, composer.skipToGroupEnd() runs instead.
        if ((((java.lang.Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Dimens is read from this composition local twice, each time inside a replace group
            // with the same key: once for buttonHeight and once for buttonCornerRadius.
            androidx.compose.runtime.StaticProvidableCompositionLocal dimensLocal = ru.evtatia.sdk.guiCompose.theme.AppTheme.dimensLocal;
            androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.a(this.modifier, "Button.button");
            composer.startReplaceGroup(-943981937);
            ru.evtatia.sdk.guiCompose.theme.Dimens dimens = (ru.evtatia.sdk.guiCompose.theme.Dimens) composer.consume(dimensLocal);
            composer.endReplaceGroup();
            // Uses buttonHeight; TestTaggedButton uses compactButtonHeight at the same step.
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.e(taggedModifier, dimens.buttonHeight);
            composer.startReplaceGroup(-943981937);
            ru.evtatia.sdk.guiCompose.theme.Dimens dimens2 = (ru.evtatia.sdk.guiCompose.theme.Dimens) composer.consume(dimensLocal);
            composer.endReplaceGroup();
            // The second Dimens read supplies buttonCornerRadius, which goes through
            // RoundedCornerShapeKt.b and then to ClipKt.a together with the sized modifier.
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.a(sizedModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.b(dimens2.buttonCornerRadius));
            androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.a;
            // Selects the ConditionalClickAction branch that runs the click only while the
            // captured enabled value is true.
            int mode = 1;
            buttonDefaults.getClass();
            androidx.compose.material.ButtonElevation elevation = androidx.compose.material.ButtonDefaults.b(0, 0, 0, composer, 438, 24);
            float zero = 0;
            // Zero on all four sides.
            androidx.compose.foundation.layout.PaddingValuesImpl paddingValues = new androidx.compose.foundation.layout.PaddingValuesImpl(zero, zero, zero, zero);
            // The group key must stay the same between compositions so that the remembered wrapper
            // is found in the same slot.
            composer.startReplaceGroup(1232920688);
            boolean enabledChanged = composer.changed(this.enabled);
            kotlin.jvm.functions.Function0 clickCallback = this.onClick;
            // The bitwise OR makes both changed calls run every time, so each records its value;
            // with a short-circuit OR, a true first result would skip the onClick check.
            boolean inputsChanged = enabledChanged | composer.changed(clickCallback);
            java.lang.Object remembered = composer.rememberedValue();
            // The wrapper is rebuilt when enabled or onClick differ from the last composition, or
            // on the first composition when the slot holds the Empty marker; otherwise the earlier
            // instance is reused. For example, if enabled flips from true to false, a new wrapper
            // captures false and later clicks do nothing.
            if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ConditionalClickAction(this.enabled, clickCallback, mode);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
            java.lang.String label = this.text;
            androidx.compose.material.ButtonColors buttonColors = this.colors;
            boolean isLoading = this.loading;
            // Loading is negated into the third argument; enabled reaches both the click wrapper
            // and the DecksDialogClickListener, which also gets the colors, the loading flag and
            // the label.
            androidx.compose.material.ButtonKt.a(clickAction, clippedModifier, !isLoading, elevation, null, buttonColors, paddingValues, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(748272163, new ru.evtatia.sdk.guiCompose.views.buttons.DecksDialogClickListener(this.enabled, buttonColors, isLoading, label), composer), composer, 905969664, 104);
        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
