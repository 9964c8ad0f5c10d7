// Stand-in for the bank pay SDK class checkout.spay.SdkEntryHandler (the handler of the SDK's entry; billing is not rebuilt), which can't be had: only what
// its switching providers use.
package checkout.spay

class SdkEntryHandler(
    val store: SdkStore,
    val sessionManager: SdkSessionManager,
    val reducer: PermissionType,
    val dataContract: SPayDataContract,
    val featuresHandler: FeaturesHandler,
    val configRepository: SPaySdkConfigRepository,
)
