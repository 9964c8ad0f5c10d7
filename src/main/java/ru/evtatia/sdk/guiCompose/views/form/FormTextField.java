/*
 * Composes the body of a form text field. It builds a TextFieldValue from text, keyboard options,
 * a Done action and a decoration lambda, then passes them with the modifier and enabled flag to
 * BasicTextFieldKt. Two callbacks live in the composer's remembered slots, each inside its own
 * replace group, and are rebuilt only when the values they capture change. The keyboard controller
 * feeds the Done callback. Text, cursorPosition and onValueChange feed the change callback, and
 * text and cursorPosition also go to the FormLabelContent decoration.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;

public final class FormTextField implements Function2 {
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int cursorPosition;
    public final String text;

    public FormTextField(Modifier modifier, FocusRequester focusRequester, String text, SoftwareKeyboardController keyboardController, int cursorPosition, Function1 onValueChange, boolean enabled) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.text = text;
        this.keyboardController = keyboardController;
        this.cursorPosition = cursorPosition;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With low flag bits of 2 while the composer is skipping, nothing below runs and both
        // remembered callbacks keep their previous instances.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fieldModifier = FocusRequesterModifierKt.a(modifier.S0(SizeKt.a), focusRequester);
            String str = text;
            // text must be non-null, or length() throws here. Its length is given as both
            // arguments to TextRangeKt; a five-character text passes 5 and 5.
            int length = str.length();
            long selection = TextRangeKt.a(length, length);
            TextFieldValue textFieldValue = new TextFieldValue(4, str, selection);
            Object defaultOptions = KeyboardOptions.h;
            KeyboardType.b.getClass();
            int keyboardType = KeyboardType.e;
            ImeAction.b.getClass();
            int imeAction = ImeAction.j;
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, imeAction, 115);
            composer.startReplaceGroup(430386786);
            SoftwareKeyboardController softwareKeyboardController = keyboardController;
            // Comparing the controller with the one recorded last time keeps the stored Done
            // callback from holding an outdated controller.
            boolean controllerChanged = composer.changed(softwareKeyboardController);
            Object cachedDone = composer.rememberedValue();
            Composer.a.getClass();
            Composer$Companion$Empty$1 empty = Composer.Companion.getEmpty();
            // A new Done callback is built and handed to composer.p only when the controller check
            // is true or the slot holds the Empty marker. Otherwise the object from composer.rememberedValue()
            // is used as is.
            if (controllerChanged || cachedDone == empty) {
                cachedDone = new ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishLambda(softwareKeyboardController, 14);
                composer.updateRememberedValue(cachedDone);
            }
            Function1 onDone = (Function1) cachedDone;
            composer.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, 62);
            composer.startReplaceGroup(430373907);
            int position = cursorPosition;
            // Using | rather than || makes every composer.changed call run on every pass, so each
            // input's recorded value stays current. Short-circuiting would skip recording later
            // inputs once an earlier one changed.
            boolean inputsChanged = composer.changed(str) | composer.changed(position);
            Function1 valueCallback = onValueChange;
            boolean callbackChanged = inputsChanged | composer.changed(valueCallback);
            Object cachedChange = composer.rememberedValue();
            // Rebuilds the change callback when text, position or onValueChange differs from last
            // time, or when the slot still holds the Empty marker on first composition.
            if (callbackChanged || cachedChange == empty) {
                cachedChange = new FormKeyActions(position, str, valueCallback);
                composer.updateRememberedValue(cachedChange);
            }
            Function1 onChange = (Function1) cachedChange;
            composer.endReplaceGroup();
            // The decoration is remembered under a fixed key and built from position and text
            // only.
            ComposableLambdaImpl decoration = ComposableLambdaKt.rememberComposableLambda(-1663739404, new FormLabelContent(position, str), composer);
            BasicTextFieldKt.b(textFieldValue, onChange, fieldModifier, enabled, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, decoration, composer, 102236160, 196608, 32304);
        }
        return Unit.INSTANCE;
    }
}
