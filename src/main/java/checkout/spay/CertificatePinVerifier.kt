package checkout.spay

import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.CertificatePinner

// Accepts only allowed hosts whose certificate chain contains a pinned key hash
class CertificatePinVerifier(
    private val allowedHosts: ArrayList<String>,
    sslConfig: SslConfig,
    private val pinnedHashes: ArrayList<String>,
    private val mode: Int,
) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Hosts outside allowedHosts are rejected before any certificate is hashed.
        return if (hostname !in allowedHosts) {
            false
        } else {
            var hostnameVerified: Boolean = false
            // Each pin is "sha256/" plus the Base64 SHA-256 of the certificate's public key. find
            // stops at the first match, so any matching certificate in the chain accepts the host.
            session.peerCertificates.find { certificate ->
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
