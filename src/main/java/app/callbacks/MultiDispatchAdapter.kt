/*
 * Forwards callbacks from many one-method interfaces to helpers chosen by the stored target and
 * kind, so one class can serve many callers. Each override casts target, and sometimes its
 * argument, to the type that callback expects and hands both to a static helper. Where one
 * interface serves several callers, kind picks the branch, and any unlisted kind goes to the last
 * branch. A target that doesn't match the chosen branch fails with ClassCastException when the
 * callback fires, not when the adapter is built. The only shared state touched is the global
 * observer collection, which dispose changes under a lock.
 */
package app.callbacks

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.graphics.Canvas
import android.location.LocationManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.collections.CollectionHelpers
import app.ui.dispatch.SchemaClickListener
import com.canhub.cropper.CropImageActivity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import converter.ValueConverter
import functions.ResultHandler
import functions.SnapshotObserver
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.G2_2
import io.appmetrica.analytics.impl.e6
import io.appmetrica.analytics.impl.i2_2
import io.appmetrica.analytics.location.impl.u
import java.lang.reflect.Constructor
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt
import ru.evtatia.sdk.auth.api.EnumRetrofitConverterFactory
import ru.evtatia.sdk.auth.email.enter.EmailEnterFragment
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterFragment
import ru.evtatia.sdk.core_api.EnumJecksonRetrofitConverterFactory

/**
 * Invokable callback forwarder; [kind] selects which callback of [target] is invoked.
 */
class MultiDispatchAdapter(
    val target: Any,
    val kind: Int
) : EventListener.Factory,
    ActivityResultCallback<Any?>,
    ObserverHandle,
    TabLayoutMediator.TabConfigurationStrategy,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    ObjectConstructor<Any?>,
    FunctionWithThrowable<Any?, Any?>,
    ActivationBarrierCallback,
    ValueConverter<Any?, Any?> {

    /**
     * Ignores kind, so target must always be an EventListener, which is forwarded together with
     * the call.
     */
    override fun create(call: Call): EventListener =
        _UtilJvmKt.b(target as EventListener, call)

    /**
     * Also ignores kind; the helper's Boolean becomes the command's handled result.
     */
    override fun perform(
        v: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean = BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, v, arguments)

    override fun onWaitFinished() = e6.a(target as e6)

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Target is a list indexed by tab position, for example position 2 takes the third entry's
        // title; a position past the end throws IndexOutOfBoundsException.
        tab.setText(((target as List<*>)[position] as SpreadFieldEntity).title)
    }

    /**
     * Removes this observer from the global collection by building a new collection with minus and
     * storing it, rather than changing the old one in place.
     */
    override fun dispose() {
        val fn = target as SnapshotObserver
        // Holding this lock makes the read and the write of SnapshotKt.h one step, so a concurrent
        // change to the collection cannot be overwritten.
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = CollectionHelpers.minus(SnapshotKt.h, fn)
        }
    }

    /**
     * Only kind 11 takes the usage-stats branch; every other kind expects a LocationManager input.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        11 -> G2_2.b(target as i2_2, input as UsageStatsManager)
        else -> u.a(target as u, input as LocationManager)
    }

    /**
     * Kind 9 expects target to be a Constructor; any other kind expects a Class.
     */
    override fun construct(): Any? = when (kind) {
        9 -> ConstructorConstructor.s(target as Constructor<*>)
        else -> ConstructorConstructor.e(target as Class<*>)
    }

    override fun onActivityResult(input: Any?) {
        when (kind) {
            15 -> EmailEnterFragment.h1(
                target as EmailEnterFragment, input as ActivityResult
            )
            1 -> {
                val activity = target as SchemaClickListener
                val cropActivity = activity.resultListener.host as CropImageActivity
                val result = input as ActivityResult
                // Any result code other than RESULT_OK skips the uri handling and ends at the
                // cropActivity.i() call below.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Prefer the returned intent's uri, else the one prepared beforehand
                    val uri = result.data?.data ?: activity.fallbackUri
                    when {
                        // With neither a returned uri nor a fallback, this makes the same call as
                        // a non-OK result.
                        uri == null -> cropActivity.i()
                        else -> cropActivity.apply {
                            // The uri is stored before loading starts, and loading happens only
                            // when k is not null.
                            i = uri
                            k?.setImageUriAsync(uri)
                        }
                    }
                    // Returning here keeps a successful result from also reaching the
                    // cropActivity.i() call below.
                    return
                }
                cropActivity.i()
            }
            // Reads the state's current value when the result arrives, so the handler stored there
            // last gets the input.
            2 -> ((target as MutableState<*>).value as ResultHandler).invoke(input)
            else -> PhoneEnterFragment.f1(
                target as PhoneEnterFragment, input as ActivityResult
            )
        }
    }

    override fun run(canvas: Canvas) {
        when (kind) {
            // Kind 7 draws through the frame layout helper, and any other kind draws through the
            // navigation view helper.
            7 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    override fun convert(value: Any?): Any? = when (kind) {
        // Kind 14 uses the first factory's helper, and any other kind uses the Jackson factory's;
        // value must be an Enum.
        14 -> EnumRetrofitConverterFactory.a(target as EnumRetrofitConverterFactory, value as Enum<*>)
        else -> EnumJecksonRetrofitConverterFactory.a(
            target as EnumJecksonRetrofitConverterFactory,
            value as Enum<*>
        )
    }
}
