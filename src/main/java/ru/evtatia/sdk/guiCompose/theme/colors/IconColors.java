/*
 * Describes an icon's colors as eight packed Compose color values: four surface colors and four
 * symbol colors. withDefaults takes the surface tint and three symbol colors and replaces masked
 * ones with defaults. It derives surfaceFade, surfaceGhost and symbolFade from the final tints,
 * and surfaceInverse is a fixed value. lightColors and darkColors are fixed instances built from
 * literals. equals, hashCode and toString walk all eight fields in declaration order.
 */
package ru.evtatia.sdk.guiCompose.theme.colors;

import ru.evtatia.sdk.guiCompose.theme.KitCompose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;


public final class IconColors {
    /**
     * Each field is the packed long form of a Compose color, compared with == and hashed with
     * Long.hashCode.
     */
    public final long surfaceTint;
    public final long surfaceFade;
    public final long surfaceGhost;
    public final long surfaceInverse;

    public final long symbolDefault;
    public final long symbolTint;
    public final long symbolFade;
    public final long symbolInverse;

    public IconColors(long surfaceTint, long surfaceFade, long surfaceGhost, long surfaceInverse, long symbolDefault, long symbolTint, long symbolFade, long symbolInverse) {
        this.surfaceTint = surfaceTint;
        this.surfaceFade = surfaceFade;
        this.surfaceGhost = surfaceGhost;
        this.surfaceInverse = surfaceInverse;
        this.symbolDefault = symbolDefault;
        this.symbolTint = symbolTint;
        this.symbolFade = symbolFade;
        this.symbolInverse = symbolInverse;
    }

    // Each set bit of mask replaces the matching argument by its default.
    public static IconColors withDefaults(
            long surfaceTint,
            long symbolDefault,
            long symbolTint,
            long symbolInverse,
            int mask
    ) {
        // The surface tint is settled first because surfaceFade and surfaceGhost below are derived
        // from it.
        if ((mask & 1) != 0) {
            surfaceTint = KitCompose.unspecifiedColor();
        }

        long surfaceFade = KitCompose.fade(surfaceTint);
        // The ghost surface is the final surface tint at alpha 0.15.
        long surfaceGhost = KitCompose.colorWithAlpha(surfaceTint, 0.15f);
        // surfaceInverse is not a parameter; this fixed value also backs symbolInverse when bit
        // 128 is set.
        long surfaceInverse = ColorKt.Color(4294967295L);

        if ((mask & 16) != 0) {
            symbolDefault = KitCompose.unspecifiedColor();
        }

        // Bit 32 must be applied before symbolFade is computed, so a defaulted tint fades from the
        // unspecified color.
        if ((mask & 32) != 0) {
            symbolTint = KitCompose.unspecifiedColor();
        }

        // symbolFade is always derived and cannot be passed in. Mask 161 (1 + 32 + 128), for
        // example, defaults surfaceTint and symbolTint, derives both fades from unspecified, keeps
        // symbolDefault and sets symbolInverse to surfaceInverse.
        long symbolFade = KitCompose.fade(symbolTint);
        // Bits 2, 4, 8 and 64 are never tested, so those bits have no effect.
        if ((mask & 128) != 0) {
            symbolInverse = surfaceInverse;
        }

        return new IconColors(surfaceTint, surfaceFade, surfaceGhost, surfaceInverse, symbolDefault, symbolTint, symbolFade, symbolInverse);
    }

    /**
     * Built from literals, so the fade and ghost fields here are not computed from the tints.
     */
    public static final IconColors lightColors = new IconColors(
            ColorKt.Color(4287315965L),
            ColorKt.Color(4289760996L),
            ColorKt.Color(646660093),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4287315965L),
            ColorKt.Color(4287315965L),
            ColorKt.Color(4289760996L),
            ColorKt.Color(4294967295L)
    );

    public static final IconColors darkColors = new IconColors(
            ColorKt.Color(4287315965L),
            ColorKt.Color(4289760996L),
            ColorKt.Color(646660093),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4287315965L),
            ColorKt.Color(4287315965L),
            ColorKt.Color(4289760996L),
            ColorKt.Color(4294967295L)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconColors)) return false;

        IconColors that = (IconColors) other;
        // The eight fields are compared as exact packed values in declaration order, returning at
        // the first difference.
        if (!(this.surfaceTint == that.surfaceTint)) return false;
        if (!(this.surfaceFade == that.surfaceFade)) return false;
        if (!(this.surfaceGhost == that.surfaceGhost)) return false;
        if (!(this.surfaceInverse == that.surfaceInverse)) return false;
        if (!(this.symbolDefault == that.symbolDefault)) return false;
        if (!(this.symbolTint == that.symbolTint)) return false;
        if (!(this.symbolFade == that.symbolFade)) return false;
        return (this.symbolInverse == that.symbolInverse);
    }

    @Override
    public int hashCode() {
        long l = this.surfaceTint;
        // Hashes the same eight fields as equals with the 31 multiplier, so equal instances share
        // a hash.
        int result = Long.hashCode(l);
        result = (result * 31) + Long.hashCode(this.surfaceFade);
        result = (result * 31) + Long.hashCode(this.surfaceGhost);
        result = (result * 31) + Long.hashCode(this.surfaceInverse);
        result = (result * 31) + Long.hashCode(this.symbolDefault);
        result = (result * 31) + Long.hashCode(this.symbolTint);
        result = (result * 31) + Long.hashCode(this.symbolFade);
        result = (result * 31) + Long.hashCode(this.symbolInverse);
        return result;
    }

    @Override
    public String toString() {
        String tint = KitCompose.colorToString(this.surfaceTint);
        String fade = KitCompose.colorToString(this.surfaceFade);
        String ghost = KitCompose.colorToString(this.surfaceGhost);
        String inverse = KitCompose.colorToString(this.surfaceInverse);
        String symbol = KitCompose.colorToString(this.symbolDefault);
        String symbolTint = KitCompose.colorToString(this.symbolTint);
        String symbolFade = KitCompose.colorToString(this.symbolFade);
        String symbolInverse = KitCompose.colorToString(this.symbolInverse);

        // Each color is formatted by KitCompose.colorToString, in field order.
        return "IconColors(" +
                "surfaceTint=" + tint + ", " +
                "surfaceFade=" + fade + ", " +
                "surfaceGhost=" + ghost + ", " +
                "surfaceInverse=" + inverse + ", " +
                "symbolDefault=" + symbol + ", " +
                "symbolTint=" + symbolTint + ", " +
                "symbolFade=" + symbolFade + ", " +
                "symbolInverse=" + symbolInverse +
                ")";
    }

}
