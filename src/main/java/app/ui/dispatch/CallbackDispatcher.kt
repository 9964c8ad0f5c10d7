// ComposableLambdaImpl is internal to compose-runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dispatch

import app.ui.dispatch.CropSourceActivity as CropImageActivity
import com.canhub.cropper.CropImageActivity.Source as PickImageSource
import com.canhub.cropper.utils.getUriForFile
import com.squareup.picasso.Picasso
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import ru.evtatia.sdk.logging.LogMessageAction
import ru.evtatia.sdk.logging.LogSettings
import actions.ViewChangeAction
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ViewAnimator
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import java.io.File
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.kassa.payments.contract.Q
import ru.evtatia.sdk.kassa.payments.contract.X_2
import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar
import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment
import ru.evtatia.sdk.kassa.payments.ui.changeViewWithAnimation
import ru.evtatia.sdk.kassa.payments.ui.color.getMSDKTheme
import ru.evtatia.sdk.kassa.payments.ui.compose.isUiModeDark
import ru.evtatia.sdk.kassa.payments.ui.isTablet
import ru.evtatia.sdk.yoopinning.CertRepositoryImpl
import spay.sdk.SPaySdkApp
import spay.sdk.api.SPayMethod
import spay.sdk.api.model.SPaymentRequest

/**
 * Bound function reference shared by several callers; [caseIndex] selects which target is invoked.
 */
class CallbackDispatcher(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, @JvmField val caseIndex: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Each branch casts the bound receiver and the argument to the types that branch expects,
        // so a dispatcher built with a mismatched receiver or called with the wrong argument fails
        // with ClassCastException. Branches that only act return Unit; cases 2, 11, 14 and any
        // index other than 0 to 13 return a computed value.
        when (caseIndex) {
            0 -> {
                val source = p1 as PickImageSource
                val receiver = this.receiver as CropImageActivity
                // Only the first two enum ordinals are handled. Any other ordinal throws
                // NoWhenBranchMatchedException, as an exhaustive when would.
                when (source.ordinal) {
                    0 -> {
                        // Ordinal 0 creates an empty PNG file in the activity's cache directory
                        // and turns it into a content Uri. That Uri is stored in m before it is
                        // passed to launch. deleteOnExit only removes the file when the VM exits,
                        // not when the activity finishes.
                        val file: File = File.createTempFile("tmp_image_file", ".png", receiver.cacheDir)
                        file.createNewFile()
                        file.deleteOnExit()
                        val uri: Uri = getUriForFile(receiver, file)
                        receiver.m = uri
                        receiver.o.launch(uri)
                    }
                    1 -> receiver.n.launch("image/*")
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            1 -> {
                (this.receiver as CompletableDeferred<*>).completeExceptionally(p1 as Throwable)
                return Unit
            }
            2 -> {
                // The argument is truncated to an Int (for example 2.7 becomes 2).
                // ViewGroup.getChildAt returns null for an index outside the child range, so
                // callers can receive null.
                return (this.receiver as ViewAnimator).getChildAt((p1 as Number).toInt())
            }
            3 -> {
                val state = p1 as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.D_2
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.G_2
                // On a tablet the view change runs at once. Otherwise the same ViewChangeAction is
                // handed to changeViewWithAnimation together with the FrameLayout taken from
                // Y0().c.
                val tablet = receiver.isTablet
                val action = ViewChangeAction(12, state, receiver)
                if (!tablet) {
                    receiver.changeViewWithAnimation(receiver.Y0().c as FrameLayout, action)
                } else {
                    action.invoke()
                }
                return Unit
            }
            4 -> {
                val action = p1 as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.A_2
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.G_2
                if (action is ru.evtatia.sdk.kassa.payments.confirmation.sberpay.z_2) {
                    val applicationContext = receiver.requireContext().applicationContext
                    var ready = false
                    // The readiness check runs only when o_2.a is true. Otherwise ready stays
                    // false and the error path below is taken.
                    if (ru.evtatia.sdk.kassa.payments.confirmation.sberpay.o_2.a) {
                        val readyCheck = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.n_2(applicationContext, null)
                        // runBlocking blocks the calling thread until the check finishes. The
                        // result is cast to Boolean, so a non-Boolean result throws
                        // ClassCastException.
                        ready = runBlocking(EmptyCoroutineContext, readyCheck) as Boolean
                    }
                    val message = "is ready: $ready"
                    // The log entry is always built but is invoked only while
                    // LogSettings.isEnabled. For a failed check its message is "is ready: false".
                    val logEntry = LogMessageAction(1, "EvtatiaSberPaySdk", message, null)
                    if (LogSettings.isEnabled) {
                        logEntry.invoke()
                    }
                    if (ready) {
                        val instance = SPaySdkApp.getInstance()
                        val context = receiver.requireContext()
                        val packageName = receiver.requireContext().packageName
                        val callback = ru.evtatia.sdk.auth.password.finish.impl.a_2(receiver, 15)
                        // The request is built from the action's fields in the order a, c, d, b,
                        // then the host package name and the callback. The argument order must
                        // match the SPaymentRequest constructor.
                        instance.pay(SPayMethod.WithBankInvoiceId, SPaymentRequest(context, action.a, action.c, action.d, action.b, packageName, null, callback))
                    } else {
                        // Any Throwable from reading the string or navigating is caught and passed
                        // to w, so a failure here does not escape invoke.
                        try {
                            val router = receiver.c
                            val errorText = receiver.getString(R.string.kassa_error_text)
                            (router as ru.evtatia.sdk.kassa.payments.navigation.a_2).a(ru.evtatia.sdk.kassa.payments.navigation.l_2(errorText))
                        } catch (e: Throwable) {
                            ru.evtatia.sdk.kassa.payments.api.a_2.w(e)
                        }
                    }
                } else {
                    // Only z_2 and y_2 are accepted; any other action type throws.
                    if (action !is ru.evtatia.sdk.kassa.payments.confirmation.sberpay.y_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The safe cast yields null when the parent is not a MainDialogFragment, and
                    // in that case nothing is dismissed.
                    val fragment = receiver.parentFragment as? MainDialogFragment
                    fragment?.dismiss()
                }
                return Unit
            }
            5 -> {
                (this.receiver as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.G_2).Z0(p1 as Throwable)
                return Unit
            }
            6 -> {
                val state = p1 as X_2
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.contract.l_2
                // This case follows the same tablet/animation split as case 3. Here the animated
                // container is Y0().n and the ViewChangeAction selector is 13.
                val tablet = receiver.isTablet
                val action = ViewChangeAction(13, state, receiver)
                if (!tablet) {
                    val rootContainer = receiver.Y0().n
                    receiver.changeViewWithAnimation(rootContainer, action)
                } else {
                    action.invoke()
                }
                return Unit
            }
            7 -> {
                val effect = p1 as Q
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.contract.l_2
                // O is matched by type, while M_2.c and M_2.b are matched by equality. Any other
                // effect throws.
                if (effect is ru.evtatia.sdk.kassa.payments.contract.O) {
                    receiver.Z0(ru.evtatia.sdk.kassa.payments.navigation.o_2(effect.a))
                } else if (effect == ru.evtatia.sdk.kassa.payments.contract.M_2.c) {
                    // The back stack is popped before Z0 is called, so Z0 runs after the current
                    // entry has been scheduled for removal.
                    receiver.parentFragmentManager.popBackStack()
                    receiver.Z0(ru.evtatia.sdk.kassa.payments.navigation.j_2(21))
                } else if (effect == ru.evtatia.sdk.kassa.payments.contract.M_2.b) {
                    receiver.Z0(ru.evtatia.sdk.kassa.payments.navigation.p_2.b)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            8 -> {
                val option = p1 as ru.evtatia.sdk.kassa.payments.paymentOptionList.q_2
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.paymentOptionList.B_2
                val loader = Picasso.get()
                // option.a() must produce a parsable URI string for Picasso to load.
                val uri = Uri.parse(option.a())
                val request = loader.load(uri)
                val placeholder = (receiver.Y0().d as DialogTopBar).logo.drawable
                // A drawable and a resource placeholder must not both be set, so this throws if
                // the request already carries a resource id.
                // The logo's current drawable stays shown until the new image loads.
                request.placeholder(placeholder)
                // into replaces the logo once the image arrives. The view change below starts
                // without waiting for that load.
                request.into((receiver.Y0().d as DialogTopBar).logo)
                val tablet = receiver.isTablet
                val action = ViewChangeAction(17, option, receiver)
                if (!tablet) {
                    receiver.changeViewWithAnimation(receiver.Y0().c as FrameLayout, action)
                } else {
                    action.invoke()
                }
                return Unit
            }
            9 -> {
                val event = p1 as ru.evtatia.sdk.kassa.payments.paymentOptionList.k_2
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.paymentOptionList.B_2
                if (event is ru.evtatia.sdk.kassa.payments.paymentOptionList.e_2) {
                    // Only the e_2 event passes its own flag (event.d) as the second argument; the
                    // other navigation branches pass false.
                    receiver.a1(ru.evtatia.sdk.kassa.payments.navigation.e_2(event.a, event.b, event.c), event.d)
                } else if (event is ru.evtatia.sdk.kassa.payments.paymentOptionList.f_2) {
                    receiver.a1(ru.evtatia.sdk.kassa.payments.navigation.o_2(event.a), false)
                } else if (event == ru.evtatia.sdk.kassa.payments.paymentOptionList.d_2.a) {
                    val topBar = receiver.Y0().d as DialogTopBar
                    // For d_2.a the logo visibility is reset from showLogo before the loading view
                    // is shown.
                    topBar.setLogoVisible(receiver.a_3.showLogo)
                    val loadingView = receiver.i
                    val child = (receiver.Y0().c as FrameLayout).getChildAt(0)
                    // The container is expected to hold its content at index 0. The identity check
                    // skips the remove and add when the loading view is already there, and an
                    // empty container just gets the view added.
                    if (child != null) {
                        if (child !== loadingView) {
                            (receiver.Y0().c as FrameLayout).removeView(child)
                            (receiver.Y0().c as FrameLayout).addView(loadingView)
                        }
                    } else {
                        (receiver.Y0().c as FrameLayout).addView(loadingView)
                    }
                    // Navigation happens after the loading view is in place.
                    receiver.a1(ru.evtatia.sdk.kassa.payments.navigation.g_2.b, false)
                } else if (event is ru.evtatia.sdk.kassa.payments.paymentOptionList.b) {
                    receiver.a1(ru.evtatia.sdk.kassa.payments.navigation.p_2.b, false)
                } else if (event is ru.evtatia.sdk.kassa.payments.paymentOptionList.i_2) {
                    receiver.a1(ru.evtatia.sdk.kassa.payments.navigation.t_2(event.a), false)
                } else if (event is ru.evtatia.sdk.kassa.payments.paymentOptionList.h_2) {
                    receiver.a1(ru.evtatia.sdk.kassa.payments.navigation.s_2(event.a), false)
                } else if (event is ru.evtatia.sdk.kassa.payments.paymentOptionList.g_2) {
                    // g_2 and j_2 both call b1 with event.a and differ only in the flag, false
                    // versus true.
                    receiver.b1(event.a, false)
                } else if (event is ru.evtatia.sdk.kassa.payments.paymentOptionList.j_2) {
                    receiver.b1(event.a, true)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            10 -> {
                val error = p1 as Throwable
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.paymentOptionList.B_2
                // Case 10 uses the same index-0 swap as case 9, but with the error view j.
                val errorView = receiver.j
                val child = (receiver.Y0().c as FrameLayout).getChildAt(0)
                if (child != null) {
                    if (child !== errorView) {
                        (receiver.Y0().c as FrameLayout).removeView(child)
                        (receiver.Y0().c as FrameLayout).addView(errorView)
                    }
                } else {
                    (receiver.Y0().c as FrameLayout).addView(errorView)
                }
                val composeView = receiver.j
                // With DisposeOnViewTreeLifecycleDestroyed, the composition is disposed when the
                // view tree's lifecycle owner is destroyed, not when the view is detached.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val content = ru.evtatia.sdk.kassa.payments.paymentOptionList.w_2(receiver, error, 1)
                // Each call replaces the error view's content with a new composable that captures
                // this error. The last error received is the one rendered.
                composeView.setContent(ComposableLambdaImpl(-449981436, true, content) as @androidx.compose.runtime.Composable () -> Unit)
                return Unit
            }
            11 -> {
                // Both values are truncated to Int and added; for example 3 and 4 give 7. Int
                // overflow wraps, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
                return (this.receiver as Number).toInt() + (p1 as Number).toInt()
            }
            12 -> {
                val effect = p1 as ru.evtatia.sdk.kassa.payments.userAuth.r_2
                val receiver = this.receiver as ru.evtatia.sdk.kassa.payments.userAuth.e_2
                if (effect is ru.evtatia.sdk.kassa.payments.userAuth.p_2) {
                    val process = effect.a
                    if (process is ru.evtatia.sdk.kassa.payments.userAuth.o_2) {
                        val auth = EvtaTiaAuth
                        auth.initAnalyticsLogger(ru.evtatia.sdk.kassa.payments.userAuth.c(receiver))
                        val origin = Config.Origin.WALLET
                        val type = Config.ProcessType.LOGIN
                        // requireNotNull throws IllegalArgumentException when authCenterClientId
                        // is null, before any activity is started.
                        val authCenterClientId = requireNotNull(receiver.c.authCenterClientId)
                        val yandexClientId = receiver.d.yandexClientId
                        val host = receiver.e.a()
                        // When the host provider returns null or an empty string, a fixed default
                        // host is used instead.
                        val apiHost = if (!host.isNullOrEmpty()) host else "https://evtatia.ru"
                        // Set when the host provider supplies its own host.
                        val providedHost = receiver.e.a()
                        // hostOverridden is true exactly when the provider returned a non-empty
                        // host, so it always agrees with which branch picked apiHost above. The
                        // provider is read a second time here.
                        val hostOverridden = !providedHost.isNullOrEmpty()
                        val authText = receiver.getString(R.string.kassa_auth_text_1)
                        val authTextSecondary = receiver.getString(R.string.kassa_auth_text_2)
                        val authTextTertiary = receiver.getString(R.string.kassa_auth_text_3)
                        val contextInfo = ru.evtatia.sdk.kassa.payments.http.f_2.a(receiver.requireContext())
                        val uiModeDark = receiver.requireContext().isUiModeDark()
                        val msdkTheme = getMSDKTheme()
                        val colorScheme = ru.evtatia.sdk.guiCompose.theme.style.c(msdkTheme)
                        val themeStyle = ru.evtatia.sdk.guiCompose.theme.style.a_2(uiModeDark, colorScheme, null)
                        val offerNoEmail = receiver.getString(R.string.auth_remote_config_offer_no_email)
                        val offerHasEmail = receiver.getString(R.string.auth_remote_config_offer_has_email)
                        val remoteConfig = RemoteConfig(false, offerNoEmail, offerHasEmail)
                        // Config is built positionally, so each value's place must match the
                        // constructor. The null slots and the false flag in RemoteConfig are
                        // passed as given.
                        val config = Config(origin, authCenterClientId, null, yandexClientId, null, null, type, null, null, themeStyle, apiHost, hostOverridden, authText, authTextSecondary, authTextTertiary, contextInfo, remoteConfig)
                        val authContext = receiver.requireContext()
                        // The login intent is started with request code 1, while the n_2 branch
                        // below uses 317. Result handling can tell the two flows apart only by
                        // these codes.
                        receiver.startActivityForResult(auth.auth(authContext, config), 1)
                    } else {
                        if (process !is ru.evtatia.sdk.kassa.payments.userAuth.n_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The n_2 process starts the intent held in f.value. Any other process
                        // type throws.
                        receiver.startActivityForResult(receiver.f.value, 317)
                    }
                } else if (effect == ru.evtatia.sdk.kassa.payments.userAuth.q_2.b) {
                    // q_2.b and q_2.a publish SUCCESS and CANCEL under the same result key and
                    // extra key. The key strings must match exactly whatever listens for the
                    // result.
                    receiver.setFragmentResult(
                        "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.MONEY_AUTH_RESULT_KEY",
                        bundleOf("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.MONEY_AUTH_RESULT_EXTRA" to ru.evtatia.sdk.kassa.payments.navigation.f_2.SUCCESS)
                    )
                } else if (effect == ru.evtatia.sdk.kassa.payments.userAuth.q_2.a) {
                    receiver.setFragmentResult(
                        "ru.evtatia.sdk.kassa.payments.impl.paymentAuth.MONEY_AUTH_RESULT_KEY",
                        bundleOf("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.MONEY_AUTH_RESULT_EXTRA" to ru.evtatia.sdk.kassa.payments.navigation.f_2.CANCEL)
                    )
                } else if (effect != ru.evtatia.sdk.kassa.payments.userAuth.q_2.c) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (this.receiver as MutableLiveData<Any?>).setValue(p1)
                return Unit
            }
            14 -> {
                // Index 14 and the else branch do the same thing, so any caseIndex outside 0 to 13
                // also decrypts the given string.
                return (this.receiver as CertRepositoryImpl).decryptCerts(p1 as String)
            }
            else -> {
                return (this.receiver as CertRepositoryImpl).decryptCerts(p1 as String)
            }
        }
    }
}
