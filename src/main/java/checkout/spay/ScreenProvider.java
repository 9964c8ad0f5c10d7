/*
 * Dependency factory that builds a new ScreenComponent on every get call. It reads one value from
 * each of its nine providers in a fixed order, casts each value to the type ScreenComponent
 * expects and passes them in that same order. Nothing is cached, so repeated calls produce
 * separate components whose dependencies are only as shared as each provider makes them.
 */
package checkout.spay;

public final class ScreenProvider implements dagger.internal.Factory {
    /**
     * Typed as MetricProvider rather than a raw javax Provider, but it is still read through get
     * and cast.
     */
    public final MetricProvider metricFacadeProvider;
    public final javax.inject.Provider paymentStateProvider;
    public final javax.inject.Provider featureTogglesProvider;
    public final javax.inject.Provider markerProvider;
    public final javax.inject.Provider permissionTypeProvider;
    public final javax.inject.Provider featureFlagsProvider;
    public final javax.inject.Provider signatureParamHandlerProvider;
    public final javax.inject.Provider resultHolderProvider;
    public final javax.inject.Provider loadFlagsProvider;

    public ScreenProvider(MetricProvider metricProvider, javax.inject.Provider paymentStateProvider, javax.inject.Provider featureTogglesProvider, javax.inject.Provider markerProvider, javax.inject.Provider permissionTypeProvider, javax.inject.Provider featureFlagsProvider, javax.inject.Provider signatureParamHandlerProvider, javax.inject.Provider resultHolderProvider, javax.inject.Provider loadFlagsProvider) {
        this.metricFacadeProvider = metricProvider;
        this.paymentStateProvider = paymentStateProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.markerProvider = markerProvider;
        this.permissionTypeProvider = permissionTypeProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.signatureParamHandlerProvider = signatureParamHandlerProvider;
        this.resultHolderProvider = resultHolderProvider;
        this.loadFlagsProvider = loadFlagsProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its provider yields the wrong type; any earlier
        // provider's get has already run by then.
        MetricFacade metricFacade = (MetricFacade) this.metricFacadeProvider.get();
        PaymentState paymentState = (PaymentState) this.paymentStateProvider.get();
        FeatureToggles featureToggles = (FeatureToggles) this.featureTogglesProvider.get();
        Marker marker = (Marker) this.markerProvider.get();
        PermissionType permissionType = (PermissionType) this.permissionTypeProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) this.featureFlagsProvider.get();
        SignatureParamHandler signatureParamHandler = (SignatureParamHandler) this.signatureParamHandlerProvider.get();
        ResultHolder resultHolder = (ResultHolder) this.resultHolderProvider.get();
        LoadFlags loadFlags = (LoadFlags) this.loadFlagsProvider.get();
        // The argument order must match the ScreenComponent constructor. The raw providers give no
        // compile-time check, so swapping two of them shows up only as a ClassCastException at the
        // casts above.
        return new ScreenComponent(metricFacade, paymentState, featureToggles, marker, permissionType, featureFlags, signatureParamHandler, resultHolder, loadFlags);
    }
}
