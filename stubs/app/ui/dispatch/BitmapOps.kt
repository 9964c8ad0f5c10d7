// The cropper's bitmap helpers are Kotlin-internal in the served jar (public in bytecode).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the image cropper's bitmap helpers as its merged worker-job bodies call them
// (app.ui.dispatch.BitmapOps), under a name the served com.canhub.cropper jar doesn't have: the work
// is done by the served cropper's own helpers, and each sampled bitmap is handed on as the
// cropper's sampled bitmap (C2.h_2), which the crop job's result step reads.
package app.ui.dispatch

import C2.h_2
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.BitmapUtils
import com.canhub.cropper.CropImageView

object BitmapOps {
    fun cropBitmap(
        context: Context, uri: Uri, points: FloatArray, degreesRotated: Int, orgWidth: Int, orgHeight: Int,
        fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int, reqWidth: Int, reqHeight: Int,
        flipHorizontally: Boolean, flipVertically: Boolean,
    ): h_2 = BitmapUtils.cropBitmap(
        context, uri, points, degreesRotated, orgWidth, orgHeight, fixAspectRatio, aspectRatioX, aspectRatioY,
        reqWidth, reqHeight, flipHorizontally, flipVertically,
    ).let { h_2(it.bitmap, it.sampleSize) }

    fun cropBitmapObject(
        bitmap: Bitmap, points: FloatArray, degreesRotated: Int, fixAspectRatio: Boolean, aspectRatioX: Int,
        aspectRatioY: Int, flipHorizontally: Boolean, flipVertically: Boolean,
    ): h_2 = BitmapUtils.cropBitmapObjectHandleOOM(
        bitmap, points, degreesRotated, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically,
    ).let { h_2(it.bitmap, it.sampleSize) }

    fun resizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int, options: CropImageView.RequestSizeOptions): Bitmap =
        BitmapUtils.resizeBitmap(bitmap, reqWidth, reqHeight, options)

    fun decodeSampledBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): h_2 =
        BitmapUtils.decodeSampledBitmap(context, uri, reqWidth, reqHeight).let { h_2(it.bitmap, it.sampleSize) }
}
