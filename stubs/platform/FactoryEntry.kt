// Stand-in for the bank pay SDK's platform factory entry (platform.FactoryEntry), which can't be had (the bank pay SDK is not public): called members only.
package platform

/** Gives the map the platform entries are registered in. */
class FactoryEntry(val mapProvider: javax.inject.Provider<FactoryMap>)
