/*
 * Wraps two composable calls as (Composer, changed) functions: selector 0 calls
 * ButtonComposables.TextButton with a label, a modifier and a click action, and any other selector
 * calls ListItemKtKt.ListItem. The three Object fields are cast according to the selector, and the
 * change flags passed on are constants rather than stored values.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {

    // 0 renders the text button, anything else the list item
    public final int selector;

    /**
     * A String label for selector 0; a BoxScope on the list-item path.
     */
    public final Object text;

    public final Object modifier;

    /**
     * A Function0 click action for selector 0.
     */
    public final Object onClick;

    /**
     * The caller supplies the selector; only 0 selects TextButton.
     */
    public ButtonLambda(Object text, Object modifier, Object onClick, int flags, int selector) {
        this.selector = selector;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.selector) {
            case 0:
                java.lang.String label = (java.lang.String) this.text;
                androidx.compose.ui.Modifier buttonModifier = (androidx.compose.ui.Modifier) this.modifier;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) this.onClick;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((java.lang.Number) changedObject).getClass();
                // The flags are updateChangedFlags applied to the constant 385; the second
                // argument is only cast and checked for null.
                ButtonComposables.INSTANCE.TextButton(label, buttonModifier, clickAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((java.lang.Number) changedObject).getClass();
                // On this path text is cast to BoxScope, so a String stored for selector 0 would
                // throw ClassCastException here; the flags are updateChangedFlags applied to the
                // constant 7.
                ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemKtKt.ListItem((androidx.compose.foundation.layout.BoxScope) this.text, (com.lormero.sdk.core.m_2) this.modifier, (ru.evtatia.sdk.kassa.payments.api.a_2) this.onClick, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
        }
    }
}
