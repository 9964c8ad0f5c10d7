/*
 * Uploads the file through RecognizeReceiver and wraps the returned hashMapViewAndCards in a
 * RecognizeEntity.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.retrofit.RecognizeReceiver
import com.quarorio.cards.domain.entities.RecognizeEntity
import java.io.File

class RecognizeProviderImpl(private val receiver: RecognizeReceiver) : RecognizeProvider {

    override suspend fun uploadImageFile(file: File, lang: String, theme: Int): RecognizeEntity? {
        val result = receiver.uploadImageFile(file, lang, theme)
        // A null response or a null hashMapViewAndCards both give null instead of an entity.
        return result?.hashMapViewAndCards?.let { RecognizeEntity(it) }
    }
}
