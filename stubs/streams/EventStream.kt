// A stand-in for the SDK's event stream type (not in the tree): a Flow.
package streams

typealias EventStream<T> = kotlinx.coroutines.flow.Flow<T>
