// Stand-in for the fingerprint SDK's environment, which can't be had (the SDK is not public): called
// members only. Dependencies binds it once and app.core.ProviderFactory (case 0) reads that one binding
// both as the host Context and as the AuthTokenSource, so it is both.
package app.core

import android.content.Context
import android.content.ContextWrapper

/** The host context the fingerprint service runs in; it holds no auth token. */
open class Environment(base: Context) : ContextWrapper(base), AuthTokenSource
