/*
 * Returns a persistent random UUID key, creating it and storing it in secure preferences on first
 * use.
 */
package checkout.spay

import java.util.UUID

internal class UserKeyProvider(val preferences: SecurePreferences) {

    fun getOrCreateKeyUuid(): String =
        (preferences.get("SPAY_KEY_UUID", "-1") as String).let {
            // "-1" is the default returned for a missing entry, so it triggers generation and
            // storage.
            if (it == "-1") {
                val uuid = UUID.randomUUID().toString()
                preferences.put("SPAY_KEY_UUID", uuid)
                uuid
            } else it
        }
}
