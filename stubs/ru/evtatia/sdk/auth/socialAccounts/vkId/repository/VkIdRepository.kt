/*
 * Stand-in for the sign-in SDK's social id repository (the sign-in server can't be had): it holds
 * no client secret, so social id sign-in is refused (the interactor cancels).
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.repository

class VkIdRepository {
    suspend fun getClientSecretKey(): String? = null
}
