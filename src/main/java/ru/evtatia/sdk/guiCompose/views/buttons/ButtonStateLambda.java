package ru.evtatia.sdk.guiCompose.views.buttons;

public final class ButtonStateLambda implements S0.n_2 {

    public final long color;

    public ButtonStateLambda(long color, int flags) {
        this.color = color;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((java.lang.Number) changedObject).getClass();
        // Always passes the constant 1 rather than a captured value, so every invocation sends the
        // same flags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.a(1);
        ru.evtatia.sdk.guiCompose.views.buttons.ButtonParts.ProgressIndicator(this.color, composer, updatedFlags);
        return E0.B_2.a;
    }
}
