/*
 * Builds TLS settings once, at construction, from platform defaults: the default X509 trust
 * manager, a TLS context using only that manager, and the default hostname verifier; each getter
 * returns the same instance every time.
 */
package checkout.spay

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class SslTrustConfig : SslConfig {

    private val trustManager: X509TrustManager
    private val sslContext: SSLContext
    private val hostnameVerifier: HostnameVerifier

    init {
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        keyStore.load(null, null)

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws if the factory gives no X509TrustManager.
        trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val trustManagers = arrayOf<TrustManager>(trustManager)

        sslContext = SSLContext.getInstance("TLS")
        // No key managers means no client certificate is offered; a null random source leaves the
        // default.
        sslContext.init(null, trustManagers, null)
        hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    }

    override fun getTrustManager(): X509TrustManager = trustManager

    override fun getSslContext(): SSLContext = sslContext

    override fun getHostnameVerifier(): HostnameVerifier = hostnameVerifier
}
