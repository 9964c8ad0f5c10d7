/*
 * Function0 that returns one of two prebuilt composable singletons from the ErrorStateScreen set:
 * variant 0 yields the first, and every other value, negative ones included, yields the second.
 * The variant is final, so each instance always gives the same choice.
 */
package ru.evtatia.sdk.kassa.payments.ui.compose;

import kotlin.jvm.functions.Function0;

public final class ErrorStateScreenSupplier implements Function0 {
    // Selects which composable singleton is returned
    public final int variant;

    public ErrorStateScreenSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ErrorStateScreenKt$1.a();
            default:
                return ComposableSingletons$ErrorStateScreenKt$2.a();
        }
    }
}
