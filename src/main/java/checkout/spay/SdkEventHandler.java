package checkout.spay;

public final class SdkEventHandler extends ScreenState {
    public final AuthRepository2 repository;
    public final PermissionType navigator;
    public final FeatureToggles config;

    public SdkEventHandler(AuthRepository2 authRepository2, PermissionType flowHandler, LoadState stateManager, FeatureToggles featureToggles) {
        this.repository = authRepository2;
        this.navigator = flowHandler;
        this.config = featureToggles;
    }

    @Override
    public final Object handle(Object obj, m2.r_2 coroutineContext, kotlin.coroutines.Continuation continuation) {
        // The cast fails with ClassCastException if obj is not an SdkEvent.
        SdkEvent uiEvent = (SdkEvent) obj;
        m2.u0_2 dispatcher = m2.y_2.c();
        Object result = m2.y_2.H(
                ru.evtatia.sdk.kassa.payments.api.a_2.S(coroutineContext, dispatcher),
                new EventCollector(this, uiEvent, coroutineContext, null), continuation);
        // COROUTINE_SUSPENDED must go up unchanged. Any finished result is replaced with the unit
        // value.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
