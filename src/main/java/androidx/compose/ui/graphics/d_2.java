package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class d_2 implements DoubleFunction {

    public final int c;
    public final ColorSpace d;

    public d_2(ColorSpace colorSpace, int value) {
        this.c = value;
        this.d = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        // Code 0 applies the stored colour space's electro-optical transfer function. Every other
        // code applies its opto-electronic one.
        switch (this.c) {
            case 0:
                return ((ColorSpace.Rgb) this.d).getEotf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.d).getOetf().applyAsDouble(d);
        }
    }
}
