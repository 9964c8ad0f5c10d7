/*
 * Turns a camera bitmap into a recognised card spread and opens that spread's schema screen. The
 * view calls recognizeSpread, which launches one coroutine on the IO dispatcher. It writes the
 * bitmap as a JPEG file, uploads the file through the interactor, merges the returned card mapping
 * into the stored schema, saves it and navigates. Calls on the view and on navigation switch to
 * the Main dispatcher. onDestroy deletes the last written image and cancels all pending work
 * through the shared Job.
 */
package com.quarorio.cards.presentation.presenters

import android.graphics.Bitmap
import com.quarorio.cards.R
import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.SchemaScreen
import com.quarorio.cards.core.request.RequestCamera
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.interactors.RecognizeInteractor
import com.quarorio.cards.presentation.views.RecognizeView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class RecognizePresenter(private val interactor: RecognizeInteractor) : MvpPresenter<RecognizeView>(), CoroutineScope {

    private val requestCamera = RequestCamera()

    /**
     * Every launch from this presenter inherits the IO dispatcher and this single Job, so
     * cancelling the context in onDestroy stops uploads and saves that are still running.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()


    /**
     * Holds the image path from the latest recognizeSpread call so that onDestroy can remove it
     * from disk.
     */
    private var imageFile: File? = null

    fun showPermissionDisabledDialog() =
        viewState.showDialog(App.getInstance().resources.getString(R.string.camera_permission_denied))

    override fun onDestroy() {
        super.onDestroy()
        // Deletion comes before cancellation, so a file recorded by an earlier write is removed
        // even if a coroutine is still running.
        imageFile?.delete()
        coroutineContext.cancel()
    }

    /**
     * В асинхронном режиме
     * сохраняем изображение в папку
     * отпраляем на сервер для распознавания
     * если распозналось переходим на SchemaScreen
     *
     * Если распознование не удалось - показываем ошибку
     *
     * В любом случае: обновляем UI и убираем спешнер
     *
     */
    fun recognizeSpread(
        image: Bitmap,
        cardId: File,
        schemaId: String,
        amountDroppedCards: Int
    ) {
        launch {
            var file: File? = null

            try {
                // The path of cardId is used as the parent folder, so "/x/y" gives "/x/y/image".
                // Every call reuses this name, so each new capture overwrites the previous one.
                file = File(cardId.toString() + File.separator + "image")
                file.createNewFile()
                //convert bitmap to byte array
                val bos = ByteArrayOutputStream()
                // Quality 30 on JPEG's 0–100 scale keeps the uploaded file small at the cost of
                // detail.
                image.compress(Bitmap.CompressFormat.JPEG, 30 , bos)
                val bitmapdata = bos.toByteArray()

                //write the bytes in file
                FileOutputStream(file).use { fos ->
                    fos.write(bitmapdata)
                    fos.flush()
                }

                bos.flush()
                bos.close()

            } catch (e: Exception) {
                e.printStackTrace()
                // The file is recorded even when writing failed, so a partly written file is still
                // deleted in onDestroy. The progress bar was never shown on this path, so
                // returning early leaves nothing to hide.
                imageFile = file
                withContext(Dispatchers.Main) {
                    viewState.showDialog(App.getInstance().resources.getString(R.string.readloaderror))
                }
                return@launch
            }
            imageFile = file

            if (file == null) return@launch
            val source = "Recognize"
            withContext(Dispatchers.Main) {
                viewState.showProgressBar()
            }
            // The upload runs on the IO thread of the outer coroutine. A null result sends control
            // to the error dialog in the else branch.
            val result = interactor.uploadImageFile(
                    imageFile!!,
                    schemaId,
                    amountDroppedCards
            )
            if (result != null) {
                // This child coroutine is joined, so the progress bar is hidden only after
                // recognition has finished.
                launch {
                    val schemaModel = interactor.getSchemaById(schemaId)
                    // A blank id means no schema was recognised, so an error is shown, nothing is
                    // saved and no navigation happens.
                    if (schemaModel.id.isBlank()) {
                        withContext(Dispatchers.Main) {
                            viewState.showDialog(App.getInstance().resources.getString(R.string.readloaderror))
                        }
                        // This return leaves only the child coroutine, so the outer one still
                        // reaches the delay and hides the progress bar.
                        return@launch
                    }

                    result.hashMap.entries.forEach {
                        // Entries from the recognition result overwrite matching keys in the
                        // schema's card map, and hyphens become underscores, so "a-b" is stored as
                        // "a_b".
                        schemaModel.cardsSchema[it.key] = it.value.replace('-', '_')
                    }

                    // The schema id fills the first two parameters. The last parameter is the
                    // current time in whole seconds since the epoch, converted to Int.
                    val entity = SavedSchemaEntity(
                            schemaModel.id,
                            schemaModel.id,
                            schemaModel.deckId,
                            schemaModel.layoutNameResource,
                            schemaModel.name,
                            schemaModel.cardsSchema,
                            schemaModel.description,
                            schemaModel.fillDescription,
                            schemaModel.readDescription,
                            schemaModel.imageResource,
                            schemaModel.spreadType,
                            schemaModel.category,
                            schemaModel.viewSize,
                            (System.currentTimeMillis() / 1000).toInt()
                    )

                    interactor.saveSchema(entity)
                    // Navigation runs on the Main dispatcher only after saveSchema has returned,
                    // and the screen is tagged with the source "Recognize".
                    withContext(Dispatchers.Main) {
                        (App.getInstance()
                                .lazyModules
                                .payload as ServiceHolder)
                                .showScreen(
                                        SchemaScreen(
                                                schemaModel.id,
                                                amountDroppedCards,
                                                schemaModel.layoutNameResource,
                                                source
                                        )
                                )
                    }
                }.join()
            } else {
                withContext(Dispatchers.Main) {
                    viewState.showDialog(App.getInstance().resources.getString(R.string.readloaderror))
                }
            }
            // On both the success and failure paths, the coroutine waits 100 ms before hiding the
            // progress bar.
            delay(100)
            withContext(Dispatchers.Main) {
                viewState.hideProgressBar()
            }
        }
    }
}
