package androidx.compose.ui.graphics;

import functions.ConnectionBlock;

import java.util.function.DoubleUnaryOperator;

/**
 * Both codes behave the same. The wrapped function's result must be a Number: null gives
 * NullPointerException and any other type gives ClassCastException.
 */
public final class c implements DoubleUnaryOperator {
    public final int a;
    public final ConnectionBlock b;

    public c(int value, ConnectionBlock function) {
        this.a = value;
        this.b = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        ConnectionBlock function = this.b;
        switch (this.a) {
            case 0:
                int helperValue = ColorSpaceVerificationHelper.a;
                return ((Number) function.invoke(value)).doubleValue();
            default:
                int helperValue2 = ColorSpaceVerificationHelper.a;
                return ((Number) function.invoke(value)).doubleValue();
        }
    }
}
