// A stand-in for the SDK's observed-state flow (flow.ObservableFlow, not in the tree): the screens
// collect their view model's state through it; it hands on each value of the source.
package flow

import kotlinx.coroutines.flow.Flow

class ObservableFlow(source: Flow<Any?>, private val kind: Int) : Flow<Any?> by source
