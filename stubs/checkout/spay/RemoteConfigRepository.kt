// Stand-in for the bank pay SDK's remote config repository, which can't be had (the SDK is not public): called members only.
package checkout.spay

/** The remote config, read through [api] and kept in [preferences]. */
class RemoteConfigRepository(val api: ConfigService, val preferences: SecurePreferences)
