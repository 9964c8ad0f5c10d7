package ru.evtatia.sdk.guiCompose.views.topbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TopBarLambdas {
    public static final ComposableLambdaImpl TitleLambda;
    public static final ComposableLambdaImpl ActionsLambda;
    public static final ComposableLambdaImpl IconLambda;

    static {
        // Each lambda gets its own TopBarSlot instance and its own fixed integer key. All three
        // are created once, when the class initializes.
        TopBarSlot instance = TopBarSlot.instanceZero;
        TitleLambda = new ComposableLambdaImpl(-191519951, instance, false);
        instance = TopBarSlot.instanceOne;
        ActionsLambda = new ComposableLambdaImpl(1641861364, instance, false);
        instance = TopBarSlot.instanceTwo;
        IconLambda = new ComposableLambdaImpl(2073365880, instance, false);
    }
}
