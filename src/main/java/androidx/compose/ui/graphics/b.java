package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.text.PrecomputedText;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * One class serves several interfaces, and the constructor code c picks which behaviour each
 * method gives. Keep a given c consistent with the interface it is used through.
 */
public final class b implements DoubleFunction, TextInclusionStrategy, VisualTransformation {

    public final int c;

    public b(int value) {
        this.c = value;
    }

    public static ColorSpace.Named c() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    /**
     * These helpers are plain casts. A null argument passes through, and an object of another type
     * throws ClassCastException.
     */
    public static AutofillId d(Object obj) {
        return (AutofillId) obj;
    }

    public static ContentCaptureSession e(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static boolean f(Object obj) {
        return obj instanceof PrecomputedText;
    }

    @Override
    public boolean a(Rect rect, Rect rect2) {
        // Code 7 tests the pair with rect.k(rect2). Every other code asks rect2.a about rect.d().
        switch (this.c) {
            case 7: {
                TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
                return rect.k(rect2);
            }
            default: {
                TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
                return rect2.a(rect.d());
            }
        }
    }

    @Override
    public double b(double value) {
        switch (this.c) {
            case 2: {
                // Linear to encoded sRGB curve, mirrored for negative values
                ColorSpaces colorSpaces = ColorSpaces.a;
                // Example: 0.5 becomes (0.5^(1/2.4) − 0.05213) / 0.94787 ≈ 0.7354, and −0.5
                // becomes −0.7354. Below 0.0031308 the curve is the linear segment value × 12.92.
                return Math.copySign(Math.abs(value) >= 0.0031308049535603718 ? (Math.pow(Math.abs(value), 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : Math.abs(value) / 0.07739938080495357, value);
            }
            case 3: {
                // Encoded to linear sRGB curve, mirrored for negative values
                ColorSpaces colorSpaces = ColorSpaces.a;
                // This is the inverse of case 2. Below 0.04045 it divides by 12.92, so 0.7354 maps
                // back to about 0.5.
                return Math.copySign(Math.abs(value) >= 0.04045d ? Math.pow((Math.abs(value) * 0.9478672985781991) + 0.05213270142180095d, 2.4d) : Math.abs(value) * 0.07739938080495357d, value);
            }
            default: {
                Rgb.Companion companion = Rgb.r;
                // Any code other than 2 or 3 is the identity.
                return value;
            }
        }
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        VisualTransformation.Companion companion = VisualTransformation.Companion.a;
        OffsetMapping.d.getClass();
        // The text is returned as is, paired with OffsetMapping.Companion.b.
        return new TransformedText(text, OffsetMapping.Companion.b);
    }
}
