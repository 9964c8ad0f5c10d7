package ru.evtatia.sdk.guiCompose.theme.colors;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import util.ExceptionUtils;

/**
 * Seven packed color values used to paint buttons. Every field is final, so an instance never
 * changes after it is built.
 */
public final class ButtonColors2 {
    public final long surfaceTint;
    public final long surfaceFade;
    public final long surfaceGhost;
    public final long surfaceInverse;

    public final long textAction;
    public final long textInverse;
    public final long textLink;

    public ButtonColors2(long surfaceTint, long surfaceFade, long surfaceGhost, long surfaceInverse, long textAction, long textInverse, long textLink) {
        this.surfaceTint = surfaceTint;
        this.surfaceFade = surfaceFade;
        this.surfaceGhost = surfaceGhost;
        this.surfaceInverse = surfaceInverse;
        this.textAction = textAction;
        this.textInverse = textInverse;
        this.textLink = textLink;
    }

    // Each set bit of mask replaces the matching argument by its default.
    public static ButtonColors2 withDefaults(
            long surfaceTint,
            long textAction,
            long textInverse,
            long textLink,
            int mask
    ) {
        // Bit 1 replaces the tint first, so surfaceFade and surfaceGhost below are derived from
        // the replaced tint, not the caller's.
        if ((mask & 1) != 0) {
            Color.Companion companion = Color.b;
            companion.getClass();
            surfaceTint = Color.h;
        }

        // surfaceFade and surfaceGhost never come from the caller; both are always derived from
        // surfaceTint, the ghost with factor 0.15.
        long surfaceFade = ExceptionUtils.fade(surfaceTint);
        long surfaceGhost = Color.b(surfaceTint, 0.15f);
        Color.Companion companion = Color.b;
        companion.getClass();
        // surfaceInverse is the same fixed value whatever the mask holds.
        long surfaceInverse = Color.d;

        // Bits 16, 32 and 64 select textAction, textInverse and textLink. No bit 2, 4 or 8 is
        // tested, because those fields are derived.
        if ((mask & 16) != 0) {
            companion.getClass();
            textAction = Color.h;
        }

        // With bit 32 set, textInverse is the same value as surfaceInverse.
        if ((mask & 32) != 0) {
            companion.getClass();
            textInverse = surfaceInverse;
        }

        if ((mask & 64) != 0) {
            companion.getClass();
            textLink = Color.h;
        }

        return new ButtonColors2(surfaceTint, surfaceFade, surfaceGhost, surfaceInverse, textAction, textInverse, textLink);
    }


    /**
     * Arguments follow constructor order: the four surface colors, then the three text colors.
     */
    public static final ButtonColors2 lightColors = new ButtonColors2(
            ColorKt.d(4287315965L),
            ColorKt.d(4289760996L),
            ColorKt.b(646660093),
            ColorKt.d(4294967295L),
            ColorKt.d(4287315965L),
            ColorKt.d(4294967295L),
            ColorKt.d(4287315965L)
    );

    public static final ButtonColors2 darkColors = new ButtonColors2(
            ColorKt.d(4287315965L),
            ColorKt.d(4289760996L),
            ColorKt.b(646660093),
            ColorKt.d(4294967295L),
            ColorKt.d(4287315965L),
            ColorKt.d(4294967295L),
            ColorKt.d(4287315965L)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonColors2)) return false;

        ButtonColors2 that = (ButtonColors2) other;
        // Each field is compared in declaration order; hashCode combines the same seven fields, so
        // equal instances hash equally.
        if (!Color.c(this.surfaceTint, that.surfaceTint)) return false;
        if (!Color.c(this.surfaceFade, that.surfaceFade)) return false;
        if (!Color.c(this.surfaceGhost, that.surfaceGhost)) return false;
        if (!Color.c(this.surfaceInverse, that.surfaceInverse)) return false;
        if (!Color.c(this.textAction, that.textAction)) return false;
        if (!Color.c(this.textInverse, that.textInverse)) return false;
        return Color.c(this.textLink, that.textLink);
    }

    @Override
    public int hashCode() {
        Color.Companion companion = Color.b;
        long l = this.surfaceTint;
        // Each step is result * 31 + hash of the next field. For example, 1 then 2 gives 1 * 31 +
        // 2 = 33, and int overflow simply wraps.
        int result = Long.hashCode(l);
        result = (result * 31) + Long.hashCode(this.surfaceFade);
        result = (result * 31) + Long.hashCode(this.surfaceGhost);
        result = (result * 31) + Long.hashCode(this.surfaceInverse);
        result = (result * 31) + Long.hashCode(this.textAction);
        result = (result * 31) + Long.hashCode(this.textInverse);
        result = (result * 31) + Long.hashCode(this.textLink);
        return result;
    }

    @Override
    public String toString() {
        String tint = Color.i(this.surfaceTint);
        String fade = Color.i(this.surfaceFade);
        String ghost = Color.i(this.surfaceGhost);
        String inverse = Color.i(this.surfaceInverse);
        String action = Color.i(this.textAction);
        String textInverse = Color.i(this.textInverse);
        String textLink = Color.i(this.textLink);

        return "ButtonColors(" +
                "surfaceTint=" + tint + ", " +
                "surfaceFade=" + fade + ", " +
                "surfaceGhost=" + ghost + ", " +
                "surfaceInverse=" + inverse + ", " +
                "textAction=" + action + ", " +
                "textInverse=" + textInverse + ", " +
                "textLink=" + textLink +
                ")";
    }

}
