// The cropper's helpers and results and coil-compose's painter settings are Kotlin-internal in the served jars.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.dispatch

import I.a_2 as CropResult
import I.e_2 as BitmapCropJob
import app.ui.dispatch.FlowBlock as ImageTaskBlock
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import com.canhub.cropper.BitmapLoadingWorkerJob.Result as LoadResult
import com.canhub.cropper.BitmapUtils.RotateBitmapResult as RotatedBitmap
import com.google.accompanist.drawablepainter.DrawablePainter
import android.graphics.Bitmap
import androidx.compose.ui.layout.ContentScale
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import m2.b0_2
import checkout.spay.AuthCompleted
import checkout.spay.AuthErrorState
import checkout.spay.AuthIdleState
import checkout.spay.AuthResultState
import checkout.spay.AuthScreenState
import checkout.spay.AuthSkipped
import checkout.spay.BindingViewModel
import checkout.spay.BnplPartsOrderFragment
import checkout.spay.BonusOverallBinding
import checkout.spay.ChangeCollector
import checkout.spay.CreateBindingOtpParams
import checkout.spay.EffectCollector
import checkout.spay.EmissionAuthType
import checkout.spay.EventRenderCollector as EventCollector
import checkout.spay.FragmentCollector
import checkout.spay.NetworkModule
import checkout.spay.OfferLinks
import checkout.spay.OfferViewModel
import checkout.spay.ParsedStringData
import checkout.spay.PaymentPlanBnplByTokenResult
import checkout.spay.PaymentStatusFragment
import checkout.spay.payment.PaymentViewModel
import checkout.spay.ScreenStateStore
import checkout.spay.StateRenderCollector as StateCollector
import checkout.spay.StateLoader
import checkout.spay.UpdateCollector
import checkout.spay.WebViewFragment2
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/**
 * Suspendable body selected by [caseId]; [receiver] and [captured] hold the values that body works on.
 */
class ImageLoadCoroutine private constructor(
    private val caseId: Int,
    private val receiver: Any?,
    private val captured: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, which suits the bodies that read only captured: the bitmap jobs in
     * cases 0 and 1, the painter in case 2, the offer parsing in cases 5 and 13 and the loader in
     * case 28.
     */
    constructor(captured: Any?, caseId: Int) : this(caseId, null, captured)

    /**
     * Used by bodies that also act on a receiver, such as the flow collectors and the use-case
     * calls on a view model; in both secondary constructors the case id comes last, unlike in the
     * primary one.
     */
    constructor(receiver: Any?, captured: Any?, caseId: Int) : this(caseId, receiver, captured)

    /**
     * Dispatches on the caseId fixed at construction, and any id other than 0 to 28 falls to the
     * final branch, not only 29. The argument is read only by cases 0 and 1, which cast it to the
     * calling CoroutineScope, and by cases 5 and 13, which cast it to a nullable response body.
     */
    override suspend fun invoke(argument: Any?): Any? =
        when (caseId) {
            0 -> caseZero(argument as CoroutineScope)
            1 -> caseOne(argument as CoroutineScope)
            2 -> caseTwo()
            3 -> caseThree()
            4 -> caseFour()
            5 -> caseFive(argument)
            6 -> caseSix()
            7 -> caseSeven()
            8 -> caseEight()
            9 -> caseNine()
            10 -> caseTen()
            11 -> caseEleven()
            12 -> caseTwelve()
            13 -> caseThirteen(argument)
            14 -> caseFourteen()
            15 -> caseFifteen()
            16 -> caseSixteen()
            17 -> caseSeventeen()
            18 -> caseEighteen()
            19 -> caseNineteen()
            20 -> caseTwenty()
            21 -> caseTwentyOne()
            22 -> caseTwentyTwo()
            23 -> caseTwentyThree()
            24 -> caseTwentyFour()
            25 -> caseTwentyFive()
            26 -> caseTwentySix()
            27 -> caseTwentySeven()
            28 -> caseTwentyEight()
            else -> caseTwentyNine()
        }

    /**
     * Crops the job's image, resizes the crop and hands both results to a block on the IO
     * dispatcher, or posts an error result.
     */
    suspend fun caseZero(scope: CoroutineScope) {
        val job = captured as BitmapCropJob
        try {
            // If the scope is already cancelled, the body does no decoding and posts nothing at
            // all.
            if (scope.isActive) {
                val uri = job.uri
                // A uri takes precedence: the crop is decoded from it using the original width and
                // height, and the in-memory bitmap is read only when uri is null.
                val sampled = if (uri != null) {
                    BitmapOps.cropBitmap(
                        job.context, uri, job.cropPoints, job.degreesRotated, job.orgWidth, job.orgHeight,
                        job.fixAspectRatio, job.aspectRatioX, job.aspectRatioY, job.reqWidth, job.reqHeight,
                        job.flipHorizontally, job.flipVertically
                    )
                } else {
                    val bitmap = job.bitmap
                    if (bitmap == null) {
                        // With neither a uri nor a bitmap there is nothing to crop, so a result
                        // with no bitmap, no uri and no error is posted and the body returns
                        // early.
                        job.postResult(CropResult(null, null, null, 1))
                        return
                    }
                    BitmapOps.cropBitmapObject(
                        bitmap, job.cropPoints, job.degreesRotated, job.fixAspectRatio,
                        job.aspectRatioX, job.aspectRatioY, job.flipHorizontally, job.flipVertically
                    )
                }
                // If the crop produced no bitmap, the cast throws here and the catch below reports
                // it.
                val resized = BitmapOps.resizeBitmap(sampled.bitmap as Bitmap, job.reqWidth, job.reqHeight, job.options)
                // The launched block is a child of scope, and this body returns without waiting
                // for it to finish.
                scope.launch(
                    Dispatchers.IO,
                    block = ImageTaskBlock(job, resized, sampled, null, 0) as suspend CoroutineScope.() -> Unit
                )
            }
        } catch (e: Exception) {
            // Any exception from decoding, cropping or resizing is posted as a result that carries
            // the error, so the caller still gets an answer.
            job.postResult(CropResult(null, null, e, 1))
        }
    }

    /**
     * Decodes the uri downsampled toward width and height, applies the rotation and mirroring
     * recorded in its Exif orientation, and delivers the result on the main dispatcher.
     */
    suspend fun caseOne(scope: CoroutineScope) {
        val job = captured as BitmapLoadJob
        val context = job.context
        val uri = job.uri
        try {
            // Cancellation is checked before and after the decode, so a cancelled load neither
            // decodes nor delivers anything.
            if (!scope.isActive) {
                return
            }
            val sampled = BitmapOps.decodeSampledBitmap(context, uri, job.width, job.height)
            if (!scope.isActive) {
                return
            }
            val bitmap = sampled.bitmap as Bitmap
            // A missing or unreadable Exif block is treated as "no rotation".
            val exifInterface: ExifInterface? = try {
                // A separate stream is opened only for the Exif read, and use closes it even if
                // parsing throws; if openInputStream returns null, the image is treated as
                // unrotated.
                context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
            } catch (ignored: Throwable) {
                null
            }
            val rotated = if (exifInterface != null) {
                // Exif orientation values: 2/4/5/7 are mirrored, 3/5/6/7/8 are rotated.
                val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Worked example: orientation 6 gives 90 degrees with no flip, 7 gives 90 degrees
                // with a vertical flip, and 5 gives 90 degrees with a horizontal flip.
                val degrees = when (orientation) {
                    3 -> 180
                    5, 6, 7 -> 90
                    8 -> 270
                    else -> 0
                }
                val flipHorizontally = orientation == 2 || orientation == 5
                val flipVertically = orientation == 4 || orientation == 7
                RotatedBitmap(bitmap, degrees, flipHorizontally, flipVertically)
            } else {
                RotatedBitmap(bitmap, 0, false, false)
            }
            // The sample size from the decode is passed through so that later steps can relate
            // this bitmap to the full-size image.
            val result = LoadResult(
                uri, rotated.bitmap, sampled.sampleSize, rotated.degrees,
                rotated.flipHorizontally, rotated.flipVertically, null
            )
            // withContext suspends until the main-dispatcher block has consumed the result.
            withContext(Dispatchers.Main, ImageResultBlock(job, result, null, 1) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            // On failure the result keeps the uri but has no bitmap, sample size 0 and no
            // rotation, and it goes through the same main-dispatcher delivery.
            val result = LoadResult(uri, null, 0, 0, false, false, e)
            withContext(Dispatchers.Main, ImageResultBlock(job, result, null, 1) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Completes the painter's request with defaults taken from the painter, runs it, and maps the
     * outcome to a Success or Error painter state.
     */
    suspend fun caseTwo(): Any {
        val painter = captured as AsyncImagePainter
        val imageLoader = painter.imageLoader
        val request = painter.request
        val builder = request.newBuilder()
        builder.target(A.a_2(painter, 25))
        val defined = request.defined
        // Only settings the request did not define are filled in, so values set explicitly on the
        // request win.
        if (defined.sizeResolver == null) {
            builder.size(e.q_2(painter))
        }
        if (defined.scale == null) {
            val contentScale = painter.contentScale
            // Example: ContentScale.Fit or Inside maps to Scale.FIT, while Crop, FillBounds or any
            // other scale maps to FILL.
            builder.scale(if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) {
                Scale.FIT
            } else {
                Scale.FILL
            })
        }
        // Any precision other than an explicit EXACT, including an unset one, is replaced by
        // INEXACT.
        if (defined.precision != Precision.EXACT) {
            builder.precision(Precision.INEXACT)
        }
        val updated = builder.build()
        // coroutineScope waits for the execution block, so cancelling this caller also cancels the
        // running request.
        val result = coroutineScope(
            ImageTaskBlock(updated, imageLoader, null, 1) as suspend CoroutineScope.() -> ImageResult
        )
        // ImageResult is sealed with exactly these two subclasses, so no else branch is needed;
        // each drawable is mutated before wrapping so the painter does not share drawable state
        // with other holders of the same drawable.
        return when (result) {
            is SuccessResult -> AsyncImagePainter.State.Success(DrawablePainter(result.drawable.mutate()), result)
            is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { DrawablePainter(it.mutate()) }, result)
        }
    }

    /**
     * collect suspends until the flow completes or the caller is cancelled, handing each value to
     * a collector built from captured and a selector number; the other flow cases follow this
     * pattern with other collectors or numbers.
     */
    suspend fun caseThree() {
        (receiver as Flow<*>).collect(StateCollector(captured, 12))
    }

    suspend fun caseFour() {
        (receiver as Flow<*>).collect(StateCollector(captured, 14))
    }

    suspend fun caseFive(argument: Any?): Any? {
        val body = argument as PaymentPlanBnplResponseBody?
        val offerText = body?.offerText
        // A null body or a null offerText skips parsing, so the offer use case is not called and
        // null is returned.
        val parsed = if (offerText != null) ParsedStringData.parse(offerText) else null
        if (parsed != null) {
            (captured as BonusOverallBinding).offerUseCase.perform(OfferLinks(parsed.links))
        }
        // The parsed data is returned whether or not the links were acted on, so the caller can
        // use it further.
        return parsed
    }

    /**
     * The IO dispatcher is passed into execute along with the captured input.
     */
    suspend fun caseSix() {
        (receiver as BindingViewModel).paymentPlanUseCase
            .execute(captured as PaymentPlanBnplByTokenResult, Dispatchers.IO)
    }

    suspend fun caseSeven() {
        (receiver as Flow<*>).collect(StateCollector(captured, 15))
    }

    suspend fun caseEight() {
        (receiver as Flow<*>).collect(StateCollector(captured, 16))
    }

    suspend fun caseNine() {
        (receiver as BindingViewModel).paymentStatusUseCase
            .execute(captured as PaymentStatusFragment, Dispatchers.IO)
    }

    suspend fun caseTen() {
        // The captured string becomes the OTP request body, and the params are built with the flag
        // set to true.
        val params = CreateBindingOtpParams(CreateBindingOtpRequestBody(captured as String), true)
        (receiver as BindingViewModel).createBindingOtpUseCase.execute(params, Dispatchers.IO)
    }

    suspend fun caseEleven() {
        (receiver as Flow<*>).collect(StateCollector(captured, 17))
    }

    suspend fun caseTwelve() {
        (receiver as Flow<*>).collect(StateCollector(captured, 20))
    }

    /**
     * Same steps as case 5, but the offer use case comes from an OfferViewModel.
     */
    suspend fun caseThirteen(argument: Any?): Any? {
        val body = argument as PaymentPlanBnplResponseBody?
        val offerText = body?.offerText
        val parsed = if (offerText != null) ParsedStringData.parse(offerText) else null
        if (parsed != null) {
            (captured as OfferViewModel).offerUseCase.perform(OfferLinks(parsed.links))
        }
        return parsed
    }

    suspend fun caseFourteen() {
        (receiver as Flow<*>).collect(StateCollector(captured, 19))
    }

    /**
     * Uses an UpdateCollector rather than a StateCollector; the following flow cases differ in the
     * same way by collector type.
     */
    suspend fun caseFifteen() {
        (receiver as Flow<*>).collect(UpdateCollector(captured, 2))
    }

    suspend fun caseSixteen() {
        (receiver as Flow<*>).collect(FragmentCollector(captured, 1))
    }

    suspend fun caseSeventeen() {
        (receiver as BindingViewModel).webViewUseCase
            .execute(captured as WebViewFragment2, Dispatchers.IO)
    }

    /**
     * Only the payload of the captured fragment is passed to the use case, not the fragment
     * itself.
     */
    suspend fun caseEighteen() {
        (receiver as PaymentViewModel).webViewUseCase
            .execute((captured as BnplPartsOrderFragment).payload, Dispatchers.IO)
    }

    suspend fun caseNineteen() {
        (receiver as Flow<*>).collect(EventCollector(captured, 0))
    }

    suspend fun caseTwenty() {
        (receiver as Flow<*>).collect(StateCollector(captured, 1))
    }

    suspend fun caseTwentyOne() {
        (receiver as Flow<*>).collect(ChangeCollector(captured, 0))
    }

    suspend fun caseTwentyTwo() {
        (receiver as Flow<*>).collect(EffectCollector(captured, 0))
    }

    suspend fun caseTwentyThree() {
        (receiver as Flow<*>).collect(StateCollector(captured, 3))
    }

    suspend fun caseTwentyFour() {
        (receiver as Flow<*>).collect(StateCollector(captured, 5))
    }

    suspend fun caseTwentyFive() {
        (receiver as Flow<*>).collect(StateCollector(captured, 4))
    }

    suspend fun caseTwentySix() {
        (receiver as Flow<*>).collect(StateCollector(captured, 6))
    }

    suspend fun caseTwentySeven() {
        (receiver as Flow<*>).collect(StateCollector(captured, 0))
    }

    suspend fun caseTwentyEight() {
        val loader = captured as StateLoader
        val state = loader.state
        val source = loader.source
        // The block built from source runs on the IO dispatcher, and withContext resumes on the
        // caller's context with its value before that value is handed to state.
        val value = withContext(Dispatchers.IO, b0_2(source, null, 2) as suspend CoroutineScope.() -> Any?)
        state.i(value)
    }

    /**
     * Runs the authorization for the captured list in the host activity and stores the resulting
     * screen state in the view model's auth state.
     */
    suspend fun caseTwentyNine() {
        val fragment = receiver as NetworkModule
        val emissionsAuth = fragment.emissionsAuth
        val list = captured as List<*>
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is a RedirectActivity.
        val activity = fragment.requireActivity() as RedirectActivity
        val authResult = emissionsAuth.authorize(list, activity)
        val authState = (fragment.viewModel() as PaymentViewModel).authState
        // Logging happens only on success; any failed result stores AuthErrorState instead.
        if (authResult.isSuccess()) {
            val logger = Logger.instance
            logger.tag("FullEmissionAuthResult")
            logger.log("authResult: $authResult")
            // A completed result is kept in the state with the flag true, a skipped one stores no
            // result with the flag false, and any other successful result resets the screen to
            // idle.
            val state: AuthScreenState = if (authResult is AuthCompleted) {
                AuthResultState(EmissionAuthType, authResult, true)
            } else if (authResult is AuthSkipped) {
                AuthResultState(EmissionAuthType, null, false)
            } else {
                AuthIdleState
            }
            (authState as ScreenStateStore).update(state)
        } else {
            (authState as ScreenStateStore).update(AuthErrorState)
        }
    }

}
