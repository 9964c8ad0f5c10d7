/*
 * Wraps a list of saved-spread entries under the JSON key fieldsData.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SavedSpreadsRequest(
    @SerializedName("fieldsData")
    val fieldsData: List<SavedSpreadsDataRequest>
)
