// Stand-ins for the bank pay SDK's network and storage parts that its dependency factory builds
// (checkout.spay), which can't be had: each keeps what it is built from. The SDK's gateway and
// remote config can't be reached: the config API answers that there is no connection, so every
// feature stays off.
package checkout.spay

import app.core.ContextHolder
import core.CoroutineDispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The remote config endpoint of the SDK. */
class ConfigApi : RemoteContentSource()

/** The config fetcher, built from the held context and the config API: it loads through the API. */
fun ConfigFetcher(contextHolder: ContextHolder, configApi: ConfigApi): ConfigFetcher =
    ConfigFetcher(CoroutineDispatchers(), configApi)

/** Settings of the SDK's HTTP client. */
class NetworkConfig

/** Settings of the SDK's gateway API. */
class ApiConfig

/** The SDK's HTTP client, logging through the given interceptor. */
class OkHttpConnector(val loggingInterceptor: HttpLoggingInterceptor, val config: NetworkConfig) {
    val client: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(loggingInterceptor).build() }
}

/** The SDK's gateway API over its HTTP client. */
class ApiService(val connector: OkHttpConnector, val config: ApiConfig)

/** Gives the SDK its context. */
interface ContextProvider

/** The payment data repository. */
class SPayRepository(val contextProvider: ContextProvider, val dataContract: SPayDataContract)

/** The encrypted preferences repository; it reports through the metrics facade. */
class SecurePrefsRepository(val preferences: SecurePreferences, val metrics: MetricFacade)

/** Answers whether a feature is open. */
interface FeatureGate

class FeatureGateRepository(val gate: FeatureGate, val metrics: MetricFacade)
