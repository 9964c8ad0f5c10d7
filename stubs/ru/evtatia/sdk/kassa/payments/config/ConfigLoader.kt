/*
 * Stand-in for the payment SDK's remote-config loader (the SDK and its config service can't be
 * had): it loads nothing and hands back the built-in configuration.
 */
package ru.evtatia.sdk.kassa.payments.config

import ru.evtatia.sdk.kassa.payments.model.Config

class ConfigLoader : ConfigProvider {

    private val config = Config()

    /** Completes at once; the value is the unboxed success of a Result<Config>, as a suspend call gives it. */
    override suspend fun loadConfig(): Any? = config

    override fun getConfig(): Config = config

    companion object {
        /** Boxes the raw outcome of [loadConfig] into a Result, which Java code can't construct. */
        @JvmStatic
        fun boxResult(value: Any?): Any = Result.success(value)
    }
}
