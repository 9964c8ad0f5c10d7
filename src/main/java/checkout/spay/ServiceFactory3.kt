/*
 * Builds a dependency on each get() call, picking the recipe by the kind fixed at construction and
 * casting params.value and provider.get() to whatever that recipe needs. Kind 0 makes an image
 * loader, and kind 1 wires an SDK component and returns a client on the application context. Kinds
 * 2 and 3 wrap a context with a store or handler, kind 4 derives a device password first, and
 * every other kind builds from test host parameters. The password in PasswordHolder is the only
 * state kept between calls.
 */
package checkout.spay

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.provider.Settings
import android.util.Base64
import coil.decode.SvgDecoder.Factory as DecoderFactory
import di.SdkComponent
import coil.ComponentRegistry
import coil.ImageLoader.Builder as LoaderBuilder
import modules.Holder
import okhttp3.OkHttpClient
import platform.ComponentHost
import platform.ContextEntry
import platform.EntryFactory
import platform.FactoryEntry
import platform.FactoryMap
import platform.PlatformClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import security.PasswordHolder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections

private typealias Dependency = javax.inject.Provider<*>
private typealias Factory = dagger.internal.Factory<*>
private typealias Params = di.Params<*>
private typealias Provider = dagger.internal.Factory<Any?>

class ServiceFactory3(val params: Params, val provider: Dependency, val kind: Int) :
    Provider {

    // Always uses kind 5, which falls to the else branch, so params must hold TestParameters and
    // provider must give a ConfigProvider.
    constructor(holder: Holder, params: Params, provider: Dependency) : this(params, provider, 5)

    // A value of the wrong type for the chosen kind fails with ClassCastException at the cast, not
    // later when the object is used.
    override fun get(): Any? = when (kind) {
        0 -> {
            val context = params.value as Context
            val client = provider.get() as OkHttpClient
            val builder = LoaderBuilder(context)
            @Suppress("UNCHECKED_CAST")
            builder.callFactory(SwitchLambda(client, 8) as () -> okhttp3.Call.Factory)
            val interceptors = ArrayList<Any>()
            val mappers = ArrayList<Any>()
            val keyers = ArrayList<Any>()
            val fetchers = ArrayList<Any>()
            val decoders = ArrayList<Any>()
            // The interceptor list stays empty, so the SVG decoder factory is the only component
            // registered with the loader.
            decoders.add(DecoderFactory())
            builder.components(ComponentRegistry.Builder().apply {
                interceptors.forEach { add(it as coil.intercept.Interceptor) }
                decoders.forEach { add(it as coil.decode.Decoder.Factory) }
            }.build())
            builder.build()
        }
        1 -> {
            val context = params.value as Context
            provider.get() as OkHttpClient
            val component = SdkComponent(context, SdkStateModule(), com.google.android.material.drawable.a_2(24))
            val host = component.host as ComponentHost
            val factoryMap = (host.components.get(FactoryEntry::class.java) as FactoryEntry).mapProvider.get() as FactoryMap
            val map = Collections.singletonMap(
                ContextEntry::class.java,
                (component.entryProvider as Factory).get() as EntryFactory
            )
            // putAll replaces any binding already held for ContextEntry with this component's
            // entry factory.
            factoryMap.bindings.putAll(map)
            val appContext =
                (host.components.get(ContextEntry::class.java) as ContextEntry).module.contextProvider.get() as Context?
            checkNotNull(appContext) { "Cannot return null from a non-@Nullable component method" }
            // An Activity or other non-Application context is swapped for its application context
            // before the client is built.
            val resolvedContext = if (appContext !is Application) appContext!!.applicationContext else appContext
            PlatformClient(resolvedContext, 1)
        }
        2 -> SessionManager(params.value as Context, provider.get() as SessionStore)
        3 -> FeatureStore(params.value as Context, provider.get() as FeaturesHandler)
        4 -> {
            val context = params.value as Context
            val errorReporter = provider.get() as ru.evtatia.sdk.kassa.payments.metrics.r_2
            // Computed only on the first kind-4 call in the process; later calls reuse the cached
            // value.
            if (PasswordHolder.password == null) {
                // Derived once from the device id and a hash of the app's signing certificates
                val androidId: String = Settings.Secure.getString(context.contentResolver, "android_id")
                val signatures: Array<Signature> =
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
                        ?: emptyArray()
                val signatureBytes = signatures.map { it.toByteArray() }
                // An app with no signatures makes check throw IllegalStateException.
                check(signatureBytes.isNotEmpty())
                // Concatenates every certificate in order into one buffer sized to their total, so
                // certificates of 700 and 500 bytes give one 1200-byte array.
                val sig = signatureBytes.fold(ByteBuffer.allocate(signatureBytes.sumOf { it.size })) { resultByteBuffer, bytesArray ->
                    resultByteBuffer.put(bytesArray)
                }.array()
                val digest = MessageDigest.getInstance("SHA-256").digest(sig)
                // Flag 0 is Base64.DEFAULT, which adds a trailing newline, so that newline becomes
                // part of the text hashed below.
                val sigBase64 = if (digest.isEmpty()) "unknown" else Base64.encodeToString(digest, 0) ?: "unknown"
                val stringBuilder = StringBuilder(androidId)
                // The hashed text is the device id, a colon, and then that Base64 digest.
                if (sigBase64.isNotEmpty()) {
                    stringBuilder.append(':')
                    stringBuilder.append(sigBase64)
                }
                val bytes = stringBuilder.toString().toByteArray(Charsets.UTF_8)
                val result = MessageDigest.getInstance("SHA-256").digest(bytes)
                // NO_WRAP encodes the 32-byte digest as exactly 44 characters with no newline.
                PasswordHolder.password = Base64.encodeToString(result, Base64.NO_WRAP)
            }
            val password = PasswordHolder.password
                ?: throw UninitializedPropertyAccessException("lateinit property password has not been initialized")
            ru.evtatia.sdk.kassa.payments.secure.a_2(context, password, errorReporter)
        }
        else -> {
            val testParameters = params.value as TestParameters
            val configRepository = provider.get() as ru.evtatia.sdk.kassa.payments.config.ConfigProvider
            val hostParameters: HostParameters = testParameters.hostParameters
            ru.evtatia.sdk.kassa.payments.http.a_2(configRepository, hostParameters)
        }
    }
}
