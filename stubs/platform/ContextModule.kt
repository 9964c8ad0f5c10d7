// Stand-in for the bank pay SDK's platform context module, which can't be had (the bank pay SDK is not public): called members only.
package platform

import android.content.Context

/** Gives the context the platform part was built with. */
class ContextModule(val contextProvider: javax.inject.Provider<Context>)
