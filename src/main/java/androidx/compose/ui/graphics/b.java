package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.text.PrecomputedText;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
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
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Code 7 tests whether the pair overlaps. Every other code asks whether rect2 contains the
        // centre of rect (left and top edges inclusive, right and bottom exclusive).
        switch (this.c) {
            case 7: {
                return rect.overlaps(rect2);
            }
            default: {
                float centerX = (rect.getLeft() + rect.getRight()) / 2f;
                float centerY = (rect.getTop() + rect.getBottom()) / 2f;
                return centerX >= rect2.getLeft() && centerX < rect2.getRight()
                        && centerY >= rect2.getTop() && centerY < rect2.getBottom();
            }
        }
    }

    @Override
    public double invoke(double value) {
        switch (this.c) {
            case 2: {
                // Linear to encoded sRGB curve, mirrored for negative values
                // Example: 0.5 becomes (0.5^(1/2.4) − 0.05213) / 0.94787 ≈ 0.7354, and −0.5
                // becomes −0.7354. Below 0.0031308 the curve is the linear segment value × 12.92.
                return Math.copySign(Math.abs(value) >= 0.0031308049535603718 ? (Math.pow(Math.abs(value), 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : Math.abs(value) / 0.07739938080495357, value);
            }
            case 3: {
                // Encoded to linear sRGB curve, mirrored for negative values
                // This is the inverse of case 2. Below 0.04045 it divides by 12.92, so 0.7354 maps
                // back to about 0.5.
                return Math.copySign(Math.abs(value) >= 0.04045d ? Math.pow((Math.abs(value) * 0.9478672985781991) + 0.05213270142180095d, 2.4d) : Math.abs(value) * 0.07739938080495357d, value);
            }
            default: {
                // Any code other than 2 or 3 is the identity.
                return value;
            }
        }
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        // The text is returned as is, paired with the identity offset mapping.
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }
}
