// Stand-in for the bank pay SDK's error mapper module, which can't be had (the SDK is not public): called members only.
package checkout.spay

/** The module that the error mapper is provided from; it holds nothing. */
class ErrorMapperModule
