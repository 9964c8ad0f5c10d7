/*
 * Adapts five different composable calls to Compose's two-argument (Composer, changed) function
 * shape, so each can be stored and called as one Function2 object. Each constructor records a
 * selector from 0 to 4 and packs its arguments into the same six shared fields, so what a field
 * holds depends on the selector and not on its name. invoke switches on the selector, casts the
 * fields back to the types that constructor stored, calls one composable with the composer and
 * recomputed change flags, and returns Unit. A new selector needs both a constructor and a case
 * that use the same field-to-parameter mapping.
 */
package ru.evtatia.sdk.guiCompose.views.buttons;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.ViewModelProvider;

import components.ColoredButtonKt;

import ru.evtatia.sdk.guiCompose.theme.AppBarStyle;
import ru.evtatia.sdk.guiCompose.views.icons.IconShape;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeState;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatterItem;
import ru.evtatia.sdk.kassa.payments.model.PaymentModel;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function2 {

    // Set by the constructor used; chooses which composable is rendered
    public final int selector;

    /**
     * Holds the label string for selectors 0 to 2, an ErrorFormatterItem for 3 and a PaymentModel
     * for 4.
     */
    public final Object title;

    /**
     * A Modifier for selectors 0 to 2, the Amount for 3 and the Function1 content for 4.
     */
    public final Object modifier;

    /**
     * ButtonColors for 0, Painter for 1, ItemStyle for 2, the ViewModelProvider.Factory for 3 and
     * the SnackbarHostState for 4.
     */
    public final Object secondary;

    /**
     * Passed unchanged as the boolean argument in every case.
     */
    public final boolean enabled;

    /**
     * AppBarStyle for 0, the subtitle string for 1, Painter for 2, the second Function0 for 3 and
     * NoticeState for 4.
     */
    public final Object tertiary;

    /**
     * onClick for 0, the ComposableLambdaImpl content for 1, IconShape for 2, the first Function0
     * for 3 and onAction for 4.
     */
    public final Object action;

    /**
     * Change flags from the creating call site; each invoke sets bit 0 before passing them through
     * updateChangedFlags, so 6 is passed on as updateChangedFlags(7).
     */
    public final int changed;

    /**
     * Selector 0 stores the ColoredButton arguments in the order that ColoredButton takes them.
     */
    public ButtonContentLambda(String title, Modifier modifier, ButtonColors buttonColors, boolean enabled, AppBarStyle appBarStyle, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.selector = 0;
        this.title = title;
        this.modifier = modifier;
        this.secondary = buttonColors;
        this.enabled = enabled;
        this.tertiary = appBarStyle;
        this.action = onClick;
        this.changed = changed;
    }

    /**
     * Selector 1 stores the EmptyState arguments; here the Painter goes into secondary and the
     * subtitle into tertiary.
     */
    public ButtonContentLambda(Modifier modifier, Painter painter, String title, String subtitle, boolean enabled, ComposableLambdaImpl content, int changed) {
        this.selector = 1;
        this.modifier = modifier;
        this.secondary = painter;
        this.title = title;
        this.tertiary = subtitle;
        this.enabled = enabled;
        this.action = content;
        this.changed = changed;
    }

    /**
     * Selector 2 stores the showDetailItem arguments; unlike selector 1, the Painter goes into
     * tertiary and IconShape into action.
     */
    public ButtonContentLambda(String title, Modifier modifier, ItemStyle itemStyle, Painter painter, boolean enabled, IconShape iconShape, int changed) {
        this.selector = 2;
        this.title = title;
        this.modifier = modifier;
        this.secondary = itemStyle;
        this.tertiary = painter;
        this.enabled = enabled;
        this.action = iconShape;
        this.changed = changed;
    }

    /**
     * Selector 3 puts the error item into title and the Amount into modifier, so for this selector
     * those fields are neither a String nor a Modifier.
     */
    public ButtonContentLambda(ErrorFormatterItem errorFormatterItem, boolean enabled, Amount amount, ViewModelProvider.Factory factory, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed) {
        this.selector = 3;
        this.title = errorFormatterItem;
        this.enabled = enabled;
        this.modifier = amount;
        this.secondary = factory;
        this.action = firstAction;
        this.tertiary = secondAction;
        this.changed = changed;
    }

    /**
     * Selector 4 stores the Function1 content in modifier; it is cast back only inside the call in
     * the default case.
     */
    public ButtonContentLambda(PaymentModel paymentModel, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 content, SnackbarHostState snackbarHostState, NoticeState noticeState, boolean enabled, int changed) {
        this.selector = 4;
        this.title = paymentModel;
        this.action = onAction;
        this.modifier = content;
        this.secondary = snackbarHostState;
        this.tertiary = noticeState;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer and the second a Number; any other type throws
     * ClassCastException, and a null second argument throws NullPointerException from getClass()
     * or intValue(). The Number's value never feeds the flags; only the stored changed field does.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.selector) {
            case 0:
                ((java.lang.Number) changedObject).getClass();
                // The flags are recomputed from the stored field on every invoke, so repeated
                // calls pass the same value.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean isEnabled = this.enabled;
                Composer composer = (Composer) composerObject;
                java.lang.String label = (java.lang.String) this.title;
                Modifier buttonModifier = (Modifier) this.modifier;
                ButtonColors buttonColors = (ButtonColors) this.secondary;
                AppBarStyle appBarStyle = (AppBarStyle) this.tertiary;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.action;
                ColoredButtonKt.ColoredButton(label, buttonModifier, buttonColors, isEnabled, appBarStyle, onClick, composer, updatedFlags);
                // Unit is returned because Function2 must return an Object.
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((java.lang.Number) changedObject).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean isEnabled2 = this.enabled;
                androidx.compose.ui.Modifier layoutModifier = (androidx.compose.ui.Modifier) this.modifier;
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.secondary;
                java.lang.String heading = (java.lang.String) this.title;
                java.lang.String subtitle = (java.lang.String) this.tertiary;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.action;
                // Passes modifier, painter, heading, subtitle, enabled and content in the order
                // the selector-1 constructor received them.
                ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout.EmptyState(layoutModifier, painter, heading, subtitle, isEnabled2, content, composer2, updatedFlags2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
            case 2:
                ((java.lang.Number) changedObject).getClass();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean isEnabled3 = this.enabled;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                java.lang.String itemTitle = (java.lang.String) this.title;
                Modifier itemModifier = (Modifier) this.modifier;
                ItemStyle itemStyle = (ItemStyle) this.secondary;
                androidx.compose.ui.graphics.painter.Painter itemPainter = (androidx.compose.ui.graphics.painter.Painter) this.tertiary;
                IconShape iconShape = (IconShape) this.action;
                // These casts assume the selector-2 layout; for example, a title that is not a
                // String or an action that is not an IconShape would throw ClassCastException
                // here.
                ru.evtatia.sdk.guiCompose.views.listItems.detail.DetailListItem.showDetailItem(itemTitle, itemModifier, itemStyle, itemPainter, isEnabled3, iconShape, composer3, updatedFlags3);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                return unit3;
            case 3:
                java.lang.Number changedNumber = (java.lang.Number) changedObject;
                int updatedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorFormatterItem errorFormatterItem = (ErrorFormatterItem) this.title;
                boolean isEnabled4 = this.enabled;
                Amount amount = (Amount) this.modifier;
                androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) this.secondary;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.action;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.tertiary;
                // The int value is read and dropped; its only effect is to make a null second
                // argument fail before the call.
                changedNumber.intValue();
                // Arguments follow the selector-3 constructor's order: error item, enabled,
                // amount, factory, then the first and the second Function0.
                com.lormero.sdk.core.q_2.i(errorFormatterItem, isEnabled4, amount, factory, firstAction, secondAction, (androidx.compose.runtime.Composer) composerObject, updatedFlags4);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                return unit4;
            // Reached for selector 4, the only value besides 0 to 3 that any constructor sets.
            default:
                ((java.lang.Number) changedObject).getClass();
                int updatedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean isEnabled5 = this.enabled;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                java.lang.Object paymentModel = this.title;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.action;
                Object contentObject = this.modifier;
                Object snackbarObject = this.secondary;
                Object noticeObject = this.tertiary;
                // The three untyped fields are cast only inside this argument list; they hold the
                // Function1, SnackbarHostState and NoticeState that the selector-4 constructor
                // stored.
                ru.evtatia.sdk.kassa.payments.api.AppBarScaffold.PaymentContent((PaymentModel) paymentModel, onAction, (kotlin.jvm.functions.Function1) contentObject, (androidx.compose.material.SnackbarHostState) snackbarObject, (ru.evtatia.sdk.guiCompose.views.notice.NoticeState) noticeObject, isEnabled5, composer4, updatedFlags5);
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                return unit5;
        }
    }
}
