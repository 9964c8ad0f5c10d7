/*
 * Request body that holds OnlyFieldsDataRequest items under the "fieldsData" key.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SavedFieldRequest(
    @SerializedName("fieldsData")
    val fieldsData: List<OnlyFieldsDataRequest>,
)
