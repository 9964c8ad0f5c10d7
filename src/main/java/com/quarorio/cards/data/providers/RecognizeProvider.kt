/*
 * Contract for sending an image file with a language and a theme number for recognition.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.RecognizeEntity
import java.io.File

interface RecognizeProvider {

    suspend fun uploadImageFile(file: File, lang: String, theme: Int): RecognizeEntity?
}
