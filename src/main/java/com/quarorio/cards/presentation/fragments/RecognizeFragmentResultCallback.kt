package com.quarorio.cards.presentation.fragments

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.ui.dispatch.CropImageOptions
import app.ui.dispatch.ImageResult
import app.ui.dispatch.RecognitionRequest
import app.ui.dispatch.ScaleType
import com.google.android.material.snackbar.Snackbar
import com.quarorio.cards.R

/**
 * One callback class serves three launchers, and variant decides how the untyped result is cast. 0
 * means ImageResult, 1 means a Boolean permission grant, and any other value means a Uri? from the
 * picker. A variant that does not match its launcher throws ClassCastException.
 */
class RecognizeFragmentResultCallback(
    private val fragment: RecognizeFragment,
    private val variant: Int,
) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(callback: Any?) {
        when (variant) {
            0 -> RecognizeFragment.onImageResult(fragment, callback as ImageResult)

            1 -> {
            // Camera permission result
            if (callback as Boolean) {
                // On grant, the request has a null uri, the camera as its only source and the crop
                // guidelines always on. The picked-image request below has the uri, no camera
                // source and the library's defaults otherwise.
                fragment.cameraLauncher.launch(
                    RecognitionRequest(
                        null,
                        CropImageOptions(
                            imageSourceIncludeGallery = false,
                            imageSourceIncludeCamera = true,
                            guidelines = ScaleType.ON,
                        )
                    )
                )
            } else {
                // Duration 0 is Snackbar.LENGTH_LONG. A denied permission only shows a message and
                // launches nothing.
                Snackbar.make(
                    fragment.requireView(),
                    fragment.getString(R.string.camera_permission_denied),
                    0
                ).show()
            }
        }

            else -> {
            // Picked image, null when nothing was chosen
            val uri: Uri? = callback as Uri?
            if (uri != null) {
                // A cancelled pick gives null and launches nothing. Otherwise the picked uri goes
                // through the same cameraLauncher.
                fragment.cameraLauncher.launch(
                    RecognitionRequest(
                        uri,
                        CropImageOptions(
                            imageSourceIncludeCamera = false,
                        )
                    )
                )
            }
        }
        }
    }
}
