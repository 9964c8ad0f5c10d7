// Stand-in for the image cropper's crop job (I.e_2), an internal class of the cropper library whose
// fields and result hand-off its served jar keeps private: where and how the crop is saved, and
// the step that hands the result on (here the result is kept).
package I

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation

class e_2(
    @JvmField val a: Context,
    @JvmField val q: Bitmap.CompressFormat,
    @JvmField val r: Int,
    @JvmField val s: Uri?,
) {
    /** The last result handed on. */
    @JvmField
    var result: a_2? = null

    companion object {
        @JvmStatic
        fun a(job: e_2, result: a_2, completion: Continuation<*>): Any? {
            job.result = result
            return Unit
        }
    }
}
