/*
 * Resume state for PaymentViewModel.loadCards. Besides result and resultFlags it has fields for
 * request, merchant, session and cards-state values, which this class never assigns itself. On
 * resume it keeps the incoming value, marks resultFlags and calls loadCards again with null
 * arguments and itself as continuation.
 */
package checkout.spay;

import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;

public final class LoadCardsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PaymentViewModel presenter;
    public String language;
    public CardsState state;
    public String token;
    public MerchantData merchant;
    public String merchantId;
    public ListOfCardsRequestBody request;
    public String sessionId;
    public Object result;
    public int resultFlags;

    public LoadCardsContinuation(PaymentViewModel paymentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.presenter = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.resultFlags |= Integer.MIN_VALUE;
        return PaymentViewModel.loadCards(presenter, null, null, this);
    }
}
