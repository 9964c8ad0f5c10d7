// Stand-in for the bank pay SDK's session manager, which can't be had (the bank pay SDK is not public): called members only.
package checkout.spay

import android.content.Context

/** Keeps the session in the session store. */
class SessionManager(val context: Context, val sessionStore: SessionStore)
