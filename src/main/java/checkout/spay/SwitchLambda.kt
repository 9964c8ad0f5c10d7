package checkout.spay

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences

import okhttp3.OkHttpClient
import okhttp3.Response

/** Runs one of several merged lambda bodies, chosen by [switchId]. */
class SwitchLambda(
  val payload: Any?,
  val switchId: Int
) : Function0<Any?> {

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
        val elkErrorCode = response.headers.get("x-elk-error-code")
        return ApiError()
      }
      2 -> {
        // Throws NotInitializedError when config is null instead of returning a default.
        val config = (payload as SdkConfigHolder).config ?: throw NotInitializedError
        return config.resultViewNeeded
      }
      3 -> {
        val storage = payload as SessionStorage
        val context = storage.context
        val encryptedSharedPreferences =
          androidx.compose.animation.a_2.k(context.packageName, "session_store")
        // getOrThrow rethrows any failure held in masterKey, so the preferences never open without
        // a key.
        val keyResolver = storage.masterKey.getOrThrow()
        return EncryptedSharedPreferences.a(context, encryptedSharedPreferences, keyResolver.a)
      }
      4 -> {
        val handler = payload as SessionHandler
        val context = handler.context
        val encryptedSharedPreferences =
          androidx.compose.animation.a_2.k(context.packageName, "at_store")
        val keyResolver = handler.masterKey.getOrThrow()
        return EncryptedSharedPreferences.a(context, encryptedSharedPreferences, keyResolver.a)
      }
      5 -> {
        val viewModel = payload as PaymentViewModel
        // The flag is set before the state returns to the initialization stage.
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
        // Both fields are cleared before InputCleared is dispatched, so listeners see the empty
        // input.
        latestState.selected = null
        latestState.text = ""
        val notify = controller.notifier
        (notify as EventDispatcher).dispatch(InputCleared)
        return Unit
      }
      8 -> return payload as OkHttpClient
      9 -> {
        val value = payload as r1.w_2
        return buildList {
          add(value.a.a)
          val under = value.b_2?.a
          // The migration entry is added only when b_2 holds a value. Each map entry becomes
          // "@key:value", e.g. key x with a = 1 gives "@x:1".
          if (under != null) add("under-migration:$under")
          for ((key2, value2) in value.c.entries) add("@$key2:${value2.a}")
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
        // An empty locale list gives "UNKNOWN". Otherwise the first, most preferred locale's
        // language is used.
        return if (locales.isEmpty) "UNKNOWN" else locales[0].language
      }
      12 -> {
        val setup = payload as s1.i_2
        val descriptor = setup.d as? o1.t_2
        val strategy = if (descriptor != null) {
          (s1.e_2.b_2 as Map<*, *>).get(H1.f_2.e(descriptor.b.name).b()) as j1.m_2?
        } else {
          null
        }
        val idField = if (strategy != null) {
          val first = H1.b.j(f1.n_2.v)
          val second = H1.f_2.e(strategy.name)
          M1.i_2(first, second)
        } else {
          null
        }
        // An empty map results when the descriptor is not an o1.t_2 or no strategy matches its
        // name.
        if (idField != null) {
          return mapOf(s1.c.c to idField)
        }
        return emptyMap<Any?, Any?>()
      }
      13 -> {
        val setup = payload as s1.j_2
        val descriptor = setup.d
        // A single o1.t_2 is wrapped in a list so both kinds pass through s1.e_2.a. Other
        // descriptors give an empty map.
        val ids = when (descriptor) {
          is o1.h_2 -> s1.e_2.a(descriptor.a())
          is o1.t_2 -> s1.e_2.a(listOf(descriptor))
          else -> null
        }
        if (ids != null) {
          return mapOf(s1.c.b_2 to ids)
        }
        return emptyMap<Any?, Any?>()
      }
      14 -> {
        val scope = payload as v1.d_2
        val serializers = scope.c
        // mapNotNull drops every serializer for which d.a returns null.
        val listeners = (U0.a_2.x(serializers.j, v1.p_2.n[0]) as Map<*, *>).values
        return U0.a_2.z(
          listeners.mapNotNull { serializer ->
            (scope.b.a as u1.a_2).d.a(serializers, serializer as n1.c)
          }
        ).toTypedArray()
      }
      15 -> {
        val intent = payload as w2.c
        return y2.b(
          U0.a_2.m(
            "kotlinx.serialization.Polymorphic",
            y2.c.b,
            emptyArray<y2.f_2>(),
            r1.d_2(intent, 10)
          ),
          intent.a_3
        )
      }
      else -> {
        val descriptor = payload as y2.g_2
        return A2.Y_2.e(descriptor, descriptor.j)
      }
    }
  }
}
