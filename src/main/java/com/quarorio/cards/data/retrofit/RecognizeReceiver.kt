/*
 * Contract for sending an image with spread and deck ids for recognition.
 */
package com.quarorio.cards.data.retrofit

import java.io.File

interface RecognizeReceiver {

    suspend fun uploadImageFile(imageFile: File, spreadId: String, deckId: Int): RecognizeResponse?
}
