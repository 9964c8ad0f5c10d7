/*
 * Gson-serialized request naming an entry by id and name, with an optional clientId, an optional
 * list of schemas and an integer createdAt.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class FieldsDataRequest (
	@SerializedName("id")
	val id: String,
	@SerializedName("name")
	val name: String,
	@SerializedName("clientId")
	val clientId: String?,
	@SerializedName("schemas")
	val schemas: List<SavedSchemesRequest>?,
	@SerializedName("createdAt")
	val createdAt: Int
)
