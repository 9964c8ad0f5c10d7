/*
 * Suspending contract for fetching the user and sending profile updates; both results may be null.
 */
package com.quarorio.cards.data.retrofit

interface UserReceiver {
    suspend fun getUser(): UserResponse?

    suspend fun updateUserInfo(body: UserUpdateRequest): StatusResponse?
}
