/*
 * Holds sixteen background color values as packed Compose Color longs, with fixed light and dark
 * presets. copy derives a variant that replaces five of them. equals compares every field,
 * hashCode folds the same fields, and toString prints each one through KitCompose.colorToString.
 * Every field is final and set once by the constructor.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class BackgroundColors {

    /**
     * Arguments follow constructor order, not the alphabetical field order below: defaultColor,
     * card, divider, border, ghost, tone, inverse, success, alert, ghostAlert, actionRipple,
     * actionRippleInverse, white, black, cardInverse, iconBar. Values below 2^31 are written as
     * int literals, the rest as long literals.
     */
    public static final BackgroundColors light = new BackgroundColors(ColorKt.Color(4294440951L), ColorKt.Color(4294967295L), ColorKt.Color(218103808),
            ColorKt.Color(520093696), ColorKt.Color(4293651435L), ColorKt.Color(2986344448L), ColorKt.Color(4279900698L),
            ColorKt.Color(4278229345L), ColorKt.Color(4294914867L), ColorKt.Color(654258995), ColorKt.Color(335544320),
            ColorKt.Color(704643071), ColorKt.Color(4294967295L), ColorKt.Color(4279900698L), ColorKt.Color(4281017907L),
            ColorKt.Color(3422552064L));

    /**
     * Matches light in tone, success, alert, ghostAlert, actionRippleInverse, white, black and
     * cardInverse; the other eight fields differ.
     */
    public static final BackgroundColors dark = new BackgroundColors(ColorKt.Color(4279769370L), ColorKt.Color(4280953645L), ColorKt.Color(234881023),
            ColorKt.Color(536870911), ColorKt.Color(4279571733L), ColorKt.Color(2986344448L), ColorKt.Color(4278716424L),
            ColorKt.Color(4278229345L), ColorKt.Color(4294914867L), ColorKt.Color(654258995), ColorKt.Color(352321535),
            ColorKt.Color(704643071), ColorKt.Color(4294967295L), ColorKt.Color(4279900698L), ColorKt.Color(4281017907L),
            ColorKt.Color(3439329228L));

    /**
     * Each field holds the value ColorKt.Color returns, so compare it with == only against values
     * also built with ColorKt.Color.
     */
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
     * The presets and copy depend on this positional order; every parameter is a long, so swapping
     * two would still compile but silently exchange colors.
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
     * Replaces defaultColor, card, divider, border and actionRipple and carries the other eleven
     * fields over from the given instance. In the parameter list actionRipple follows border
     * directly, although ghost through ghostAlert sit between them in the constructor.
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
        // Compares all sixteen fields as raw longs, so two colors count as equal only when their
        // packed bits match exactly.
        return (this.defaultColor == backgroundColors.defaultColor) && (this.card == backgroundColors.card) && (this.divider == backgroundColors.divider) && (this.border == backgroundColors.border) && (this.ghost == backgroundColors.ghost) && (this.tone == backgroundColors.tone) && (this.inverse == backgroundColors.inverse) && (this.success == backgroundColors.success) && (this.alert == backgroundColors.alert) && (this.ghostAlert == backgroundColors.ghostAlert) && (this.actionRipple == backgroundColors.actionRipple) && (this.actionRippleInverse == backgroundColors.actionRippleInverse) && (this.white == backgroundColors.white) && (this.black == backgroundColors.black) && (this.cardInverse == backgroundColors.cardInverse) && (this.iconBar == backgroundColors.iconBar);
    }

    @Override
    public final int hashCode() {
        // Starts from defaultColor's hash times 31 and folds the next fourteen fields, card
        // through cardInverse, in constructor order through KitCompose.hashFold with multiplier
        // 31. iconBar's hash is then added unmultiplied. It covers the same sixteen fields equals
        // compares, so equal instances hash alike.
        return Long.hashCode(this.iconBar) + KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(Long.hashCode(this.defaultColor) * 31, this.card, 31), this.divider, 31), this.border, 31), this.ghost, 31), this.tone, 31), this.inverse, 31), this.success, 31), this.alert, 31), this.ghostAlert, 31), this.actionRipple, 31), this.actionRippleInverse, 31), this.white, 31), this.black, 31), this.cardInverse, 31);
    }

    @Override
    public final String toString() {
        String defaultColor = KitCompose.colorToString(this.defaultColor);
        String card = KitCompose.colorToString(this.card);
        String divider = KitCompose.colorToString(this.divider);
        String border = KitCompose.colorToString(this.border);
        String ghost = KitCompose.colorToString(this.ghost);
        String tone = KitCompose.colorToString(this.tone);
        String inverse = KitCompose.colorToString(this.inverse);
        String success = KitCompose.colorToString(this.success);
        String alert = KitCompose.colorToString(this.alert);
        String ghostAlert = KitCompose.colorToString(this.ghostAlert);
        String actionRipple = KitCompose.colorToString(this.actionRipple);
        String actionRippleInverse = KitCompose.colorToString(this.actionRippleInverse);
        String white = KitCompose.colorToString(this.white);
        String black = KitCompose.colorToString(this.black);
        String cardInverse = KitCompose.colorToString(this.cardInverse);
        String iconBar = KitCompose.colorToString(this.iconBar);
        // Labels and values alternate: startString opens the builder with five pieces, each
        // appendAll adds four more, and endString adds the last four and returns the text.
        // defaultColor is printed under the label default=.
        StringBuilder builder = KitCompose.startString("BackgroundColors(default=", defaultColor, ", card=", card, ", divider=");
        KitCompose.appendAll(builder, divider, ", border=", border, ", ghost=");
        KitCompose.appendAll(builder, ghost, ", tone=", tone, ", inverse=");
        KitCompose.appendAll(builder, inverse, ", success=", success, ", alert=");
        KitCompose.appendAll(builder, alert, ", ghostAlert=", ghostAlert, ", actionRipple=");
        KitCompose.appendAll(builder, actionRipple, ", actionRippleInverse=", actionRippleInverse, ", white=");
        KitCompose.appendAll(builder, white, ", black=", black, ", cardInverse=");
        return KitCompose.endString(builder, cardInverse, ", iconBar=", iconBar, ")");
    }
}
