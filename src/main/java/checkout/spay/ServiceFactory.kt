/*
 * Each get call builds a dependency chosen by the integer kind fixed at construction, mostly by
 * passing the held context, cast to Android Context, to a constructor. Nothing is cached here. If
 * the held context is not a Context, the cast throws ClassCastException.
 */
package checkout.spay

import android.content.Context
import dagger.internal.Preconditions
import app.core.ContextHolder
import dagger.internal.Factory
import io.appmetrica.analytics.AppMetrica
import ru.evtatia.sdk.yooprofiler.YooProfilerHelper
import services.ContextService

// Creates the dependency selected by kind from the held context.
class ServiceFactory(
    val contextHolder: ContextHolder,
    val kind: Int,
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            0 -> SessionStore(contextHolder.context as Context)
            1 -> EncryptedPrefsStore(contextHolder.context as Context)
            2 -> ContextService(contextHolder.context as Context, 3)
            3 -> SharedPrefsStorage(contextHolder.context as Context)
            4 -> {
                // The reporter is looked up with the application context, not the held context
                // itself.
                AppMetrica.getReporter(
                    (contextHolder.context as Context).applicationContext,
                    "YOUR_APPMETRICA_API_KEY"
                )
            }

            5 -> ru.evtatia.sdk.kassa.payments.errorFormatter.a_2(contextHolder.context as Context)
            else -> {
                val profiler = YooProfilerHelper.create(contextHolder.context as Context)
                // Throws if create returned null, so this branch never hands out null.
                Preconditions.checkNotNullFromProvides(profiler)
                profiler
            }
        }
    }
}
