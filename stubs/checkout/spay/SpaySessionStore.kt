// A stand-in for the bank pay SDK's session store (checkout.spay), which can't be had: it keeps
// the id of the current session while the process lives.
package checkout.spay

import android.content.Context

class SessionStore(val context: Context) {
    var sessionId: String? = null
}
