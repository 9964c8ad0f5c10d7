package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import app.core.ProviderFactory;

import checkout.spay.ServiceFactory;
import checkout.spay.ServiceFactory2;
import checkout.spay.ServiceFactory3;
import checkout.spay.ServiceFactory4;
import checkout.spay.ServiceFactory5;

import n0.d_2;
import n0.h_2;

import A0.a_2;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.di.module.ModuleProviderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ModuleFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ModuleFactory2;

/**
 * Builds every provider once, in the constructor. All fields are final, so the graph cannot be
 * rewired afterwards.
 */
public final class PaymentsComponent {
    public final Context context;
    public final TestParameters testParameters;
    public final h_2 checkoutProvider;
    public final d_2 paymentDetailsBinding;
    public final h_2 paymentProvider;
    public final h_2 savePaymentProvider;
    public final d_2 testParametersBinding;
    public final h_2 walletProvider;
    public final h_2 analyticsProvider;
    public final h_2 apiFactory;
    public final h_2 authProvider;
    public final h_2 configProvider;
    public final h_2 confirmationProvider;
    public final h_2 contractProvider;
    public final h_2 httpClient;
    public final h_2 loggerProvider;
    public final h_2 paymentMethodsProvider;
    public final h_2 resourcesProvider;
    public final h_2 sberPayProvider;
    public final h_2 sbpProvider;
    public final h_2 sbpRepository;
    public final h_2 sdkProvider;
    public final h_2 sessionStore;
    public final h_2 settingsProvider;
    public final h_2 tokenProvider;
    public final h_2 tokenizeProvider;
    public final h_2 walletSbpProvider;

    /**
     * Order matters: each provider is built from ones created on earlier lines, so moving a line
     * above its inputs would pass null.
     */
    public PaymentsComponent(a_2 testParametersHolder, a_2 checkoutContractHolder, a_2 mockConfigurationHolder, a_2 migrationContractHolder, a_2 linkedCardsInfoHolder, Context context, TestParameters testParameters, String bankAppScheme) {
        this.context = context;
        this.testParameters = testParameters;
        // Context and test parameters are wrapped first because most providers below take them.
        this.paymentDetailsBinding = d_2.a(this.context);
        h_2 contextServiceProvider = n0.b.a(new ServiceFactory(this.paymentDetailsBinding, 4));
        this.httpClient = n0.b.a(new ServiceFactory2(contextServiceProvider, 18));
        this.testParametersBinding = d_2.a(this.testParameters);
        this.apiFactory = n0.b.a(new ModuleFactory(this.paymentDetailsBinding, this.testParametersBinding, 2));
        // The same provider object is passed to tokenProvider and to sdkProvider.
        h_2 sharedProvider = n0.b.a(new ModuleProviderFactory(2));
        this.tokenProvider = n0.b.a(new ServiceFactory2(sharedProvider, 20));
        this.sbpRepository = n0.b.a(new ServiceFactory2(contextServiceProvider, 17));
        this.sessionStore = n0.b.a(new ServiceFactory(this.paymentDetailsBinding, 5));
        this.configProvider = n0.b.a(new ServiceFactory2(contextServiceProvider, 16));
        // A single factory object is passed unwrapped to paymentMethodsProvider, paymentProvider
        // and tokenizeProvider.
        ModuleFactory moduleFactory = new ModuleFactory(this.paymentDetailsBinding, this.testParametersBinding, 1);
        this.paymentMethodsProvider = n0.b.a(new core.ServiceFactory(moduleFactory, 6));
        this.checkoutProvider = n0.b.a(new ServiceFactory2(mockConfigurationHolder, contextServiceProvider, 15));
        this.authProvider = n0.b.a(new ServiceFactory3(this.paymentDetailsBinding, this.checkoutProvider, 4));
        this.savePaymentProvider = n0.b.a(new ProviderFactory(this.paymentMethodsProvider, this.authProvider, 4));
        this.walletProvider = n0.b.a(new ProviderFactory(this.paymentMethodsProvider, this.authProvider, 3));
        // Needs savePaymentProvider and walletProvider, so both must be built before this line.
        this.paymentProvider = n0.b.a(new ServiceFactory4(linkedCardsInfoHolder, moduleFactory, this.savePaymentProvider, this.walletProvider));
        this.tokenizeProvider = n0.b.a(new ServiceFactory4(this.paymentProvider, moduleFactory, this.testParametersBinding));
        h_2 contractDependency = n0.b.a(new ServiceFactory2(contextServiceProvider, 14));
        h_2 migrationDependency = n0.b.a(new ModuleFactory(migrationContractHolder, this.paymentDetailsBinding, this.testParametersBinding));
        this.loggerProvider = n0.b.a(new ModuleProviderFactory(0));
        this.contractProvider = n0.b.a(new ServiceFactory5(this.paymentDetailsBinding, contractDependency, this.testParametersBinding, migrationDependency, this.loggerProvider));
        this.confirmationProvider = n0.b.a(new ServiceFactory3(migrationContractHolder, this.testParametersBinding, this.contractProvider));
        // Wrapped once and shared by the SberPay and wallet SBP providers.
        d_2 bankAppSchemeInstance = d_2.a(bankAppScheme);
        // This and walletSbpProvider take the same inputs and differ only in the final argument, 1
        // here and 0 there.
        h_2 sberPayDependency = n0.b.a(new ModuleFactory2(migrationContractHolder, this.paymentDetailsBinding, this.testParametersBinding, bankAppSchemeInstance, this.paymentProvider, 1));
        // Same object as sberPayDependency, which sbpProvider takes on the next line.
        this.sberPayProvider = sberPayDependency;
        this.sbpProvider = n0.b.a(new ServiceFactory4(this.confirmationProvider, sberPayDependency, this.loggerProvider));
        this.sdkProvider = n0.b.a(new ServiceFactory2(checkoutContractHolder, sharedProvider, 21));
        this.analyticsProvider = n0.b.a(new ModuleProviderFactory(3));
        this.settingsProvider = n0.b.a(new ModuleProviderFactory(1));
        this.resourcesProvider = n0.b.a(new ServiceFactory(this.paymentDetailsBinding, 6));
        this.walletSbpProvider = n0.b.a(new ModuleFactory2(migrationContractHolder, this.paymentDetailsBinding, this.testParametersBinding, bankAppSchemeInstance, this.paymentProvider, 0));
    }
}
