/*
 * Wraps two composables as (Composer, changed) functions: selector 0 calls ButtonParts.ButtonBody
 * and selector 1 calls AppBarScaffold.TitledContent. The two constructors fill the same fields
 * with different types, so first, colors and state must be read according to the selector. invoke
 * casts them back, sets bit 0 of the stored change flags, passes them through updateChangedFlags,
 * and returns Unit.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

public final class ButtonDispatchLambda implements kotlin.jvm.functions.Function2 {

    // Set by the constructor used; chooses which composable is rendered
    public final int selector;

    public final java.lang.String text;

    /**
     * A Modifier for selector 0; the second Function0 for selector 1.
     */
    public final Object first;

    /**
     * ButtonColors for selector 0; SnackbarHostState for selector 1.
     */
    public final Object colors;

    public final boolean enabled;

    /**
     * A second boolean passed through in both cases, placed after enabled for selector 0 and after
     * onClick for selector 1.
     */
    public final boolean second;

    /**
     * AppBarStyle for selector 0; NoticeState for selector 1.
     */
    public final Object state;

    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Flags from the call site; invoke ORs in 1, so 4 is passed on as updateChangedFlags(5).
     */
    public final int changed;

    public ButtonDispatchLambda(java.lang.String text, androidx.compose.ui.Modifier modifier, androidx.compose.material.ButtonColors buttonColors, boolean enabled, boolean second, ru.evtatia.sdk.guiCompose.theme.AppBarStyle appBarStyle, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.selector = 0;
        this.text = text;
        this.first = modifier;
        this.colors = buttonColors;
        this.enabled = enabled;
        this.second = second;
        this.state = appBarStyle;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Selector 1 takes enabled first, stores the second action in first and stores the
     * SnackbarHostState in colors.
     */
    public ButtonDispatchLambda(boolean enabled, java.lang.String text, kotlin.jvm.functions.Function0 onClick, boolean second, kotlin.jvm.functions.Function0 secondAction, androidx.compose.material.SnackbarHostState snackbarHostState, ru.evtatia.sdk.guiCompose.views.notice.NoticeState noticeState, int changed) {
        this.selector = 1;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.second = second;
        this.first = secondAction;
        this.colors = snackbarHostState;
        this.state = noticeState;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        switch (this.selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((java.lang.Number) changedObject).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments follow the selector-0 constructor's order exactly.
                ru.evtatia.sdk.guiCompose.views.buttons.ButtonParts.INSTANCE.ButtonBody(this.text, (androidx.compose.ui.Modifier) this.first, (androidx.compose.material.ButtonColors) this.colors, this.enabled, this.second, (ru.evtatia.sdk.guiCompose.theme.AppBarStyle) this.state, this.onClick, composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            // Handles every selector other than 0; the only other value a constructor sets is 1.
            default:
                java.lang.Number changedNumber = (java.lang.Number) changedObject;
                androidx.compose.material.SnackbarHostState snackbarHostState = (androidx.compose.material.SnackbarHostState) this.colors;
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                changedNumber.getClass();
                // Called with enabled, text, onClick, second, then the stored second action, in
                // the selector-1 constructor's order.
                ru.evtatia.sdk.kassa.payments.api.AppBarScaffold.TitledContent(this.enabled, this.text, this.onClick, this.second, (kotlin.jvm.functions.Function0) this.first, snackbarHostState, (ru.evtatia.sdk.guiCompose.views.notice.NoticeState) this.state, (androidx.compose.runtime.Composer) composerObject, updatedFlags2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
        }
    }
}
