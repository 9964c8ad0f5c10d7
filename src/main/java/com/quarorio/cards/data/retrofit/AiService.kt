/*
 * Sends a question about a card to the AI endpoint and turns the network result into a
 * VerifyResult holding either the answer text or a localized error message. Base queries
 * AiNetworkApi with the device language, logs the outcome to AppMetrica, and gives HTTP status
 * 451, other HTTP errors, I/O errors and other failures different string resources.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import com.quarorio.cards.domain.entities.VerifyResult
import io.appmetrica.analytics.AppMetrica
import java.io.IOException
import java.util.Locale

interface AiService {
    suspend fun requestQuestion(question: String, cardId: String): VerifyResult

    class Base(
        private val aiNetworkApi: AiNetworkApi,
        private val resourceManager: ResourceManager
    ) : AiService {

        override suspend fun requestQuestion(question: String, cardId: String): VerifyResult {
            // Only the language part of the default locale is sent, lowercased; for example en_US
            // becomes "en".
            val languageTag = Locale.getDefault().language.lowercase()
            // Underscores in the card id become hyphens, so "card_12" is sent as "card-12".
            val result =
                aiNetworkApi.aiQuestionRequest(languageTag, question, cardId.replace('_', '-'))

            return if (result.isSuccess()) {
                AppMetrica.reportEvent("AiFragment result success")
                VerifyResult.Success(result.asSuccess().value.answer)
            } else {
                val error = result.asFailure().error
                if (error is HttpException) {
                    val code = result.failureResponse().statusCode
                    // Status 451 gets its own message, and every other HTTP code shares one
                    // fallback string.
                    val message = if (code == 451) {
                        resourceManager.getString(R.string.countries_alert)
                    } else {
                        resourceManager.getString(R.string.something_went_wrong)
                    }
                    AppMetrica.reportEvent("AiFragment result error $code")

                    VerifyResult.Failure(message)

                } else if (error is IOException) {
                    AppMetrica.reportEvent("AiFragment result error IOException")
                    VerifyResult.Failure(resourceManager.getString(R.string.network_alert))
                } else {
                    VerifyResult.Failure(resourceManager.getString(R.string.generic_error))
                }
            }
        }
    }
}
