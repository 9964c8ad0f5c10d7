/*
 * UnbindCardApi implementation that ignores both the card string and the continuation. It returns
 * a new UnbindCardResult built from PaymentModelDefaults.INSTANCE at once, without ever
 * suspending.
 */
package ru.evtatia.sdk.kassa.payments.unbind.impl;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.PaymentModelDefaults;
import ru.evtatia.sdk.kassa.payments.model.UnbindCardResult;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardApi;

public final class UnbindCardImpl implements UnbindCardApi {
    @Override
    public final Object unbindCard(String str, Continuation continuation) {
        return new UnbindCardResult(PaymentModelDefaults.INSTANCE);
    }
}
