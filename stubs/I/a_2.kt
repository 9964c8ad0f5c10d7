// Stand-in for the image cropper's crop result (I.a_2), an internal class of the cropper library
// that its served jar keeps out of reach: the cropped bitmap, where it was written, the error and
// the sample size.
package I

import android.graphics.Bitmap
import android.net.Uri

class a_2(
    @JvmField val bitmap: Bitmap?,
    @JvmField val uri: Uri?,
    @JvmField val error: Exception?,
    @JvmField val sampleSize: Int,
)
