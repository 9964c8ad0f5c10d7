// Stand-in for the bank's seamless-auth stand list (spay.seamlessAuth), which can't be had: the
// only stand points at no host, since the bank's sign-in service can't be reached.
package spay.seamlessAuth.core.data.model

enum class OIDCStand(val url: String) {
    LOCAL("http://localhost/oidc/");

    companion object {
        @JvmStatic
        val actualOIDCStand: OIDCStand = LOCAL
    }
}
