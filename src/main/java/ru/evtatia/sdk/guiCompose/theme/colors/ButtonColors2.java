/*
 * Describes a button's colors as seven packed Compose color values: four surface colors and three
 * text colors. withDefaults takes the tint and the three text colors, swaps masked ones for
 * defaults, derives the fade and ghost surfaces from the final tint, and uses a fixed value for
 * the inverse surface. lightColors and darkColors are fixed instances built straight from literal
 * values. equals, hashCode and toString each cover all seven fields in declaration order.
 */
package ru.evtatia.sdk.guiCompose.theme.colors;

import ru.evtatia.sdk.guiCompose.theme.KitCompose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;


public final class ButtonColors2 {
    /**
     * Every field holds the long that ColorKt.Color returns, so fields compare with == and hash
     * with Long.hashCode rather than through a Color object.
     */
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
        // Bit 1 is applied before the fade and ghost are derived, so those two always follow the
        // final tint; with mask 1 both come from the unspecified color.
        if ((mask & 1) != 0) {
            surfaceTint = KitCompose.unspecifiedColor();
        }

        long surfaceFade = KitCompose.fade(surfaceTint);
        // The ghost surface is the tint at alpha 0.15, whatever the tint's own alpha was.
        long surfaceGhost = KitCompose.colorWithAlpha(surfaceTint, 0.15f);
        // The caller can never set surfaceInverse; this fixed value is also the default for
        // textInverse under bit 32.
        long surfaceInverse = ColorKt.Color(4294967295L);

        // Bits 2, 4 and 8 are never tested. Mask 33 (1 + 32), for example, makes the tint
        // unspecified and textInverse equal to surfaceInverse, while textAction and textLink keep
        // the caller's values.
        if ((mask & 16) != 0) {
            textAction = KitCompose.unspecifiedColor();
        }

        if ((mask & 32) != 0) {
            textInverse = surfaceInverse;
        }

        if ((mask & 64) != 0) {
            textLink = KitCompose.unspecifiedColor();
        }

        return new ButtonColors2(surfaceTint, surfaceFade, surfaceGhost, surfaceInverse, textAction, textInverse, textLink);
    }


    /**
     * The fields are filled directly from literals, so surfaceFade and surfaceGhost here are not
     * computed by fade or colorWithAlpha.
     */
    public static final ButtonColors2 lightColors = new ButtonColors2(
            ColorKt.Color(4287315965L),
            ColorKt.Color(4289760996L),
            ColorKt.Color(646660093),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4287315965L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4287315965L)
    );

    public static final ButtonColors2 darkColors = new ButtonColors2(
            ColorKt.Color(4287315965L),
            ColorKt.Color(4289760996L),
            ColorKt.Color(646660093),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4287315965L),
            ColorKt.Color(4294967295L),
            ColorKt.Color(4287315965L)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonColors2)) return false;

        ButtonColors2 that = (ButtonColors2) other;
        // Each color must match exactly as a packed value; two colors that look alike but are
        // packed differently count as unequal.
        if (!(this.surfaceTint == that.surfaceTint)) return false;
        if (!(this.surfaceFade == that.surfaceFade)) return false;
        if (!(this.surfaceGhost == that.surfaceGhost)) return false;
        if (!(this.surfaceInverse == that.surfaceInverse)) return false;
        if (!(this.textAction == that.textAction)) return false;
        if (!(this.textInverse == that.textInverse)) return false;
        return (this.textLink == that.textLink);
    }

    @Override
    public int hashCode() {
        long l = this.surfaceTint;
        // Uses the usual multiply-by-31 chain over the same seven fields that equals checks, so
        // equal objects always hash alike.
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
        String tint = KitCompose.colorToString(this.surfaceTint);
        String fade = KitCompose.colorToString(this.surfaceFade);
        String ghost = KitCompose.colorToString(this.surfaceGhost);
        String inverse = KitCompose.colorToString(this.surfaceInverse);
        String action = KitCompose.colorToString(this.textAction);
        String textInverse = KitCompose.colorToString(this.textInverse);
        String textLink = KitCompose.colorToString(this.textLink);

        // Each field is shown through KitCompose.colorToString, in declaration order.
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
