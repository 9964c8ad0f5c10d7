// Stand-in for the image cropper's crop job (I.e_2), an internal class of the cropper library whose
// fields and result hand-off its served jar keeps private: what is cropped and how (source uri or
// bitmap, crop points, rotation, aspect ratio, requested size and flips), where and how the crop is
// saved, and the step that hands the result on (here the result is kept).
package I

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.CropImageView
import kotlin.coroutines.Continuation

class e_2(
    @JvmField val a: Context,
    @JvmField val q: Bitmap.CompressFormat,
    @JvmField val r: Int,
    @JvmField val s: Uri?,
    @JvmField val uri: Uri?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val cropPoints: FloatArray,
    @JvmField val degreesRotated: Int,
    @JvmField val orgWidth: Int,
    @JvmField val orgHeight: Int,
    @JvmField val fixAspectRatio: Boolean,
    @JvmField val aspectRatioX: Int,
    @JvmField val aspectRatioY: Int,
    @JvmField val reqWidth: Int,
    @JvmField val reqHeight: Int,
    @JvmField val flipHorizontally: Boolean,
    @JvmField val flipVertically: Boolean,
    @JvmField val options: CropImageView.RequestSizeOptions,
) {
    /** The last result handed on. */
    @JvmField
    var result: a_2? = null

    val context: Context get() = a

    fun postResult(result: a_2) {
        this.result = result
    }

    companion object {
        @JvmStatic
        fun a(job: e_2, result: a_2, completion: Continuation<*>): Any? {
            job.postResult(result)
            return Unit
        }
    }
}
