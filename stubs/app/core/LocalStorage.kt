// Stand-in for the fingerprint SDK's local storage, which can't be had (the SDK is not public): called members only.
package app.core

/** Keeps the fingerprint service's data on the device; nothing is kept here. */
class LocalStorage
