/*
 * Builds three composable lambdas once, when the class initializes, each wrapping one of the
 * TopBarSlot instances zero, one and two from TopBarSlot.Companion. Each gets its own fixed key
 * and the tracked flag false, and every use reads the same static instance.
 */
package ru.evtatia.sdk.guiCompose.views.topbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TopBarLambdas {
    public static final ComposableLambdaImpl TitleLambda;
    public static final ComposableLambdaImpl ActionsLambda;
    public static final ComposableLambdaImpl IconLambda;

    static {
        TopBarSlot instance = TopBarSlot.Companion.getInstanceZero();
        TitleLambda = new ComposableLambdaImpl(-191519951, false, slot(instance));
        // Reassigning instance leaves TitleLambda untouched, since slot() captured the earlier
        // object through its own parameter.
        instance = TopBarSlot.Companion.getInstanceOne();
        ActionsLambda = new ComposableLambdaImpl(1641861364, false, slot(instance));
        instance = TopBarSlot.Companion.getInstanceTwo();
        IconLambda = new ComposableLambdaImpl(2073365880, false, slot(instance));
    }

    // ComposableLambdaImpl calls its block as a function of (RowScope, Composer, changed), the
    // arguments of the slot's composable invoke.
    private static Function3<RowScope, Composer, Integer, Unit> slot(TopBarSlot slot) {
        return (scope, composer, changed) -> {
            slot.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        };
    }
}
