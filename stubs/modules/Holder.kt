// Stand-in for the bank pay SDK's DI module holder (modules.Holder), which can't be had (the bank pay SDK is not public): called members only.
package modules

/** A module the SDK's components are built with; it holds nothing. */
class Holder
