/*
 * Stand-in for the composable of the payment SDK's second error state (the SDK's ErrorStateScreen
 * can't be had): it draws nothing.
 */
package ru.evtatia.sdk.kassa.payments.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ErrorStateScreenKt$2 {
    private static final Function2<Composer, Integer, Unit> CONTENT = (composer, changed) -> Unit.INSTANCE;

    public static Function2<Composer, Integer, Unit> a() {
        return CONTENT;
    }
}
