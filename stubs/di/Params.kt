// A stand-in for the payment SDK's DI parameter holder (di.Params), which can't be had: a provider
// of the one instance it was built with.
package di

class Params<T>(@JvmField val instance: T) : javax.inject.Provider<T> {
    override fun get(): T = instance

    /** The instance, as the SDK's providers read it. */
    val value: T get() = instance
}
