/*
 * Holds an authorization string and an effect lambda for refresh-token revocation.
 */
package checkout.spay

data class RevokeRefreshTokenUseCaseParams(
    val authorization: String,
    val effect: () -> Any?
)
