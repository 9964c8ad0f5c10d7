// Stand-in for the image cropper's picker activity as its bound source-picking reference sees it
// (app.ui.dispatch): the served com.canhub.cropper jar keeps the activity's photo uri and its camera
// and gallery launchers private, so this subclass holds its own and hands each picked image to the
// activity's own result step.
package app.ui.dispatch

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageActivity

open class CropSourceActivity : CropImageActivity() {
    /** Where the camera writes the photo. */
    @JvmField
    var m: Uri? = null

    @JvmField
    val n = registerForActivityResult(ActivityResultContracts.GetContent()) { onPickImageResult(it) }

    @JvmField
    val o = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken -> onPickImageResult(if (taken) m else null) }
}
