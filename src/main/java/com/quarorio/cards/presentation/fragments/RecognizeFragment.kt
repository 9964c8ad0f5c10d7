/*
 * Turns a camera shot or a gallery pick into a Bitmap and sends it to the presenter's
 * recognizeSpread, together with the app's pictures directory, schemaId and deckId. onAttach
 * injects presenterProvider, from which Moxy's binder builds recognizePresenter. onCreate reads
 * the ids from the arguments and shows a one-time hint, and onViewCreated wires the two buttons.
 * Camera results arrive through cameraLauncher, which permissionLauncher starts once permission is
 * granted, or through the companion's onImageResult. The presenter then switches the screen
 * between the buttons and the progress indicator through the view methods.
 */
package com.quarorio.cards.presentation.fragments

import app.ui.dispatch.CropImageOptions
import app.ui.dispatch.RecognitionRequest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.cards.click.DialogActionListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.RecognizeModule
import com.quarorio.cards.presentation.presenters.RecognizePresenter
import com.quarorio.cards.presentation.views.RecognizeView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.dispatch.CameraContract
import app.ui.dispatch.ImageResult
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class RecognizeFragment : MvpAppCompatFragment(), RecognizeView {
    /**
     * Set by injection in onAttach. The presenter binder calls get() on it to create
     * recognizePresenter, so it must be set before Moxy asks for presenters.
     */
    lateinit var presenterProvider: PresenterProvider<RecognizePresenter>

    @InjectPresenter
    lateinit var recognizePresenter: RecognizePresenter

    /**
     * Both ids come from the fragment arguments in onCreate. While either is null, a decoded image
     * is dropped instead of being sent for recognition.
     */
    var schemaId: String? = null
    /**
     * Read with Bundle.getInt, which gives 0 for a missing key, so this is never null once
     * arguments exist.
     */
    var deckId: Int? = null

    var rootView: View? = null
    lateinit var captureImageButton: ConstraintLayout
    lateinit var uploadImageButton: ConstraintLayout
    var progressIndicator: CircularProgressIndicator? = null

    /**
     * Declared before cameraLauncher because that initializer passes this callback, and property
     * initializers run in declaration order.
     */
    val cameraResultCallback =
        ActivityResultCallback { result: ImageResult ->
            if (result.error != null) {
                return@ActivityResultCallback
            }

            val uri = result.uriContent
            // getExternalFilesDir returns null when shared storage is unavailable. In that case
            // the result is dropped before any decoding.
            val externalFilesDir =
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (externalFilesDir == null) {
                return@ActivityResultCallback
            }

            try {
                var bitmap: Bitmap? = null
                // ImageDecoder exists only from API 28 (P), so older devices use
                // MediaStore.getBitmap. On SDK 30, for example, the first branch runs. A null uri
                // leaves bitmap null on either path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (uri != null) {
                        val source =
                            ImageDecoder.createSource(requireContext().contentResolver, uri)
                        bitmap = ImageDecoder.decodeBitmap(source)
                    }
                } else if (uri != null) {
                    bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        uri
                    )
                }
                // The image is sent only when schemaId, bitmap and deckId are all present.
                // Otherwise the result is discarded and no view method is called.
                if (schemaId != null && bitmap != null && deckId != null) {
                    recognizePresenter
                        .recognizeSpread(bitmap, externalFilesDir, schemaId!!, deckId!!)
                }
            } catch (e: Exception) {
                // Decoding or presenter failures are only printed, and the user gets no message
                // from this path.
                e.printStackTrace()
            }
        }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    val cameraLauncher = registerForActivityResult(CameraContract(), cameraResultCallback)

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityResultCallback { isGranted: Boolean ->
            if (isGranted) {
                // Runs only after the camera permission is granted. The options exclude the
                // gallery and include the camera as the image source.
                cameraLauncher.launch(RecognitionRequest(null, CropImageOptions(imageSourceIncludeGallery = false, imageSourceIncludeCamera = true)))
            } else {
                recognizePresenter.showPermissionDisabledDialog()
            }
        })

    /**
     * uri is null when the user closes the photo picker without choosing, and then nothing is
     * decoded or sent.
     */
    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(), ActivityResultCallback { uri: Uri? ->
            val externalFilesDir =
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            try {
                var bitmap: Bitmap? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (uri != null) {
                        val source =
                            ImageDecoder.createSource(requireContext().contentResolver, uri)
                        bitmap = ImageDecoder.decodeBitmap(source)
                    }
                } else if (uri != null) {
                    bitmap = MediaStore.Images.Media.getBitmap(
                        requireContext().contentResolver,
                        uri
                    )
                }
                if (schemaId != null && bitmap != null && deckId != null) {
                    recognizePresenter
                        .recognizeSpread(bitmap, externalFilesDir!!, schemaId!!, deckId!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

    override fun onAttach(context: Context) {
        super.onAttach(context)

        App.getInstance()
            .appComponent
            .createRecognizeComponent(RecognizeModule())
            .injectRecognizeFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing here runs: schemaId and deckId stay null and no hint is shown.
        arguments?.let {
            it.getString("screenNavigate")
            schemaId = it.getString("schemaId")
            deckId = it.getInt("deckId")

            // Вывод подсказки при первом использовании камеры.
            if (context?.getSharedPreferences(SP_FIRST_USE, Context.MODE_PRIVATE)
                    ?.getBoolean(FIRST_USE_CAMERA, true) == true
            ) {
                // The flag defaults to true, so the hint appears on the first creation that has
                // arguments and not after the flag is written below.
                val builder = AlertDialog.Builder(
                    requireContext(),
                    R.style.CaptureActionDialogTheme
                )
                builder.setMessage(resources.getString(R.string.instruction_capture_dialog_message))
                builder.setCancelable(false)
                builder.setPositiveButton(
                    resources.getString(R.string.instruction_capture_dialog_button),
                    DialogActionListener(24)
                )
                val alert = builder.create()
                alert.show()
                // getButton returns the button only after show(), so the color is set afterwards.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)

                // The flag is cleared as soon as the dialog is shown, not when it is confirmed,
                // and apply() writes it asynchronously.
                context
                    ?.getSharedPreferences(SP_FIRST_USE, Context.MODE_PRIVATE)
                    ?.edit()
                    ?.apply {
                        putBoolean(FIRST_USE_CAMERA, false)
                        apply()
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_recognize, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host is not an AppCompatActivity. The action bar itself may be
        // absent, hence the ?.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = getString(R.string.title_fragment_actions)

        rootView = view
        progressIndicator = view.findViewById<CircularProgressIndicator>(R.id.progress_indicator)
        progressIndicator?.visibility = View.GONE

        captureImageButton = view.findViewById(R.id.layout_button_capture_card)
        uploadImageButton = view.findViewById(R.id.layout_button_load_card)
        captureImageButton.setOnClickListener(ButtonClickListener(this, 0))

        uploadImageButton.setOnClickListener(ButtonClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun showDialog(msg: String) {
        val context = requireContext()

        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogTheme)
            .setMessage(msg)
            .setPositiveButton(R.string.all_ok, DialogActionListener(24))
            .show()
    }

    override fun showError() {
        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
    }

    override fun showProgressBar() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = getString(R.string.recognition_progress_bar_hint)

        // The buttons are hidden only inside this block, so they stay visible if progressIndicator
        // is still null. this@RecognizeFragment is needed because the receiver here is the
        // indicator. The isInitialized checks avoid UninitializedPropertyAccessException before
        // onViewCreated.
        progressIndicator?.apply {
            visibility = View.VISIBLE
            if (this@RecognizeFragment::captureImageButton.isInitialized) {
                captureImageButton.visibility = View.INVISIBLE
            }
            if (this@RecognizeFragment::uploadImageButton.isInitialized) {
                uploadImageButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Unlike showProgressBar, this restores the buttons even when progressIndicator is null. It
     * also sets a different title string from the one shown during progress.
     */
    override fun hideProgressBar() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = getString(R.string.recognition_progress_bar_title)
        progressIndicator?.visibility = View.GONE
        if (::captureImageButton.isInitialized) {
            captureImageButton.visibility = View.VISIBLE
        }
        if (::uploadImageButton.isInitialized) {
            uploadImageButton.visibility = View.VISIBLE
        }
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

        /**
         * Runs a crop result through cameraLauncher's own callback (RecognizeFragmentResultCallback 0).
         */
        fun onImageResult(fragment: RecognizeFragment, result: ImageResult) =
            fragment.cameraResultCallback.onActivityResult(result)

        /**
         * Name of the SharedPreferences file and the key of the first-use camera flag that
         * onCreate reads and clears.
         */
        private const val SP_FIRST_USE = "spFirstUse"
        private const val FIRST_USE_CAMERA = "firstUseCamera"
    }
}
