/*
 * Builds the payment module's dependency graph in its constructor. The caller's context, test
 * parameters and bank app scheme are wrapped as instance providers. Each service provider is then
 * created from the providers it needs and kept in a public field. Most are wrapped in DoubleCheck,
 * so each builds its object on the first get and returns that same object afterwards. The
 * statements run in dependency order, since every factory receives only providers already built
 * above it.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import app.core.ContextHolder;
import app.core.ProviderFactory;

import checkout.spay.ServiceFactory;
import checkout.spay.ServiceFactory2;
import checkout.spay.ServiceFactory3;
import checkout.spay.ServiceFactory4;
import checkout.spay.ServiceFactory5;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import di.Params;

import modules.Holder;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.di.module.ModuleProviderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ModuleFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ModuleFactory2;

public final class PaymentsComponent {
    public final Context context;
    public final TestParameters testParameters;
    public final Provider checkoutProvider;
    public final Provider paymentDetailsBinding;
    public final Provider paymentProvider;
    public final Provider savePaymentProvider;
    public final Provider testParametersBinding;
    public final Provider walletProvider;
    public final Provider analyticsProvider;
    public final Provider apiFactory;
    public final Provider authProvider;
    public final Provider configProvider;
    public final Provider confirmationProvider;
    public final Provider contractProvider;
    public final Provider httpClient;
    public final Provider loggerProvider;
    public final Provider paymentMethodsProvider;
    public final Provider resourcesProvider;
    public final Provider sberPayProvider;
    public final Provider sbpProvider;
    public final Provider sbpRepository;
    public final Provider sdkProvider;
    public final Provider sessionStore;
    public final Provider settingsProvider;
    public final Provider tokenProvider;
    public final Provider tokenizeProvider;
    public final Provider walletSbpProvider;

    /**
     * The Holder arguments go straight into factories as dependencies; migrationContractHolder
     * feeds four of them.
     */
    public PaymentsComponent(Holder testParametersHolder, Holder checkoutContractHolder, Holder mockConfigurationHolder, Holder migrationContractHolder, Holder linkedCardsInfoHolder, Context context, TestParameters testParameters, String bankAppScheme) {
        this.context = context;
        this.testParameters = testParameters;
        // InstanceFactory.create rejects null, so context, testParameters and bankAppScheme must
        // be non-null or construction throws. This provider returns the constructor's context and
        // is passed wherever the context is needed below.
        this.paymentDetailsBinding = InstanceFactory.create(this.context);
        ContextHolder contextHolder = new ContextHolder(this.context);
        // One cached provider built from contextHolder. It is shared by httpClient, sbpRepository,
        // configProvider, checkoutProvider and the contract dependency, so they all draw the same
        // object from it.
        Provider contextServiceProvider = DoubleCheck.provider(new ServiceFactory(contextHolder, 4));
        this.httpClient = DoubleCheck.provider(new ServiceFactory2(contextServiceProvider, 18));
        this.testParametersBinding = InstanceFactory.create(this.testParameters);
        this.apiFactory = DoubleCheck.provider(new ModuleFactory(this.paymentDetailsBinding, this.testParametersBinding, 2));
        // Passed to both tokenProvider and sdkProvider, so the two share one cached instance from
        // it.
        Provider sharedProvider = DoubleCheck.provider(new ModuleProviderFactory(2));
        this.tokenProvider = DoubleCheck.provider(new ServiceFactory2(sharedProvider, 20));
        this.sbpRepository = DoubleCheck.provider(new ServiceFactory2(contextServiceProvider, 17));
        this.sessionStore = DoubleCheck.provider(new ServiceFactory(contextHolder, 5));
        this.configProvider = DoubleCheck.provider(new ServiceFactory2(contextServiceProvider, 16));
        // moduleFactory is not wrapped in DoubleCheck. It goes as is to paymentMethodsProvider,
        // paymentProvider and tokenizeProvider, so this class adds no caching around it.
        ModuleFactory moduleFactory = new ModuleFactory(this.paymentDetailsBinding, this.testParametersBinding, 1);
        this.paymentMethodsProvider = DoubleCheck.provider(new app.core.ServiceFactory(moduleFactory, 6));
        this.checkoutProvider = DoubleCheck.provider(new ServiceFactory2(mockConfigurationHolder, contextServiceProvider, 15));
        this.authProvider = DoubleCheck.provider(new ServiceFactory3(new Params<>(this.context), this.checkoutProvider, 4));
        // savePaymentProvider and walletProvider take the same two providers and differ only in
        // the last int. Each has its own DoubleCheck, so they cache separate objects.
        this.savePaymentProvider = DoubleCheck.provider(new ProviderFactory(this.paymentMethodsProvider, this.authProvider, 4));
        this.walletProvider = DoubleCheck.provider(new ProviderFactory(this.paymentMethodsProvider, this.authProvider, 3));
        // Combines linkedCardsInfoHolder, moduleFactory and the two cached providers above.
        // tokenizeProvider, sberPayProvider and walletSbpProvider all build on it, so it must come
        // before them.
        this.paymentProvider = DoubleCheck.provider(new ServiceFactory4(linkedCardsInfoHolder, moduleFactory, this.savePaymentProvider, this.walletProvider));
        this.tokenizeProvider = DoubleCheck.provider(new ServiceFactory4(this.paymentProvider, moduleFactory, this.testParametersBinding));
        Provider contractDependency = DoubleCheck.provider(new ServiceFactory2(contextServiceProvider, 14));
        Provider migrationDependency = DoubleCheck.provider(new ModuleFactory(migrationContractHolder, this.paymentDetailsBinding, this.testParametersBinding));
        this.loggerProvider = DoubleCheck.provider(new ModuleProviderFactory(0));
        // The contract provider needs the logger and migration dependency created just above;
        // confirmationProvider and then sbpProvider chain on it in turn.
        this.contractProvider = DoubleCheck.provider(new ServiceFactory5(this.paymentDetailsBinding, contractDependency, this.testParametersBinding, migrationDependency, this.loggerProvider));
        this.confirmationProvider = DoubleCheck.provider(new ServiceFactory3(migrationContractHolder, new Params<>(this.testParameters), this.contractProvider));
        Provider bankAppSchemeInstance = InstanceFactory.create(bankAppScheme);
        // This one cached provider is stored in sberPayProvider and also passed to sbpProvider, so
        // both see the same object.
        Provider sberPayDependency = DoubleCheck.provider(new ModuleFactory2(migrationContractHolder, this.paymentDetailsBinding, this.testParametersBinding, bankAppSchemeInstance, this.paymentProvider, 1));
        this.sberPayProvider = sberPayDependency;
        this.sbpProvider = DoubleCheck.provider(new ServiceFactory4(this.confirmationProvider, sberPayDependency, this.loggerProvider));
        this.sdkProvider = DoubleCheck.provider(new ServiceFactory2(checkoutContractHolder, sharedProvider, 21));
        this.analyticsProvider = DoubleCheck.provider(new ModuleProviderFactory(3));
        this.settingsProvider = DoubleCheck.provider(new ModuleProviderFactory(1));
        this.resourcesProvider = DoubleCheck.provider(new ServiceFactory(contextHolder, 6));
        // Built from the same inputs as sberPayProvider except the final 0 instead of 1. It is its
        // own DoubleCheck, so it never shares an instance with sberPayProvider.
        this.walletSbpProvider = DoubleCheck.provider(new ModuleFactory2(migrationContractHolder, this.paymentDetailsBinding, this.testParametersBinding, bankAppSchemeInstance, this.paymentProvider, 0));
    }
}
