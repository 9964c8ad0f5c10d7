/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator, so a function on boxed numbers can
 * serve where a primitive double operator is needed.
 */
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;

public final class c implements DoubleUnaryOperator {
    public final int a;
    public final Function1 b;

    public c(int value, Function1 function) {
        this.a = value;
        this.b = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        Function1 function = this.b;
        // Every code takes the same path, and the function's result must be a Number or the cast
        // throws.
        switch (this.a) {
            case 0:
                return ((Number) function.invoke(value)).doubleValue();
            default:
                return ((Number) function.invoke(value)).doubleValue();
        }
    }
}
