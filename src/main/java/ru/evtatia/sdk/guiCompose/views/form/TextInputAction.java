package ru.evtatia.sdk.guiCompose.views.form;

import E0.B_2;

import S0.a_2;
import S0.k_2;
import S0.n_2;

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

/**
 * Action icon for TextInputView. It is drawn with the theme icon tint and wrapped in a click
 * modifier whose callback is built from icon and onClick.
 */
public final class TextInputAction implements n_2 {
    public final boolean clickable;
    public final FormIcon icon;
    public final k_2 onClick;

    public TextInputAction(FormIcon icon, boolean clickable, k_2 onClick) {
        this.icon = icon;
        this.clickable = clickable;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.h()) {
            composer.D();
        } else {
            FormIcon formIcon = icon;
            Painter painter = formIcon != null ? formIcon.painter : null;
            composer.L(1841479136);
            // Falls back to a bundled drawable when icon or its painter is null, so some icon is
            // always drawn.
            if (painter == null) {
                painter = PainterResources_androidKt.a(2131231259, composer, 0);
            }
            composer.F();
            // Finding this node by test tag depends on this exact string.
            Modifier testTagModifier = TestTagKt.a(Modifier.P, "TextInputView.action");
            composer.L(1841489730);
            Object cachedSource = composer.x();
            Composer.a.getClass();
            Composer$Companion$Empty$1 empty = Composer.Companion.b;
            // The interaction source is created only on the Empty marker. Unlike the click
            // callback below, no input change rebuilds it.
            if (cachedSource == empty) {
                cachedSource = InteractionSourceKt.a();
                composer.p(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            composer.F();
            IndicationNodeFactory ripple = RippleKt.b(6, false);
            composer.L(1841496735);
            // The callback is rebuilt whenever formIcon or onClick changes, so clicks use the
            // current pair. The | operator keeps both checks running on every pass.
            boolean inputsChanged = composer.z(formIcon) | composer.K(onClick);
            Object cachedClick = composer.x();
            if (inputsChanged || cachedClick == empty) {
                cachedClick = new callbacks.IndexedCallback(11, formIcon, onClick);
                composer.p(cachedClick);
            }
            a_2 clickCallback = (a_2) cachedClick;
            composer.F();
            Modifier clickableModifier = ClickableKt.b(testTagModifier, interactionSource, ripple, clickable, null, clickCallback, 24);
            composer.L(688974506);
            ColorPalette colors = (ColorPalette) composer.k(AppTheme.colorsLocal);
            composer.F();
            IconKt.a(painter, null, clickableModifier, colors.theme.iconTint, composer, 48, 0);
        }
        return B_2.a;
    }
}
