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
    public final double b(double d) {
        // Code 0 goes through ColorSpaceVerificationHelper.b. Every other code uses
        // ColorSpaceVerificationHelper.a, each with the stored colour space.
        switch (this.c) {
            case 0:
                return ColorSpaceVerificationHelper.b(this.d, d);
            default:
                return ColorSpaceVerificationHelper.a(this.d, d);
        }
    }
}
