// The cropper view's result step is Kotlin-internal in the served jar (public in bytecode).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the image cropper's bitmap loading job (app.ui.dispatch.BitmapLoadJob), whose fields
// and result hand-off the served com.canhub.cropper jar keeps private: what is loaded, the largest
// size it is decoded at (the screen's), and the cropper view the result goes to.
package app.ui.dispatch

import android.content.Context
import android.net.Uri
import com.canhub.cropper.BitmapLoadingWorkerJob
import com.canhub.cropper.CropImageView
import java.lang.ref.WeakReference

internal class BitmapLoadJob(@JvmField val context: Context, cropImageView: CropImageView, @JvmField val uri: Uri) {
    private val viewReference = WeakReference(cropImageView)

    @JvmField
    val width: Int = cropImageView.resources.displayMetrics.widthPixels

    @JvmField
    val height: Int = cropImageView.resources.displayMetrics.heightPixels

    /** Hands the result to the cropper view, if it is still there. */
    fun postResult(result: BitmapLoadingWorkerJob.Result) {
        viewReference.get()?.onSetImageUriAsyncComplete(result)
    }
}
