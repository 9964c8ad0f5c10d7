// Stand-in for the certificate pinning SDK's certificate store (ru.evtatia.sdk.yoopinning), which
// can't be had: its encrypted certificates can't be read, so none is given.
package ru.evtatia.sdk.yoopinning

class CertRepositoryImpl {
    fun decryptCerts(encrypted: String): List<String> = emptyList()
}
