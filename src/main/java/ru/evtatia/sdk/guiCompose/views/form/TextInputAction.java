/*
 * Composes the trailing action icon of a text input. It uses the painter of the given FormIcon, or
 * a painter from PainterResources_androidKt for a fixed resource id when the icon or its painter
 * is null. A remembered MutableInteractionSource, an indication from RippleKt, the clickable flag
 * and a remembered click callback go to ClickableKt on top of the TestTagKt modifier. IconKt then
 * receives the painter, that modifier and the theme's iconTint. Each lookup and remembered value
 * has its own replace group so its slot is matched by key on each recomposition.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconKt;
import androidx.compose.material.RippleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import ru.evtatia.sdk.guiCompose.theme.AppTheme;
import ru.evtatia.sdk.guiCompose.theme.ColorPalette;

public final class TextInputAction implements Function2 {
    /**
     * Forwarded to ClickableKt together with the callback; IconKt is called whatever its value.
     */
    public final boolean clickable;
    public final FormIcon icon;
    public final Function1 onClick;

    public TextInputAction(FormIcon icon, boolean clickable, Function1 onClick) {
        this.icon = icon;
        this.clickable = clickable;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FormIcon formIcon = icon;
            // A null icon and a non-null icon whose painter is null both fall through to the
            // resource lookup below.
            Painter painter = formIcon != null ? formIcon.painter : null;
            composer.startReplaceGroup(1841479136);
            // The conditional lookup sits inside a replace group so the slots after it line up
            // whether or not it runs.
            if (painter == null) {
                painter = PainterResources_androidKt.a(2131231259, composer, 0);
            }
            composer.endReplaceGroup();
            Modifier testTagModifier = TestTagKt.a(Modifier.P, "TextInputView.action");
            composer.startReplaceGroup(1841489730);
            Object cachedSource = composer.rememberedValue();
            Composer.a.getClass();
            Composer$Companion$Empty$1 empty = Composer.Companion.getEmpty();
            // Created once, when the slot still holds the Empty marker, and reused afterwards
            // because nothing it depends on can change.
            if (cachedSource == empty) {
                cachedSource = InteractionSourceKt.a();
                composer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            composer.endReplaceGroup();
            IndicationNodeFactory ripple = RippleKt.b(6, false);
            composer.startReplaceGroup(1841496735);
            // Both checks always run because | does not short-circuit, so a new icon instance or a
            // different onClick each force a rebuild.
            boolean inputsChanged = composer.changedInstance(formIcon) | composer.changed(onClick);
            Object cachedClick = composer.rememberedValue();
            if (inputsChanged || cachedClick == empty) {
                // The callback captures both icon and onClick, which is why a change in either one
                // replaces it.
                cachedClick = new callbacks.IndexedCallback(11, formIcon, onClick);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 clickCallback = (Function0) cachedClick;
            composer.endReplaceGroup();
            Modifier clickableModifier = ClickableKt.b(testTagModifier, interactionSource, ripple, clickable, null, clickCallback, 24);
            composer.startReplaceGroup(688974506);
            ColorPalette colors = (ColorPalette) composer.consume(AppTheme.colorsLocal);
            composer.endReplaceGroup();
            // The second argument is null, and the tint is colors.theme.iconTint, read through
            // AppTheme.colorsLocal in the group above.
            IconKt.a(painter, null, clickableModifier, colors.theme.iconTint, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
