// The bank pay SDK's flow of screen states, which can't be had under this name: a plain Flow.
package event

typealias EventFlow = kotlinx.coroutines.flow.Flow<Any?>
