// A stand-in for the bank pay SDK's context-bound service (services.ContextService), which can't be
// had: it only keeps the context and its kind, as the SDK's service factory builds it.
package services

import android.content.Context

class ContextService(val context: Context, val kind: Int)
