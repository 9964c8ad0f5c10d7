/*
 * Runs a payment-order step on the IO dispatcher. execute casts its parameter to
 * GetPaymentOrderParams and runs a ClientsClickListener block, which it hands this handler, the
 * params and the caller's context. The block runs under withContext on the caller's context plus
 * IO.
 */
package checkout.spay;

public final class PaymentFlowHandler extends ScreenState {
  public int retryCount;

  public final AuthRepository2 mapper;

  public final PermissionType repository;

  public final FeatureToggles logger;

  public PaymentFlowHandler(AuthRepository2 paramAuthRepository2, PermissionType paramPermissionType, FeatureToggles paramFeatureToggles) {
    this.mapper = paramAuthRepository2;
    this.repository = paramPermissionType;
    this.logger = paramFeatureToggles;
  }

  @Override
  public final Object execute(Object param, kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation continuation) {
    GetPaymentOrderParams params = (GetPaymentOrderParams) param;
    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    // Runs the request in the given context switched to the dispatcher.
    Object result = kotlinx.coroutines.BuildersKt.withContext(context.plus(dispatcher), new ClientsClickListener(this, params, context, null), continuation);
    // COROUTINE_SUSPENDED is passed through; a finished block's value is replaced by Unit.
    if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
      return result;
    return kotlin.Unit.INSTANCE;
  }
}
