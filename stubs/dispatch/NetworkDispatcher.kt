// A stand-in for the bank pay SDK's network dispatcher (not in the tree; the SDK can't be had):
// app.core.DispatchReceiver posts airplane-mode (10) and connectivity (9) messages to its handler.
package dispatch

import android.os.Handler

class NetworkDispatcher(val handler: Handler)
