/*
 * One class replays either an HtmlText call or a restartErrorStateScreen call, chosen by which
 * constructor built it. The style, color and action slots are typed Object because their contents
 * differ by variant. Invoke casts them back according to the variant. Each variant must keep its
 * own slot contents, or the casts fail.
 */
package ru.evtatia.sdk.guiCompose.views.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import ru.evtatia.sdk.kassa.payments.ui.compose.ErrorStateScreenKt;

public final class TextContent implements Function2 {
    /**
     * Only 0 and 1 are ever assigned. invoke treats every non-zero value as the error-screen path.
     */
    public final int variant;
    public final Modifier modifier;
    public final int maxLines;
    public final String text;
    /**
     * Holds a TextStyle in variant 0 and a String in variant 1.
     */
    public final Object style;
    public final Object color;
    public final Object action;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * This overload sets variant 1: style and color hold Strings and action holds an Function0.
     */
    public TextContent(Modifier modifier, int i, String str, String str2, String str3, Function0 actionCallback, int i2, int i3) {
        this.variant = 1;
        this.modifier = modifier;
        this.maxLines = i;
        this.text = str;
        this.style = str2;
        this.color = str3;
        this.action = actionCallback;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    /**
     * This overload sets variant 0: style holds a TextStyle, color an Integer and action a Function1.
     */
    public TextContent(Modifier modifier, String str, TextStyle textStyle, Integer num, int i, Function1 connectionBlock, int i2, int i3) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = str;
        this.style = textStyle;
        this.color = num;
        this.maxLines = i;
        this.action = connectionBlock;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only case 0 returns Unit directly. The default case returns whatever
        // restartErrorStateScreen returns.
        switch (variant) {
            case 0:
                TextStyle textStyle = (TextStyle) style;
                Integer num = (Integer) color;
                Function1 connectionBlock = (Function1) action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here bit 0 is ORed into the stored flags before conversion, for example 8
                // becomes 9. The Composer comes before the flags.
                HtmlTextKt.HtmlText(this.modifier, this.text, textStyle, num, this.maxLines, connectionBlock, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // This path takes the stored flags unchanged, with no OR and no
                // updateChangedFlags. It passes the Composer and the unboxed second argument last,
                // so a null second argument throws here.
                return ErrorStateScreenKt.restartErrorStateScreen(this.modifier, this.maxLines, this.text, (String) this.style, (String) this.color, (Function0) this.action, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
