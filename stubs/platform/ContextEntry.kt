// Stand-in for the bank pay SDK's platform context entry (platform.ContextEntry), which can't be had (the bank pay SDK is not public): called members only.
package platform

/** The entry that gives the context. */
class ContextEntry(val module: ContextModule) : EntryFactory
