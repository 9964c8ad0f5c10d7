/*
 * Sends registration and password reset requests through the Registration service and turns each
 * response code into a message with ResponseManager.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.retrofit.Registration
import com.quarorio.cards.data.retrofit.RegistrationRequest
import com.quarorio.cards.data.retrofit.ResetPasswordRequest
import com.quarorio.cards.domain.entities.UserEntity

class RegistrationProviderImpl(
    private val registrationService: Registration,
    private val responseManager: ResponseManager
) : RegistrationProvider {

    override suspend fun resetPassword(login: String, email: String): String? {
        val response = registrationService.resetPassword(login, ResetPasswordRequest(email))
        // A null response passes a null code on to getStatusMessage instead of failing here.
        return responseManager.getStatusMessage(response?.code)
    }

    override suspend fun registration(entity: UserEntity): String? {
        // Email, password, first name and telephone become empty strings when null; the other
        // fields, including userPromoCode sent as friendPromo, go through unchanged, null or not.
        val request = RegistrationRequest(
            email = entity.email ?: "",
            password = entity.password ?: "",
            firstName = entity.firstName ?: "",
            phoneNumber = entity.telephone ?: "",
            region = entity.region,
            city = entity.city,
            birthDay = entity.birthDay,
            sex = entity.sex,
            lastName = entity.lastName,
            friendPromo = entity.userPromoCode
        )
        val response = registrationService.registration(request)
        return responseManager.getStatusMessage(response.code)
    }
}
