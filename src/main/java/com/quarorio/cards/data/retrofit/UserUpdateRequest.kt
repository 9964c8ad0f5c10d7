/*
 * Nests the profile fields under an update key for updateUserInfo.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class UserUpdateRequest(
    @SerializedName("update")
    val update: UserUpdateDataRequest
)
