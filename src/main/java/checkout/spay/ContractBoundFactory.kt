/*
 * Dagger factory that builds a new object on every get() call from the repository and contract
 * providers, choosing the object's class by index.
 */
package checkout.spay

class ContractBoundFactory(
  val dataProvider: RepositoryProvider,
  contractProvider: dagger.internal.Provider<*>,
  val index: Int
) : dagger.internal.Factory<Any> {

    val contractProvider: javax.inject.Provider<*> = contractProvider

    /**
     * Index 0 gives the interactor, 1 gives the gateway, and any other value, including negatives,
     * gives the handler.
     */
    override fun get(): Any = when (index) {
        0 -> ContractBoundInteractor(
            dataProvider.get() as DataRepository,
            contractProvider.get() as SPayDataContract
        )
        1 -> ContractBoundGateway(
            dataProvider.get() as DataRepository,
            contractProvider.get() as SPayDataContract
        )
        else -> ContractBoundHandler(
            dataProvider.get() as DataRepository,
            contractProvider.get() as SPayDataContract
        )
    }
}
