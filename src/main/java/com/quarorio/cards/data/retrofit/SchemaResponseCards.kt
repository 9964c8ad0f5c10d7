/*
 * Maps one JSON object, read with Gson, to typed Kotlin properties; each property takes the value
 * stored under the key in its @SerializedName annotation. Only internalId has a non-nullable type.
 * Every other field is nullable, so callers must handle null for any of them before using its text
 * or flag.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Only four keys differ from their property names: position1 through position4 fill pol1 through
 * pol4. Every other property shares its JSON key's name. All fields are String except yes, which
 * is a nullable Boolean.
 */
data class SchemaResponseCards(
    @SerializedName("yes") val yes : Boolean?,
    @SerializedName("internalId") val internalId : String,

    @SerializedName("description") val description : String?,
    @SerializedName("relationship") val relationship : String?,
    @SerializedName("health") val health : String?,
    @SerializedName("work") val work : String?,

    @SerializedName("position1") val pol1: String?,
    @SerializedName("position2") val pol2: String?,
    @SerializedName("position3") val pol3: String?,
    @SerializedName("position4") val pol4: String?,
    @SerializedName("cardAdvice") val cardAdvice: String?,

    @SerializedName("thinks") val thinks: String?,
    @SerializedName("feelings") val feelings: String?,
    @SerializedName("intentions") val intentions: String?,
    @SerializedName("purpose") val purpose: String?,
    @SerializedName("challenge") val challenge: String?,
    @SerializedName("advice") val advice: String?,

    @SerializedName("purchaseAdvice") val purchaseAdvice: String?,
    @SerializedName("helpsMe") val helpsMe: String?,
    @SerializedName("stoppingMe") val stoppingMe: String?,
    @SerializedName("toImproveFinancialSituation") val toImproveFinancialSituation: String?,

    @SerializedName("qualityOfHelp") val qualityOfHelp: String?,
    @SerializedName("qualitiesInterfere") val qualitiesInterfere: String?,
    @SerializedName("toSucceed") val toSucceed: String?,

    @SerializedName("reasonLoneliness") val reasonLoneliness: String?,
    @SerializedName("readinessRelationship") val readinessRelationship: String?,
    @SerializedName("meetYourPartner") val meetYourPartner: String?,
    @SerializedName("likeMe") val likeMe: String?,
    @SerializedName("dLikeMe") val dLikeMe: String?,
    @SerializedName("improveRelations") val improveRelations: String?)
