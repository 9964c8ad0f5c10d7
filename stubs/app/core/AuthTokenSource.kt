// Stand-in for the fingerprint SDK's auth token source, which can't be had (the SDK is not public): called members only.
package app.core

/** Gives the auth token of the fingerprint service; none is held here. */
interface AuthTokenSource
