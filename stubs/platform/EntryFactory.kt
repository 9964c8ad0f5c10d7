// Stand-in for the bank pay SDK's platform entry type (platform.EntryFactory), which can't be had (the bank pay SDK is not public): called members only.
package platform

/** An entry the platform part can register. */
interface EntryFactory
