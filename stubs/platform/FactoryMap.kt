// Stand-in for the bank pay SDK's platform binding map (platform.FactoryMap), which can't be had (the bank pay SDK is not public): called members only.
package platform

/** The platform entries, by their class; entries registered here reach the host. */
class FactoryMap {
    val bindings: MutableMap<Class<*>, Any?> = HashMap()
}
