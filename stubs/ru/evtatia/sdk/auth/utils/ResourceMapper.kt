/*
 * Stand-in for the sign-in SDK's failure texts (the SDK and its resources can't be had): turns a
 * failure of the sign-in API into the text a screen shows.
 */
package ru.evtatia.sdk.auth.utils

import android.content.Context
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.Failure

class ResourceMapper(private val context: Context) {

    fun map(failure: Failure): String =
        failure.message
            ?: (failure as? FeatureFailure)?.error?.javaClass?.simpleName
            ?: failure.javaClass.simpleName

    fun mapServiceProviderToStringName(service: OauthServiceProvider): String = service.name

    fun resetProcessDialog(processType: ProcessType): String = processType.name
}
