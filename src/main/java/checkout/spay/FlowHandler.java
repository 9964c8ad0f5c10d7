/*
 * Handles a GetSdkAuthUseCaseRequestParams in two steps. It first sends a FlowEvent with a new
 * empty payload through the navigator, then runs an SdkFlowCollector for these params in the
 * caller's coroutine context. handle returns the suspended marker while that work is pending and
 * Unit otherwise, so the block's own result never reaches the caller.
 */
package checkout.spay;

public final class FlowHandler extends ScreenState {
    public final AuthRepository2 repository;
    public final PermissionType navigator;
    public final FeatureFlags featureFlags;
    public final SPayAnalytics analytics;

    public FlowHandler(AuthRepository2 authRepository2, PermissionType flowHandler, FeatureFlags featureFlags, SPayAnalytics analytics) {
        this.repository = authRepository2;
        this.navigator = flowHandler;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
    }

    @Override
    public final Object handle(Object obj, kotlin.coroutines.CoroutineContext coroutineContext, kotlin.coroutines.Continuation continuation) {
        // A wrong argument type throws ClassCastException here, before any event is sent.
        GetSdkAuthUseCaseRequestParams params = (GetSdkAuthUseCaseRequestParams) obj;
        FlowEvent event = new FlowEvent(new FlowEventPayload());
        ((FlowController) this.navigator).send(event);
        Object result = kotlinx.coroutines.BuildersKt.withContext(
                coroutineContext,
                new SdkFlowCollector(this, params, coroutineContext, null), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
