// Stand-in for the bank pay SDK's dispatcher handle (dispatchers), which can't be had.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherContext(val dispatcher: CoroutineDispatcher)
