/*
 * Gson-mapped event payload holding a single nullable integer count.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class IAPEventData(
    @SerializedName("count")
    val count: Int?
)
