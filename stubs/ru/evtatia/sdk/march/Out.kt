/*
 * Stand-in for the SDK's march runtime (not available): the output of one step of a feature's
 * logic, the state to hold and the sources to run next.
 */
package ru.evtatia.sdk.march

/** Suspend work run by the runtime; the action it returns (if any) is fed back into the logic. */
typealias Source<A> = suspend () -> A?

/** The logic of a feature: the current state and an action give the next [Out]. */
typealias BusinessLogic<S, A> = (S, A) -> Out<S, A>

class Out<S, A>(val sources: List<Source<A>>, val state: S) {

    constructor(state: S, build: OutBuilder<S, A>.() -> Unit = {}) :
        this(OutBuilder<S, A>(state).apply(build).sources, state)
}

class OutBuilder<S, A>(val state: S) {

    val sources: MutableList<Source<A>> = mutableListOf()

    /** Adds a source to run once this output is taken by the runtime. */
    fun input(source: Source<A>) {
        sources += source
    }
}
