// Stand-in for the bank pay SDK's platform component host (platform.ComponentHost), which can't be had (the bank pay SDK is not public): called members only.
package platform

/** The platform entries, by their class. */
class ComponentHost(val components: Map<Class<*>, Any?>)
