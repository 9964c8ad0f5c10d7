package ru.evtatia.sdk.kassa.payments.config;

import I0.d_2;

import ru.evtatia.sdk.kassa.payments.model.Config;

/**
 * loadConfig takes a completion and returns Object. getConfig returns a Config directly.
 */
public interface ConfigProvider {
    Object loadConfig(d_2 completion);

    Config getConfig();
}
