/*
 * Stand-in for the payment SDK's unbind-card use case (the SDK can't be had): it hands the call to
 * the linked-card API it was made with.
 */
package ru.evtatia.sdk.kassa.payments.unbind.impl;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardApi;

public final class UnbindCardUseCase {
    private final UnbindCardApi api;

    public UnbindCardUseCase(UnbindCardApi api) {
        this.api = api;
    }

    /** The SDK also hands it the loaded payment option list, which this stand-in leaves as it is. */
    public UnbindCardUseCase(UnbindCardApi api, ru.evtatia.sdk.kassa.payments.payment.c paymentOptionList) {
        this(api);
    }

    public Object unbindCard(String cardId, Continuation continuation) {
        return api.unbindCard(cardId, continuation);
    }
}
