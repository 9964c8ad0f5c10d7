package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Background palette for the Compose theme, with one color value per role; light and dark are the
 * two fixed sets.
 */
public final class BackgroundColors {

    /**
     * Arguments are in constructor order (defaultColor, card, divider, border, ghost, tone,
     * inverse, success, alert, ghostAlert, actionRipple, actionRippleInverse, white, black,
     * cardInverse, iconBar), not field declaration order.
     */
    public static final BackgroundColors light = new BackgroundColors(ColorKt.d(4294440951L), ColorKt.d(4294967295L), ColorKt.b(218103808),
            ColorKt.b(520093696), ColorKt.d(4293651435L), ColorKt.d(2986344448L), ColorKt.d(4279900698L),
            ColorKt.d(4278229345L), ColorKt.d(4294914867L), ColorKt.b(654258995), ColorKt.b(335544320),
            ColorKt.b(704643071), ColorKt.d(4294967295L), ColorKt.d(4279900698L), ColorKt.d(4281017907L),
            ColorKt.d(3422552064L));

    /**
     * This uses the same order as light. Tone, success, alert, ghostAlert, actionRippleInverse,
     * white, black and cardInverse match the light values.
     */
    public static final BackgroundColors dark = new BackgroundColors(ColorKt.d(4279769370L), ColorKt.d(4280953645L), ColorKt.b(234881023),
            ColorKt.b(536870911), ColorKt.d(4279571733L), ColorKt.d(2986344448L), ColorKt.d(4278716424L),
            ColorKt.d(4278229345L), ColorKt.d(4294914867L), ColorKt.b(654258995), ColorKt.b(352321535),
            ColorKt.b(704643071), ColorKt.d(4294967295L), ColorKt.d(4279900698L), ColorKt.d(4281017907L),
            ColorKt.d(3439329228L));

    public final long actionRipple;

    public final long actionRippleInverse;

    public final long alert;

    public final long black;

    public final long border;

    public final long card;

    public final long cardInverse;

    public final long defaultColor;

    public final long divider;

    public final long ghost;

    public final long ghostAlert;

    public final long iconBar;

    public final long inverse;

    public final long success;

    public final long tone;

    public final long white;

    /**
     * Parameter order differs from field order. Callers pass all sixteen longs by position, so
     * swapping two parameters silently swaps colors with no compile error.
     */
    public BackgroundColors(long defaultColor, long card, long divider, long border, long ghost, long tone, long inverse, long success, long alert, long ghostAlert, long actionRipple, long actionRippleInverse, long white, long black, long cardInverse, long iconBar) {
        this.defaultColor = defaultColor;
        this.card = card;
        this.divider = divider;
        this.border = border;
        this.ghost = ghost;
        this.tone = tone;
        this.inverse = inverse;
        this.success = success;
        this.alert = alert;
        this.ghostAlert = ghostAlert;
        this.actionRipple = actionRipple;
        this.actionRippleInverse = actionRippleInverse;
        this.white = white;
        this.black = black;
        this.cardInverse = cardInverse;
        this.iconBar = iconBar;
    }

    /**
     * Only defaultColor, card, divider, border and actionRipple are replaced; every other role is
     * taken from the given instance.
     */
    public static BackgroundColors copy(BackgroundColors backgroundColors, long defaultColor, long card, long divider, long border, long actionRipple) {
        return new BackgroundColors(defaultColor, card, divider, border, backgroundColors.ghost, backgroundColors.tone, backgroundColors.inverse, backgroundColors.success, backgroundColors.alert, backgroundColors.ghostAlert, actionRipple, backgroundColors.actionRippleInverse, backgroundColors.white, backgroundColors.black, backgroundColors.cardInverse, backgroundColors.iconBar);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundColors)) {
            return false;
        }
        BackgroundColors backgroundColors = (BackgroundColors) other;
        // All sixteen roles are compared. A new role must also go into hashCode and toString, or
        // palettes differing only in it will compare equal.
        return Color.c(this.defaultColor, backgroundColors.defaultColor) && Color.c(this.card, backgroundColors.card) && Color.c(this.divider, backgroundColors.divider) && Color.c(this.border, backgroundColors.border) && Color.c(this.ghost, backgroundColors.ghost) && Color.c(this.tone, backgroundColors.tone) && Color.c(this.inverse, backgroundColors.inverse) && Color.c(this.success, backgroundColors.success) && Color.c(this.alert, backgroundColors.alert) && Color.c(this.ghostAlert, backgroundColors.ghostAlert) && Color.c(this.actionRipple, backgroundColors.actionRipple) && Color.c(this.actionRippleInverse, backgroundColors.actionRippleInverse) && Color.c(this.white, backgroundColors.white) && Color.c(this.black, backgroundColors.black) && Color.c(this.cardInverse, backgroundColors.cardInverse) && Color.c(this.iconBar, backgroundColors.iconBar);
    }

    @Override
    public final int hashCode() {
        Color.Companion companion = Color.b;
        // The fold is seeded from defaultColor and runs in constructor order, with iconBar added
        // last. It covers exactly the fields equals compares, so equal palettes hash alike.
        return Long.hashCode(this.iconBar) + androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(Long.hashCode(this.defaultColor) * 31, this.card, 31), this.divider, 31), this.border, 31), this.ghost, 31), this.tone, 31), this.inverse, 31), this.success, 31), this.alert, 31), this.ghostAlert, 31), this.actionRipple, 31), this.actionRippleInverse, 31), this.white, 31), this.black, 31), this.cardInverse, 31);
    }

    @Override
    public final String toString() {
        String defaultColor = Color.i(this.defaultColor);
        String card = Color.i(this.card);
        String divider = Color.i(this.divider);
        String border = Color.i(this.border);
        String ghost = Color.i(this.ghost);
        String tone = Color.i(this.tone);
        String inverse = Color.i(this.inverse);
        String success = Color.i(this.success);
        String alert = Color.i(this.alert);
        String ghostAlert = Color.i(this.ghostAlert);
        String actionRipple = Color.i(this.actionRipple);
        String actionRippleInverse = Color.i(this.actionRippleInverse);
        String white = Color.i(this.white);
        String black = Color.i(this.black);
        String cardInverse = Color.i(this.cardInverse);
        String iconBar = Color.i(this.iconBar);
        // The defaultColor field is printed under the label "default".
        StringBuilder builder = androidx.compose.ui.graphics.vector.a_2.t("BackgroundColors(default=", defaultColor, ", card=", card, ", divider=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, divider, ", border=", border, ", ghost=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, ghost, ", tone=", tone, ", inverse=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, inverse, ", success=", success, ", alert=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, alert, ", ghostAlert=", ghostAlert, ", actionRipple=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, actionRipple, ", actionRippleInverse=", actionRippleInverse, ", white=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, white, ", black=", black, ", cardInverse=");
        return androidx.compose.ui.graphics.vector.a_2.q(builder, cardInverse, ", iconBar=", iconBar, ")");
    }
}
