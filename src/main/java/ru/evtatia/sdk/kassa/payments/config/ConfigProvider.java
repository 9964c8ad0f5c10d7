/*
 * Offers a suspending config load, taking a Continuation, and a direct Config getter.
 */
package ru.evtatia.sdk.kassa.payments.config;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.Config;

public interface ConfigProvider {
    Object loadConfig(Continuation completion);

    Config getConfig();
}
