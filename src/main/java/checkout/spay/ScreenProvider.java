package checkout.spay;

/**
 * Builds a new ScreenComponent on every get call. Nothing is cached, so all nine providers are
 * asked again each time.
 */
public final class ScreenProvider implements n0.c {
    public final MetricProvider metricFacadeProvider;
    public final javax.inject.Provider paymentStateProvider;
    public final javax.inject.Provider featureTogglesProvider;
    public final n0.h_2 markerProvider;
    public final n0.h_2 permissionTypeProvider;
    public final javax.inject.Provider featureFlagsProvider;
    public final n0.h_2 signatureParamHandlerProvider;
    public final n0.h_2 resultHolderProvider;
    public final n0.h_2 loadFlagsProvider;

    public ScreenProvider(MetricProvider metricProvider, n0.h_2 paymentStateProvider, n0.h_2 featureTogglesProvider, n0.h_2 markerProvider, n0.h_2 permissionTypeProvider, n0.h_2 featureFlagsProvider, n0.h_2 signatureParamHandlerProvider, n0.h_2 resultHolderProvider, n0.h_2 loadFlagsProvider) {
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

    /**
     * If any provider returns an object of another type, its cast throws ClassCastException and no
     * component is built. A null still passes the cast.
     */
    @Override
    public final Object get() {
        // metricFacadeProvider is typed MetricProvider, while the other eight arrive as n0.h_2
        // providers.
        MetricFacade metricFacade = (MetricFacade) this.metricFacadeProvider.get();
        PaymentState paymentState = (PaymentState) this.paymentStateProvider.get();
        FeatureToggles featureToggles = (FeatureToggles) this.featureTogglesProvider.get();
        Marker marker = (Marker) this.markerProvider.get();
        PermissionType permissionType = (PermissionType) this.permissionTypeProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) this.featureFlagsProvider.get();
        SignatureParamHandler signatureParamHandler = (SignatureParamHandler) this.signatureParamHandlerProvider.get();
        ResultHolder resultHolder = (ResultHolder) this.resultHolderProvider.get();
        LoadFlags loadFlags = (LoadFlags) this.loadFlagsProvider.get();
        return new ScreenComponent(metricFacade, paymentState, featureToggles, marker, permissionType, featureFlags, signatureParamHandler, resultHolder, loadFlags);
    }
}
