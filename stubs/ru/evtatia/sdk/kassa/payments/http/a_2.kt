// Stand-in for the payment SDK's host provider (R8-named http.a_2), which can't be had (the bank pay SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.http

import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider

/** The hosts the SDK calls: those of [hostParameters], else of the config. */
@Suppress("ClassName")
class a_2(val configRepository: ConfigProvider, val hostParameters: HostParameters)
