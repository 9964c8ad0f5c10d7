/*
 * Request body with FieldsDataRequest items under "fieldsData", unlike SavedFieldRequest, which
 * holds OnlyFieldsDataRequest items.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SavedFieldsRequest(
    @SerializedName("fieldsData")
    val fieldsData: List<FieldsDataRequest>,
)
