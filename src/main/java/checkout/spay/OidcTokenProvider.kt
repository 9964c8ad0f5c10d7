/*
 * Builds an OIDC URL by exchanging the auth code for a token with the current session, returning
 * null when there is no session or no token.
 */
package checkout.spay

import spay.seamlessAuth.core.data.model.OIDCStand

internal class OidcTokenProvider(
    private val sessionSource: SessionHandler,
    private val tokenExchanger: TokenExchanger
) {
    suspend fun fetchOidcUrl(tokenId: String, authCode: String): OidcUrlResult? {
        val session = sessionSource.currentSession() ?: return null

        // Arguments go in as session, authCode, tokenId, not in this method's parameter order.
        val exchangeResult = tokenExchanger.exchange(session, authCode, tokenId)

        exchangeResult?.token?.let { token ->
            val url = "${UrlFormat.normalize(OIDCStand.actualOIDCStand.url)}?token=$token"
            return OidcUrlResult(
                oidcUrl = url,
                clientId = session.clientId,
                state = session.state
            )
        }
        return null
    }
}
