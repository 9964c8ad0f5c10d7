/*
 * Composes a call to ButtonKt.a in the same way as TaggedButtonWithClick. It uses the stored
 * modifier, the string "Button.button", compactButtonHeight and buttonCornerRadius from the
 * AppTheme dimens local, zero padding, and three zero values for ButtonDefaults.b. Unlike that
 * class, enabled goes straight to ButtonKt.a, the click wrapper is an okhttp3.b built from onClick
 * alone, and the content lambda is a DecodeResult holding only the text.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class TestTaggedButton implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function0 onClick;

    public final boolean enabled;

    public final androidx.compose.material.ButtonColors colors;

    public final java.lang.String text;

    public TestTaggedButton(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled, androidx.compose.material.ButtonColors colors, java.lang.String text) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true; otherwise it renders. For example, 2 or 6 can skip, while 0, 1 or
        // 3 always render. When skipped, composer.skipToGroupEnd() runs instead.
        if ((((java.lang.Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Read twice under replace groups with one key: once for compactButtonHeight and once
            // for buttonCornerRadius.
            androidx.compose.runtime.StaticProvidableCompositionLocal dimensLocal = ru.evtatia.sdk.guiCompose.theme.AppTheme.dimensLocal;
            androidx.compose.ui.Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.a(this.modifier, "Button.button");
            composer.startReplaceGroup(-943981937);
            ru.evtatia.sdk.guiCompose.theme.Dimens dimens = (ru.evtatia.sdk.guiCompose.theme.Dimens) composer.consume(dimensLocal);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.e(taggedModifier, dimens.compactButtonHeight);
            composer.startReplaceGroup(-943981937);
            ru.evtatia.sdk.guiCompose.theme.Dimens dimens2 = (ru.evtatia.sdk.guiCompose.theme.Dimens) composer.consume(dimensLocal);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.a(sizedModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.b(dimens2.buttonCornerRadius));
            // One zero serves both as all four padding values and as the three ButtonDefaults.b
            // arguments.
            float zero = 0;
            androidx.compose.foundation.layout.PaddingValuesImpl paddingValues = new androidx.compose.foundation.layout.PaddingValuesImpl(zero, zero, zero, zero);
            androidx.compose.material.ButtonDefaults.a.getClass();
            androidx.compose.material.ButtonElevation elevation = androidx.compose.material.ButtonDefaults.b(zero, zero, zero, composer, 438, 24);
            // A fixed key keeps the remembered wrapper in the same slot across compositions.
            composer.startReplaceGroup(-225888053);
            boolean onClickChanged = composer.changed(this.onClick);
            java.lang.Object remembered = composer.rememberedValue();
            // Rebuilt only when onClick changed or on the first composition, when the slot still
            // holds the Empty marker; a change to enabled alone keeps the old wrapper, because
            // enabled is not passed into it.
            if (onClickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new okhttp3.b(2, this.onClick);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
            // Passes enabled directly as the third argument, where TaggedButtonWithClick passes
            // the negated loading flag; the content lambda is remembered under the fixed key
            // 1590231599.
            androidx.compose.material.ButtonKt.a(clickAction, clippedModifier, this.enabled, elevation, null, this.colors, paddingValues, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1590231599, new DecodeResult(this.text), composer), composer, 905969664, 104);
        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
