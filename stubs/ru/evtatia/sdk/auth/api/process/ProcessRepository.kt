/*
 * Stand-in for the sign-in API's process steps (the server can't be had). The stand-in refuses
 * every step: no account is ever signed in. Only the country list, which is plain data, is
 * answered.
 */
package ru.evtatia.sdk.auth.api.process

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/** Each step that goes on gives the id of the process's next step. */
interface ProcessRepository {
    suspend fun getCountries(): Result<List<CountryCallingCode>>
    suspend fun enterPhone(processType: ProcessType, processId: String, phone: String): Result<String>
    suspend fun selectAccount(processType: ProcessType, processId: String, uid: String): Result<String>
    suspend fun createAccount(processType: ProcessType, processId: String, phone: String?, allowAnotherAccount: Boolean): Result<String>
    suspend fun initAuthorization(processId: String): Result<String>
    suspend fun initRegistration(processId: String, processType: ProcessType): Result<String>
    suspend fun qrAuthInfo(processId: String): Result<ApplicationInfo>
    suspend fun qrAuthAccept(processId: String): Result<String>
    /** Gives the access token of a finished process. */
    suspend fun acquire(processType: ProcessType, processId: String): Result<String>
    suspend fun account(accessToken: String): Result<UserAccount>
}

class ProcessRepositoryImpl : ProcessRepository {
    override suspend fun getCountries(): Result<List<CountryCallingCode>> =
        Result.success(listOf(CountryCallingCode(iso = "RU", prefix = "+7", name = "Россия")))

    override suspend fun enterPhone(processType: ProcessType, processId: String, phone: String): Result<String> = refuse()
    override suspend fun selectAccount(processType: ProcessType, processId: String, uid: String): Result<String> = refuse()
    override suspend fun createAccount(processType: ProcessType, processId: String, phone: String?, allowAnotherAccount: Boolean): Result<String> = refuse()
    override suspend fun initAuthorization(processId: String): Result<String> = refuse()
    override suspend fun initRegistration(processId: String, processType: ProcessType): Result<String> = refuse()
    override suspend fun qrAuthInfo(processId: String): Result<ApplicationInfo> = refuse()
    override suspend fun qrAuthAccept(processId: String): Result<String> = refuse()
    override suspend fun acquire(processType: ProcessType, processId: String): Result<String> = refuse()
    override suspend fun account(accessToken: String): Result<UserAccount> = refuse()

    private fun <T> refuse(): Result<T> = Result.failure(TechnicalFailure("sign-in service unavailable"))
}
