// A stand-in for the bank pay SDK's dispatcher holder (not in the tree): the source of the
// values it dispatches; none, since the SDK's network side can't be had.
package dispatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

open class DispatcherHolder {
    open val source: Flow<Any?> = emptyFlow()
}
