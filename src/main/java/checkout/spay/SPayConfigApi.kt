/*
 * Retrofit API that fetches the SDK remote config from a fixed path and GETs a caller-supplied
 * URL, returning its body as a String.
 */
package checkout.spay

import spay.sdk.data.dto.response.SPaySdkConfigDto

interface SPayConfigApi {
    @retrofit2.http.GET("sdk-gateway/v1/remoteConfigAndroidv4")
    suspend fun fetchRemoteConfig(): retrofit2.Response<SPaySdkConfigDto>

    @retrofit2.http.GET
    suspend fun getIpServiceUrl(@retrofit2.http.Url ipServiceUrl: String): retrofit2.Response<String>
}
