/*
 * Each switchId casts payload to its own type and runs an unrelated small action. The actions
 * reset state holders, build an API error, open encrypted preferences, list Jsr305 levels, or
 * return descriptors and hashes. A payload of the wrong type fails with ClassCastException. Cases
 * that only change state return Unit.
 */
package checkout.spay

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import okhttp3.OkHttpClient
import okhttp3.Response
import spay.sdk.domain.model.response.ErrorEntity.ApiError

/** Runs one of several merged lambda bodies, chosen by [switchId]. */
class SwitchLambda(
  val payload: Any?,
  val switchId: Int
) : Function0<Any?> {

  /** payment.flow's merged lambda runs this as a task and drops the value. */
  fun run() {
    invoke()
  }

  /**
   * Any id outside 0 to 15, including negatives, falls to the final branch.
   */
  override fun invoke(): Any? {
    when (switchId) {
      0 -> {
        val pendingPayments = (payload as PendingPaymentsHolder).pendingPayments
        val orderStatus = OrderStatus()
        pendingPayments.value = orderStatus
        return Unit
      }
      1 -> {
        val response = payload as Response
        val message = response.message
        // OkHttp returns null for a missing header, so the error code can be null, while the
        // message is the HTTP status message.
        val elkErrorCode = response.headers.get("x-elk-error-code")
        return ApiError(elkErrorCode, message)
      }
      2 -> {
        // Throws NotInitializedError instead of returning null when no config is set.
        val config = (payload as SdkConfigHolder).config ?: throw NotInitializedError
        return config.resultViewNeeded
      }
      3 -> {
        val storage = payload as SessionStorage
        val context = storage.context
        // The package name is joined to session_store with no separator, e.g. com.example gives
        // com.examplesession_store; case 4 builds its name the same way with at_store.
        val encryptedSharedPreferences = context.packageName + "session_store"
        // If the master key cannot be obtained, getOrThrow throws before any preferences file is
        // opened.
        val keyResolver = storage.masterKey.getOrThrow()
        // AES256-SIV encrypts the keys deterministically, so lookups still work. AES256-GCM
        // encrypts the values.
        return EncryptedSharedPreferences.create(context, encryptedSharedPreferences, keyResolver, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
      }
      4 -> {
        val handler = payload as SessionHandler
        val context = handler.context
        val encryptedSharedPreferences = context.packageName + "at_store"
        val keyResolver = handler.masterKey.getOrThrow()
        return EncryptedSharedPreferences.create(context, encryptedSharedPreferences, keyResolver, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
      }
      5 -> {
        val viewModel = payload as PaymentViewModel
        // Sets the handled flag before publishing a new InitializationState.
        viewModel.flags.handled = true
        val initializeSdkState = viewModel.initializeSdkState
        val stage = InitializationStage
        initializeSdkState.value = InitializationState(stage)
        return Unit
      }
      6 -> {
        (payload as ProgressHolder).inProgress.value = false
        return Unit
      }
      7 -> {
        val controller = payload as InputController
        val latestState = controller.latestState
        // Empties the selection and text first, then dispatches InputCleared so listeners see the
        // cleared input.
        latestState.selected = null
        latestState.text = ""
        val notify = controller.notifier
        (notify as EventDispatcher).dispatch(InputCleared)
        return Unit
      }
      8 -> return payload as OkHttpClient
      9 -> {
        val value = payload as Jsr305Settings
        return buildList {
          // The global level comes first, then the optional migration entry, then one entry per
          // user-defined annotation in map iteration order.
          add(value.globalLevel.description)
          val under = value.migrationLevel?.description
          // The migration entry is added only when migrationLevel holds a value. Each map entry becomes
          // "@key:value", e.g. key x with a = 1 gives "@x:1".
          if (under != null) add("under-migration:$under")
          for ((key2, value2) in value.userDefinedLevelForSpecificAnnotation.entries) add("@$key2:${value2.description}")
        }
        .toTypedArray()
      }
      10 -> {
        (payload as A1.b).e = null
        return Unit
      }
      11 -> {
        val locales =
          ((payload as A1.g_2).a as Context).resources.configuration.locales
        // Returns the first locale's language, e.g. en, or UNKNOWN when no locale is configured.
        return if (locales.isEmpty) "UNKNOWN" else locales[0].language
      }
      12 -> {
        // kotlin-reflect computes this map from its protected firstArgument; its public getter
        // gives the same value.
        return (payload as JavaRetentionAnnotationDescriptor).allValueArguments
      }
      13 -> {
        // Same as case 12, for the target annotation descriptor.
        return (payload as JavaTargetAnnotationDescriptor).allValueArguments
      }
      14 -> {
        val scope = payload as v1.d_2
        val serializers = scope.c
        val listeners = (U0.a_2.x(serializers.j, v1.p_2.n[0]) as Map<*, *>).values
        return U0.a_2.z(
          listeners.mapNotNull { serializer ->
            (scope.b.a as u1.a_2).d.a(serializers, serializer as n1.c)
          }
        ).toTypedArray()
      }
      15 -> {
        return (payload as PolymorphicSerializer<*>).descriptor
      }
      else -> {
        // SerialDescriptorImpl is internal to kotlinx.serialization; hashCode() returns its _hashCode.
        return (payload as SerialDescriptor).hashCode()
      }
    }
  }
}
