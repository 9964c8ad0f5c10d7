/*
 * Stand-in for the SDK's march runtime (not available): the handles a feature's logic gets from
 * its runtime.
 */
package ru.evtatia.sdk.march

/**
 * [showState] publishes a state and [showEffect] an effect; both then wait, as [source] does
 * alone, until the screen's next action moves the feature on (they give no action themselves).
 */
class RuntimeViewModelScope<S, A, E>(
    val showState: suspend (S) -> A,
    val showEffect: suspend (E) -> A,
    val source: suspend () -> A,
)
