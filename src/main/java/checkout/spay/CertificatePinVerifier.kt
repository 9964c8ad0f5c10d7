package checkout.spay

import android.net.http.X509TrustManagerExtensions
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.CertificatePinner

// Accepts only allowed hosts whose leaf matches the hostname and whose trusted chain contains a pinned key hash
class CertificatePinVerifier(
    private val allowedHosts: ArrayList<String>,
    private val sslConfig: SslConfig,
    private val pinnedHashes: ArrayList<String>,
    private val mode: Int,
) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Hosts outside allowedHosts are rejected before any certificate is hashed.
        return if (hostname !in allowedHosts || !sslConfig.getHostnameVerifier().verify(hostname, session)) {
            false
        } else {
            var hostnameVerified: Boolean = false
            // Each pin is "sha256/" plus the Base64 SHA-256 of the certificate's public key. Only the
            // chain that the trust manager builds from the leaf to a trusted root is searched, so a
            // certificate the peer merely appends can't match; an untrusted chain matches nothing.
            val trustedChain = runCatching {
                X509TrustManagerExtensions(sslConfig.getTrustManager()).checkServerTrusted(
                    session.peerCertificates.map { it as X509Certificate }.toTypedArray(), "RSA", hostname
                )
            }.getOrDefault(emptyList())
            trustedChain.find { certificate ->
                val pin = "sha256/" + with(CertificatePinner) {
                    (certificate as X509Certificate).sha256Hash()
                }.base64()
                hostnameVerified = pinnedHashes.contains(pin)
                hostnameVerified
            }
            hostnameVerified
        }
    }
}
