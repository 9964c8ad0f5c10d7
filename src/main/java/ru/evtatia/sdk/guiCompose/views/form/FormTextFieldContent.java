/*
 * Stores all arguments of a text input view, including three flag ints, and repeats
 * TextInputViewKt.TextInputView with them whenever it is invoked with a Composer. Every field is
 * final and set once in the constructor, so each invoke makes the same call apart from the
 * composer.
 */
package ru.evtatia.sdk.guiCompose.views.form;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

public final class FormTextFieldContent implements Function2 {
    public final VisualTransformation visualTransformation;
    public final String errorText;
    public final String value;
    public final Function1 onTextChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final String helperText;
    public final boolean isEnabled;
    public final FormIcon prefix;
    public final Function1 onDone;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * updateFlags and defaultFlags both pass through updateChangedFlags in invoke. Only
     * updateFlags gets bit 0 set first, and lastFlags is handed on without any change.
     */
    public final int updateFlags;
    public final int defaultFlags;
    public final int lastFlags;

    public FormTextFieldContent(String value, Function1 onTextChange, Modifier modifier, String label, String placeholder, String helperText, String errorText, FormIcon prefix, boolean isEnabled, Function1 onDone, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int updateFlags, int defaultFlags, int lastFlags) {
        this.value = value;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.errorText = errorText;
        this.prefix = prefix;
        this.isEnabled = isEnabled;
        this.onDone = onDone;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.updateFlags = updateFlags;
        this.defaultFlags = defaultFlags;
        this.lastFlags = lastFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit, so an updateFlags of 48 becomes 49 before
        // updateChangedFlags. The incoming Integer is only type-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(updateFlags | 1);
        // No bit is added here, so a defaultFlags of 0 enters updateChangedFlags as 0.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // Argument order has to match TextInputView's parameters: the composer follows maxLines,
        // then come the two updated flag values and finally lastFlags.
        TextInputViewKtKt.TextInputView(value, onTextChange, modifier, label, placeholder, helperText, errorText, prefix, isEnabled, onDone, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, composer, changed, changed1, lastFlags);
        return Unit.INSTANCE;
    }
}
