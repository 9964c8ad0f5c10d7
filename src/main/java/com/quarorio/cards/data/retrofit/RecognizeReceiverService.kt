/*
 * Uploads a photo as a multipart form through NetworkApi and turns a successful reply into a
 * RecognizeResponse, returning null otherwise. The form carries four parts in order: the image
 * file, the spread id, a fresh random id and the deck id.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess

import java.io.File
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RecognizeReceiverService(private val networkApi: NetworkApi) : RecognizeReceiver {
    override suspend fun uploadImageFile(
        imageFile: File,
        spreadId: String,
        deckId: Int
    ) : RecognizeResponse? {
        // The file is always labelled image/jpeg, whatever its actual format.
        val requestBody = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val partImage = MultipartBody.Part.createFormData("image", imageFile.name, requestBody)
        val partSpread = MultipartBody.Part.createFormData("spread", spreadId)
        // A new UUID is made on each call, so repeated uploads of the same file get distinct ids.
        val partId = MultipartBody.Part.createFormData("id", UUID.randomUUID().toString())
        val partCardsDeck = MultipartBody.Part.createFormData("deckid", deckId.toString())
        val multipartBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(partImage)
            .addPart(partSpread)
            .addPart(partId)
            .addPart(partCardsDeck)
            .build()
        val result = networkApi.uploadImageFile(
            multipartBody
        )
        // Any result that is not a success gives null rather than a response.
        if (result.isSuccess){
            // Copies only the card map and code from the success value into a new
            // RecognizeResponse.
            return RecognizeResponse(result.asSuccess().value.hashMapViewAndCards, result.asSuccess().value.code)
        }
        return null
    }
}
