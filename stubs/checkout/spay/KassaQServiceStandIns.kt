// Stand-ins for bank pay SDK services that checkout.spay.ServiceFactory2 builds and that can't be
// had; each holds what it is made from. Billing is not rebuilt.
package checkout.spay

import okhttp3.Interceptor
import okhttp3.Response
import scope.SdkScope

/** Preferences storage over the SDK's secured preferences. */
class CustomPreferencesStorage(@JvmField val preferences: SecurePreferences)

/** Access to the SDK reducer. */
class SdkReducerAccessor(@JvmField val reducer: PermissionType)

/** The SDK state interactor over the reducer. */
class SdkStateInteractor(@JvmField val reducer: PermissionType)

/** The SDK config interactor over the config repository. */
class SdkConfigInteractor(@JvmField val repository: SPaySdkConfigRepository)

/** The connector the app token API calls through. */
open class CommonConnector

/** The app token API over [connector]. */
class AppTokenApi(@JvmField val connector: CommonConnector)

/** The app token service over [api]. */
class AppTokenService(@JvmField val api: AppTokenApi)

/** The app token store over [storage]. */
class AppTokenStore(@JvmField val storage: SessionHandler)

/** Launches work in the SDK [scope]. */
class ScopeLauncher(@JvmField val scope: SdkScope)

/** Handles the SDK's HTTP headers. */
open class HttpHeadersHandler

/** Gives the values of the SDK's headers. */
class HeaderValuesProvider

/** Interceptor for the SDK's headers; the stand-in adds none and passes the request on. */
class HeadersInterceptor(
    @JvmField val handler: HttpHeadersHandler,
    @JvmField val values: HeaderValuesProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
