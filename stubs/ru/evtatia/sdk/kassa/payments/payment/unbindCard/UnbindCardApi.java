/*
 * Stand-in for the payment SDK's linked-card API (the SDK and the payment service can't be had):
 * the suspend call that unbinds a linked card, as the SDK's own UnbindCardImpl implements it.
 */
package ru.evtatia.sdk.kassa.payments.payment.unbindCard;

import kotlin.coroutines.Continuation;

public interface UnbindCardApi {
    Object unbindCard(String cardId, Continuation continuation);
}
