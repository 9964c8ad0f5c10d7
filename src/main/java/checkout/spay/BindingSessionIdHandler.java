/*
 * Runs a binding-session-id request away from the caller's thread. execute casts its parameter to
 * a BindingSessionIdRequestBody and hands it to a BindingSessionIdAction, together with this
 * handler and the caller's context. That action runs under withContext on the caller's context
 * plus the IO dispatcher. The constructor keeps five collaborators in final fields, and the action
 * reaches them through the handler it is given.
 */
package checkout.spay;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;

public final class BindingSessionIdHandler extends ScreenState {
    public final FeatureToggles logger;

    public final AuthRepository2 repository;

    public final BindingValidator validator;

    public final PermissionType mapper;

    public final SdkSettings config;

    public BindingSessionIdHandler(AuthRepository2 paramAuthRepository2,
                                   BindingValidator paramValidator,
                                   PermissionType paramPermissionType,
                                   FeatureToggles paramFeatureToggles,
                                   SdkSettings paramSettings) {
        this.repository = paramAuthRepository2;
        this.validator = paramValidator;
        this.mapper = paramPermissionType;
        this.logger = paramFeatureToggles;
        this.config = paramSettings;
    }

    @Override
    public final Object execute(Object param,
                                kotlin.coroutines.CoroutineContext context,
                                kotlin.coroutines.Continuation continuation) {
        // A parameter of any other type fails here with ClassCastException.
        BindingSessionIdRequestBody body = (BindingSessionIdRequestBody) param;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Runs the request in the given context switched to the dispatcher.
        Object result = kotlinx.coroutines.BuildersKt.withContext(context.plus(dispatcher), new BindingSessionIdAction(this, body, context, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; a finished result is
        // replaced by Unit, so the action's return value is dropped.
        return (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? result : kotlin.Unit.INSTANCE;
    }
}
