/*
 * Keeps the user's profile in step between the remote service, reached through userReceiver, and
 * the local UserProvider held as provider. updateUser sends the entity's profile fields to the
 * server and turns the response code into a status message. insertUser pulls the server copy and
 * saves it locally, keeping the local id and password. Significator values are kept locally with
 * underscores and sent with hyphens, so each direction swaps one for the other.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.retrofit.UserReceiver
import com.quarorio.cards.data.retrofit.UserUpdateDataRequest
import com.quarorio.cards.data.retrofit.UserUpdateRequest
import com.quarorio.cards.domain.entities.UserEntity

class UserServerProviderImpl(
    private val provider: UserProvider,
    private val userReceiver: UserReceiver,
    private val responseManager: ResponseManager
) : UserProvider {

    /**
     * Returns whatever ResponseManager maps the response code to; a null response passes a null
     * code on instead of failing.
     */
    override suspend fun updateUser(user: UserEntity): String? {
        val structureMap = HashMap<String, String>()

        user.significators.forEach {
            // Example: the value "a_b_c" is sent as "a-b-c"; keys are left unchanged.
            structureMap[it.key] = it.value.replace('_', '-')
        }

        val updateUserRequest = UserUpdateRequest(
            update = UserUpdateDataRequest(
                user.email,
                user.telephone,
                user.firstName,
                user.lastName,
                user.birthDay,
                user.sex,
                user.region,
                user.city,
                structureMap
            )
        )
        val responseUpdate = userReceiver.updateUserInfo(updateUserRequest)
        return responseManager.getStatusMessage(responseUpdate?.code)
    }

    override suspend fun getUser(id: String): UserEntity? {
        return null
    }

    override suspend fun insertUser(user: UserEntity?) {
        // A null server response ends the call and leaves the local store untouched.
        val responseEntity = userReceiver.getUser() ?: return

        val newSignificatorsMap: HashMap<String, String> = hashMapOf()
        responseEntity.significators?.let { significators ->
            significators.forEach {
                // Reverses the update-path conversion, so "a-b" from the server is stored as
                // "a_b".
                newSignificatorsMap[it.key] = it.value.replace('-', '_')
            }
        }

        // The local record under the fixed key "userId" supplies the id and password, which are
        // not read from the server response; without a record, id falls back to "userId" and
        // password is null.
        val user = provider.getUser("userId")

        val id = user?.id ?: "userId"
        val password = user?.password
        val userPromoItems = mutableListOf<String>()

        val userEntity = UserEntity(
            id = id,
            firstName = responseEntity.firstName,
            lastName = responseEntity.lastName,
            birthDay =  responseEntity.birthDay,
            sex = responseEntity.sex,
            region =  responseEntity.region,
            city =  responseEntity.city,
            email = responseEntity.email,
            telephone = responseEntity.telephone,
            password = password,
            clientsId = userPromoItems,
            completedLessons = responseEntity.completedLessons?.map { it.uuid }?.toMutableList() ?: mutableListOf(),
            significators = newSignificatorsMap,
            userPromoCode = responseEntity.userPromoCode
        )
        provider.insertUser(userEntity)
    }
}
