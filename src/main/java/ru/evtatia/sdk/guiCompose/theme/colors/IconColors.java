package ru.evtatia.sdk.guiCompose.theme.colors;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import util.ExceptionUtils;

/**
 * Eight packed color values used to paint icons. All fields are final, so an instance never
 * changes after it is built.
 */
public final class IconColors {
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
        // Bit 1 replaces the tint before surfaceFade and surfaceGhost are derived, so both follow
        // the replaced value.
        if ((mask & 1) != 0) {
            Color.Companion companion = Color.b;
            companion.getClass();
            surfaceTint = Color.h;
        }

        // surfaceFade and surfaceGhost are always derived from surfaceTint, the ghost with factor
        // 0.15, never taken from the caller.
        long surfaceFade = ExceptionUtils.fade(surfaceTint);
        long surfaceGhost = Color.b(surfaceTint, 0.15f);
        Color.Companion companion = Color.b;
        companion.getClass();
        // surfaceInverse is fixed regardless of mask.
        long surfaceInverse = Color.d;

        // Bits 16 and 32 select symbolDefault and symbolTint, and bit 128 selects symbolInverse.
        // Bit 64 is never tested, since symbolFade is derived.
        if ((mask & 16) != 0) {
            companion.getClass();
            symbolDefault = Color.h;
        }

        if ((mask & 32) != 0) {
            companion.getClass();
            symbolTint = Color.h;
        }

        // This must stay after the bit 32 check; moved above it, symbolFade would follow the
        // caller's tint even when the default is chosen.
        long symbolFade = ExceptionUtils.fade(symbolTint);
        if ((mask & 128) != 0) {
            companion.getClass();
            // With bit 128 set, symbolInverse equals surfaceInverse.
            symbolInverse = surfaceInverse;
        }

        return new IconColors(surfaceTint, surfaceFade, surfaceGhost, surfaceInverse, symbolDefault, symbolTint, symbolFade, symbolInverse);
    }

    /**
     * Arguments follow constructor order: four surface colors, then four symbol colors.
     */
    public static final IconColors lightColors = new IconColors(
            ColorKt.d(4287315965L),
            ColorKt.d(4289760996L),
            ColorKt.b(646660093),
            ColorKt.d(4294967295L),
            ColorKt.d(4287315965L),
            ColorKt.d(4287315965L),
            ColorKt.d(4289760996L),
            ColorKt.d(4294967295L)
    );

    public static final IconColors darkColors = new IconColors(
            ColorKt.d(4287315965L),
            ColorKt.d(4289760996L),
            ColorKt.b(646660093),
            ColorKt.d(4294967295L),
            ColorKt.d(4287315965L),
            ColorKt.d(4287315965L),
            ColorKt.d(4289760996L),
            ColorKt.d(4294967295L)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconColors)) return false;

        IconColors that = (IconColors) other;
        // Compares the same eight fields that hashCode combines, so equal instances hash equally.
        if (!Color.c(this.surfaceTint, that.surfaceTint)) return false;
        if (!Color.c(this.surfaceFade, that.surfaceFade)) return false;
        if (!Color.c(this.surfaceGhost, that.surfaceGhost)) return false;
        if (!Color.c(this.surfaceInverse, that.surfaceInverse)) return false;
        if (!Color.c(this.symbolDefault, that.symbolDefault)) return false;
        if (!Color.c(this.symbolTint, that.symbolTint)) return false;
        if (!Color.c(this.symbolFade, that.symbolFade)) return false;
        return Color.c(this.symbolInverse, that.symbolInverse);
    }

    @Override
    public int hashCode() {
        Color.Companion companion = Color.b;
        long l = this.surfaceTint;
        // Each step is result * 31 + hash of the next field, and int overflow simply wraps.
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
        String tint = Color.i(this.surfaceTint);
        String fade = Color.i(this.surfaceFade);
        String ghost = Color.i(this.surfaceGhost);
        String inverse = Color.i(this.surfaceInverse);
        String symbol = Color.i(this.symbolDefault);
        String symbolTint = Color.i(this.symbolTint);
        String symbolFade = Color.i(this.symbolFade);
        String symbolInverse = Color.i(this.symbolInverse);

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
