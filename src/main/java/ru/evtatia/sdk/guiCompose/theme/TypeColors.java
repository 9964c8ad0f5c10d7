/*
 * Holds ten text color values as packed Compose Color longs, with fixed light and dark presets;
 * AppTheme uses primary as the text color of its Typography. copy replaces the first four fields.
 * equals compares all ten, hashCode folds them in constructor order, and toString prints each one
 * through KitCompose.colorToString.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class TypeColors {

    /**
     * Arguments follow constructor order: primary, secondary, ghost, inverse, secondaryInverse,
     * ghostInverse, success, alert, black, disable. success, alert and black use the same values
     * as the matching BackgroundColors fields.
     */
    public static final TypeColors light = new TypeColors(ColorKt.Color(4278190080L), ColorKt.Color(4284900966L), ColorKt.Color(4289967027L),
            ColorKt.Color(4294967295L), ColorKt.Color(4291940817L), ColorKt.Color(4284374622L), ColorKt.Color(4278229345L),
            ColorKt.Color(4294914867L), ColorKt.Color(4279900698L), ColorKt.Color(1291845632));

    /**
     * Shares inverse, ghostInverse, success, alert and black with light. Here ghost equals light's
     * ghostInverse, and secondary equals secondaryInverse.
     */
    public static final TypeColors dark = new TypeColors(ColorKt.Color(4294967295L), ColorKt.Color(4288914339L), ColorKt.Color(4284374622L),
            ColorKt.Color(4294967295L), ColorKt.Color(4288914339L), ColorKt.Color(4284374622L), ColorKt.Color(4278229345L),
            ColorKt.Color(4294914867L), ColorKt.Color(4279900698L), ColorKt.Color(1308622847));

    public final long alert;

    public final long black;

    public final long disable;

    public final long ghost;

    public final long ghostInverse;

    public final long inverse;

    public final long primary;

    public final long secondary;

    public final long secondaryInverse;

    public final long success;

    /**
     * The presets and copy depend on this positional order; every parameter is a long, so a
     * swapped pair would compile and silently exchange colors.
     */
    public TypeColors(long primary, long secondary, long ghost, long inverse, long secondaryInverse, long ghostInverse, long success, long alert, long black, long disable) {
        this.primary = primary;
        this.secondary = secondary;
        this.ghost = ghost;
        this.inverse = inverse;
        this.secondaryInverse = secondaryInverse;
        this.ghostInverse = ghostInverse;
        this.success = success;
        this.alert = alert;
        this.black = black;
        this.disable = disable;
    }

    /**
     * Replaces primary, secondary, ghost and inverse and keeps the remaining six fields from the
     * given instance.
     */
    public static TypeColors copy(TypeColors typeColors, long primary, long secondary, long ghost, long inverse) {
        return new TypeColors(primary, secondary, ghost, inverse, typeColors.secondaryInverse, typeColors.ghostInverse, typeColors.success, typeColors.alert, typeColors.black, typeColors.disable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeColors)) {
            return false;
        }
        TypeColors typeColors = (TypeColors) other;
        // Compares packed values exactly, so two colors count as equal only when their bits match.
        return (this.primary == typeColors.primary) && (this.secondary == typeColors.secondary) && (this.ghost == typeColors.ghost) && (this.inverse == typeColors.inverse) && (this.secondaryInverse == typeColors.secondaryInverse) && (this.ghostInverse == typeColors.ghostInverse) && (this.success == typeColors.success) && (this.alert == typeColors.alert) && (this.black == typeColors.black) && (this.disable == typeColors.disable);
    }

    @Override
    public final int hashCode() {
        // Starts from primary's hash times 31, folds secondary through black with hashFold and
        // multiplier 31, then adds disable's hash unmultiplied, covering the same ten fields
        // equals compares.
        return Long.hashCode(this.disable) + KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(KitCompose.hashFold(Long.hashCode(this.primary) * 31, this.secondary, 31), this.ghost, 31), this.inverse, 31), this.secondaryInverse, 31), this.ghostInverse, 31), this.success, 31), this.alert, 31), this.black, 31);
    }

    @Override
    public final String toString() {
        String primary = KitCompose.colorToString(this.primary);
        String secondary = KitCompose.colorToString(this.secondary);
        String ghost = KitCompose.colorToString(this.ghost);
        String inverse = KitCompose.colorToString(this.inverse);
        String secondaryInverse = KitCompose.colorToString(this.secondaryInverse);
        String ghostInverse = KitCompose.colorToString(this.ghostInverse);
        String success = KitCompose.colorToString(this.success);
        String alert = KitCompose.colorToString(this.alert);
        String black = KitCompose.colorToString(this.black);
        String disable = KitCompose.colorToString(this.disable);
        // Labels and values alternate: startString takes five pieces, each appendAll takes four,
        // and endString takes the final four before returning the text.
        StringBuilder builder = KitCompose.startString("TypeColors(primary=", primary, ", secondary=", secondary, ", ghost=");
        KitCompose.appendAll(builder, ghost, ", inverse=", inverse, ", secondaryInverse=");
        KitCompose.appendAll(builder, secondaryInverse, ", ghostInverse=", ghostInverse, ", success=");
        KitCompose.appendAll(builder, success, ", alert=", alert, ", black=");
        return KitCompose.endString(builder, black, ", disable=", disable, ")");
    }
}
