/*
 * Loads the session through SessionHandler and casts it to nullable StoredSession.
 */
package checkout.spay

class CurrentValueProvider(val source: SessionHandler) {

    suspend fun fetchValue(): StoredSession? {
        return source.load() as StoredSession?
    }
}
