/*
 * Content of EntryPointActivity, built in two layers that are chosen by variant. The outer layer,
 * variant 1, wraps everything in StyledTheme using the config's style and nests a variant 0
 * instance as its content. The inner layer, variant 0, collects the four interactors from the
 * TwoFaActivityComponent, the config and resource mapper from the activity and the analytics
 * logger from EvtaTiaTwoFa. It then builds two callbacks bound to the activity and passes all of
 * these to TwoFaNavHost. Both branches return B_2.a.
 */
package ru.evtatia.sdk.two_fa;

import E0.B_2;

import S0.n_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ru.evtatia.sdk.guiCompose.theme.utils.ThemeComposables;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeDismissAction;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.di.TwoFaActivityComponent;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;
import ru.evtatia.sdk.two_fa.utils.ResourceMapper;

public final class EntryPointContent implements n_2 {
    // 0 renders the navigation host, 1 wraps it in the configured theme
    public final int variant;
    public final EntryPointActivity activity;
    public final TwoFaActivityComponent component;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the int argument equal 2 and composer.h() returns true,
                // only D() is called and nothing below runs; any other value builds the navigation
                // host.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.h()) {
                    composer.D();
                } else {
                    TwoFaActivityComponent twoFaActivityComponent = this.component;
                    EntryPointInteractor entryPointInteractor = twoFaActivityComponent.getEntryPointInteractor();
                    SmsConfirmInteractor smsConfirmInteractor = twoFaActivityComponent.getSmsConfirmInteractor();
                    PhoneCallInteractor phoneCallInteractor = twoFaActivityComponent.getPhoneCallInteractor();
                    EmailConfirmInteractor emailConfirmInteractor = twoFaActivityComponent.getEmailConfirmInteractor();
                    EntryPointActivity entryPointActivity = this.activity;
                    Config config = entryPointActivity.getConfig();
                    ResourceMapper resourceMapper = entryPointActivity.resourceMapper;
                    AnalyticsLogger twoFaAnalyticsLogger$two_fa_release = EvtaTiaTwoFa.INSTANCE.getTwoFaAnalyticsLogger$two_fa_release();
                    composer.L(-752924113);
                    boolean z = composer.z(entryPointActivity);
                    Object entryPointActivityAction = composer.x();
                    // A new variant-1 EntryPointActivityAction, the one that sets a success result
                    // and finishes, is made only if z(activity) is true or x() returned
                    // Composer.Companion.b. Otherwise the object from x() is reused as it is.
                    if (z || entryPointActivityAction == Composer.Companion.b) {
                        entryPointActivityAction = new EntryPointActivityAction(entryPointActivity, 1);
                        composer.p(entryPointActivityAction);
                    }
                    composer.F();
                    composer.L(-752919694);
                    boolean z2 = composer.z(entryPointActivity);
                    Object finishAction = composer.x();
                    // Same pattern as above, this time for a NoticeDismissAction bound to the
                    // activity's finish method by its name and descriptor.
                    if (z2 || finishAction == Composer.Companion.b) {
                        finishAction = new NoticeDismissAction(0, entryPointActivity, EntryPointActivity.class, "finish", "finish()V", 0, 2);
                        composer.p(finishAction);
                    }
                    composer.F();
                    // Argument order matters: the set-result-and-finish action goes before the
                    // plain finish action.
                    TwoFaNavHostKt.TwoFaNavHost(entryPointInteractor, smsConfirmInteractor, phoneCallInteractor, emailConfirmInteractor, config, resourceMapper, twoFaAnalyticsLogger$two_fa_release, (S0.a_2) entryPointActivityAction, (S0.a_2) finishAction, composer, 32768);
                }
                return B_2.a;
            default:
                Composer composer2 = (Composer) obj;
                // The outer branch uses the same low-two-bits check as the inner one to decide
                // whether to call D() instead of theming.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.h()) {
                    composer2.D();
                } else {
                    EntryPointActivity entryPointActivity2 = this.activity;
                    // The nested EntryPointContent uses the component-first constructor, so it
                    // gets variant 0 and renders the navigation host inside the theme.
                    ThemeComposables.StyledTheme(entryPointActivity2.getConfig().getStyle(), ComposableLambdaKt.b(1494534560, new EntryPointContent(this.component, entryPointActivity2), composer2), composer2, 56);
                }
                return B_2.a;
        }
    }

    /**
     * Activity-first argument order selects variant 1, the themed outer layer.
     */
    public EntryPointContent(EntryPointActivity entryPointActivity, TwoFaActivityComponent twoFaActivityComponent) {
        this.variant = 1;
        this.activity = entryPointActivity;
        this.component = twoFaActivityComponent;
    }

    /**
     * Component-first argument order selects variant 0, the navigation host itself.
     */
    public EntryPointContent(TwoFaActivityComponent twoFaActivityComponent, EntryPointActivity entryPointActivity) {
        this.variant = 0;
        this.component = twoFaActivityComponent;
        this.activity = entryPointActivity;
    }
}
