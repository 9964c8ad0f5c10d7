/*
 * Stores the arguments of one composable call so a recompose scope can replay it. Each constructor
 * fixes classId and fills the shared fields. invoke later receives the Composer, casts the fields
 * back to the target's parameter types and calls ProvideTheme, ThemedButton or FormContent. The
 * second invoke argument is ignored; the flag words come from the stored ints.
 */
package ru.evtatia.sdk.guiCompose.theme;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables;
import ru.evtatia.sdk.guiCompose.views.form.FormContent;

/* Restarts one of three composables; classId selects which one. */
public final class ThemeComposableAdapter implements Function2 {
    /**
     * 0 selects ProvideTheme, 1 ThemedButton, and any other value FormContent; the three
     * constructors set it to 0, 1 and 2.
     */
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    public final int firstInt;
    public final boolean flag;
    /**
     * Holds the theme content as a Function2, the button action as a Function0 or the form's
     * connection block as a Function1, depending on classId.
     */
    public final Function function;
    public final int secondInt;

    /**
     * Theme restart: content is kept in the function field and cast back to Function2 in case
     * 0.
     */
    public ThemeComposableAdapter(ColorScheme2 colorScheme, boolean dark, FontFamily fontFamily, Function2 content, int changed, int changed1) {
        this.classId = 0;
        this.firstArg = colorScheme;
        this.flag = dark;
        this.secondArg = fontFamily;
        this.function = content;
        this.firstInt = changed;
        this.secondInt = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ColorScheme2 colorScheme = (ColorScheme2) this.firstArg;
                FontFamily fontFamily = (FontFamily) this.secondArg;
                Function2 content = (Function2) this.function;
                // ORing in 1 sets the low bit that ProvideTheme tests before computing defaults,
                // so a replay keeps the stored colors and dark values unless the composer reports
                // its defaults invalid.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                int changed1 = this.secondInt;
                boolean dark = this.flag;
                AppTheme.ProvideTheme(colorScheme, dark, fontFamily, content, composer, changed, changed1);
                return Unit.INSTANCE;
            case 1:
                Composer buttonComposer = (Composer) obj;
                String text = (String) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Function0 actionCallback = (Function0) this.function;
                int buttonChanged = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                int buttonChanged1 = this.secondInt;
                boolean buttonFlag = this.flag;
                ButtonComposables.INSTANCE.ThemedButton(text, modifier, buttonFlag, actionCallback, buttonComposer, buttonChanged, buttonChanged1);
                return Unit.INSTANCE;
            default:
                Composer formComposer = (Composer) obj;
                String formText = (String) this.firstArg;
                Modifier formModifier = (Modifier) this.secondArg;
                Function1 connectionBlock = (Function1) this.function;
                // For forms the roles swap: secondInt carries the flag word and firstInt the
                // form's value, and FormContent takes a single flag word.
                int formChanged = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                int formValue = this.firstInt;
                boolean formFlag = this.flag;
                FormContent.FormContent(formText, formModifier, formValue, formFlag, connectionBlock, formComposer, formChanged);
                return Unit.INSTANCE;
        }
    }

    /**
     * Form replay stores value in firstInt and changed in secondInt, the reverse of the other two
     * constructors.
     */
    public ThemeComposableAdapter(String text, Modifier modifier, int value, boolean flag, Function1 connectionBlock, int changed) {
        this.classId = 2;
        this.firstArg = text;
        this.secondArg = modifier;
        this.firstInt = value;
        this.flag = flag;
        this.function = connectionBlock;
        this.secondInt = changed;
    }

    public ThemeComposableAdapter(String text, Modifier modifier, boolean flag, Function0 actionCallback, int changed, int changed1) {
        this.classId = 1;
        this.firstArg = text;
        this.secondArg = modifier;
        this.flag = flag;
        this.function = actionCallback;
        this.firstInt = changed;
        this.secondInt = changed1;
    }
}
