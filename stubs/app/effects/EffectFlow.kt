// A stand-in for the SDK's one-off event flow (not in the tree): a MutableSharedFlow.
package app.effects

typealias EffectFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
