package checkout.spay

import spay.sdk.data.dto.response.SPaySdkConfigDto

interface SPayConfigApi {
    @E3.f_2("sdk-gateway/v1/remoteConfigAndroidv4")
    suspend fun fetchRemoteConfig(): B3.Z_2<SPaySdkConfigDto>

    /**
     * Unlike fetchRemoteConfig, this annotation has no path; the ipServiceUrl argument supplies
     * the target.
     */
    @E3.f_2
    suspend fun getIpServiceUrl(@E3.y_2 ipServiceUrl: String): B3.Z_2<String>
}
