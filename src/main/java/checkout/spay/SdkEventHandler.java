/*
 * Handles an SdkEvent by running an EventCollector for it inside withContext and waiting for the
 * result. handle returns the suspended marker while that work is pending and Unit otherwise. The
 * LoadState argument is accepted but not stored.
 */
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
    public final Object handle(Object obj, kotlin.coroutines.CoroutineContext coroutineContext, kotlin.coroutines.Continuation continuation) {
        SdkEvent uiEvent = (SdkEvent) obj;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Adding Dispatchers.IO replaces any dispatcher already in the caller's context, so the
        // collector runs on the IO pool instead of the calling thread.
        Object result = kotlinx.coroutines.BuildersKt.withContext(
                coroutineContext.plus(dispatcher),
                new EventCollector(this, uiEvent, coroutineContext, null), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
