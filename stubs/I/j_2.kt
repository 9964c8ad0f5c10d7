// Stand-in for the image cropper's bitmap writer (I.j_2), an internal object of the cropper library
// that its served jar keeps out of reach: writes the bitmap to the given uri, or to a new file in the
// cache folder, and returns where it went.
package I

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

object j_2 {
    @JvmStatic
    fun v(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, uri: Uri?): Uri {
        val target = uri ?: Uri.fromFile(File.createTempFile("cropped", ".jpg", context.cacheDir))
        context.contentResolver.openOutputStream(target)?.use { bitmap.compress(format, quality, it) }
        return target
    }
}
