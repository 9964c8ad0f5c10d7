// Stand-in for the image cropper's sampled bitmap (C2.h_2), an internal class of the cropper library
// that its served jar keeps out of reach: the bitmap and the sample size it was decoded with.
package C2

import android.graphics.Bitmap

class h_2(@JvmField val a: Bitmap?, @JvmField val b_2: Int) {
    val bitmap: Bitmap? get() = a
    val sampleSize: Int get() = b_2
}
