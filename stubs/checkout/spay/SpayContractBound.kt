// Stand-ins for the bank pay SDK's contract-bound parts (checkout.spay), which can't be had: the
// data repository, its provider, and the interactor, gateway and handler built on it. Billing is
// not rebuilt: they hold what they are built from and do nothing more.
package checkout.spay

/** The SDK's data repository. */
interface DataRepository

/** Hands out the data repository. */
interface RepositoryProvider : javax.inject.Provider<Any?>

/** Works on the payment data through the repository. */
class ContractBoundInteractor(val repository: DataRepository, val contract: SPayDataContract)

/** Reaches the repository for the payment data. */
class ContractBoundGateway(val repository: DataRepository, val contract: SPayDataContract)

/** Handles the payment data through the repository. */
class ContractBoundHandler(val repository: DataRepository, val contract: SPayDataContract)
