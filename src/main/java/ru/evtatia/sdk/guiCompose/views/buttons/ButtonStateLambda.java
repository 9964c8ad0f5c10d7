/*
 * Calls ButtonParts.ProgressIndicator with the stored color as a (Composer, changed) function,
 * always using flags from updateChangedFlags(1) and returning Unit.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class ButtonStateLambda implements kotlin.jvm.functions.Function2 {

    /**
     * A color packed into a long, forwarded unchanged.
     */
    public final long color;

    public ButtonStateLambda(long color, int flags) {
        this.color = color;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((java.lang.Number) changedObject).getClass();
        // The flags are constant; the second argument is only cast and checked for null.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ru.evtatia.sdk.guiCompose.views.buttons.ButtonParts.INSTANCE.ProgressIndicator(this.color, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
