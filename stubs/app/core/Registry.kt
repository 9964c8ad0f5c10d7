// Stand-in for the fingerprint SDK's provider registry, which can't be had (the SDK is not public): called members only.
package app.core

/** The fingerprint service's providers, by key. */
class Registry(val providers: Map<*, *>?)
