package checkout.spay;

/**
 * Loads a payment order. retryCount lives on the instance, so its value carries over between
 * calls.
 */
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
  public final Object execute(Object param, m2.r_2 context, kotlin.coroutines.Continuation continuation) {
    GetPaymentOrderParams params = (GetPaymentOrderParams) param;
    m2.u0_2 dispatcher = m2.y_2.c();
    // Runs the request in the given context switched to the dispatcher.
    Object result = m2.y_2.H(ru.evtatia.sdk.kassa.payments.api.a_2.S(context, dispatcher), new ClientsClickListener(this, params, context, null), continuation);
    // Passes the suspension marker through; otherwise reports completion and discards the action's
    // own result.
    if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
      return result;
    return kotlin.Unit.INSTANCE;
  }
}
