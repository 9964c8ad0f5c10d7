package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Text color palette for the Compose theme; ProvideTheme reads its primary color for the default
 * typography.
 */
public final class TypeColors {

    /**
     * Arguments are in constructor order: primary, secondary, ghost, inverse, secondaryInverse,
     * ghostInverse, success, alert, black, disable.
     */
    public static final TypeColors light = new TypeColors(ColorKt.d(4278190080L), ColorKt.d(4284900966L), ColorKt.d(4289967027L),
            ColorKt.d(4294967295L), ColorKt.d(4291940817L), ColorKt.d(4284374622L), ColorKt.d(4278229345L),
            ColorKt.d(4294914867L), ColorKt.d(4279900698L), ColorKt.b(1291845632));

    /**
     * Inverse, ghostInverse, success, alert and black match the light values; the others differ.
     */
    public static final TypeColors dark = new TypeColors(ColorKt.d(4294967295L), ColorKt.d(4288914339L), ColorKt.d(4284374622L),
            ColorKt.d(4294967295L), ColorKt.d(4288914339L), ColorKt.d(4284374622L), ColorKt.d(4278229345L),
            ColorKt.d(4294914867L), ColorKt.d(4279900698L), ColorKt.b(1308622847));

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
     * Parameter order differs from field order. All ten are longs passed by position, so a
     * misplaced argument still compiles.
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
     * Only primary, secondary, ghost and inverse are replaced; the other six come from the given
     * instance.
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
        // This must cover the same fields as hashCode, so a new role goes into both and into
        // toString.
        return Color.c(this.primary, typeColors.primary) && Color.c(this.secondary, typeColors.secondary) && Color.c(this.ghost, typeColors.ghost) && Color.c(this.inverse, typeColors.inverse) && Color.c(this.secondaryInverse, typeColors.secondaryInverse) && Color.c(this.ghostInverse, typeColors.ghostInverse) && Color.c(this.success, typeColors.success) && Color.c(this.alert, typeColors.alert) && Color.c(this.black, typeColors.black) && Color.c(this.disable, typeColors.disable);
    }

    @Override
    public final int hashCode() {
        Color.Companion companion = Color.b;
        // The fold is seeded from primary, with disable added last. The field set matches equals.
        return Long.hashCode(this.disable) + androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(androidx.compose.animation.a_2.g(Long.hashCode(this.primary) * 31, this.secondary, 31), this.ghost, 31), this.inverse, 31), this.secondaryInverse, 31), this.ghostInverse, 31), this.success, 31), this.alert, 31), this.black, 31);
    }

    @Override
    public final String toString() {
        String primary = Color.i(this.primary);
        String secondary = Color.i(this.secondary);
        String ghost = Color.i(this.ghost);
        String inverse = Color.i(this.inverse);
        String secondaryInverse = Color.i(this.secondaryInverse);
        String ghostInverse = Color.i(this.ghostInverse);
        String success = Color.i(this.success);
        String alert = Color.i(this.alert);
        String black = Color.i(this.black);
        String disable = Color.i(this.disable);
        StringBuilder builder = androidx.compose.ui.graphics.vector.a_2.t("TypeColors(primary=", primary, ", secondary=", secondary, ", ghost=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, ghost, ", inverse=", inverse, ", secondaryInverse=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, secondaryInverse, ", ghostInverse=", ghostInverse, ", success=");
        androidx.compose.ui.graphics.vector.a_2.C(builder, success, ", alert=", alert, ", black=");
        return androidx.compose.ui.graphics.vector.a_2.q(builder, black, ", disable=", disable, ")");
    }
}
