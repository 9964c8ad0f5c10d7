// Stand-in for the bank pay SDK's platform client (platform.PlatformClient), which can't be had (the bank pay SDK is not public): called members only.
package platform

import android.content.Context

/** The platform services client over the application context; it calls no service. */
class PlatformClient(val context: Context, val mode: Int)
