// Dagger's InstanceFactory keeps its instance private; the bank pay SDK's switching providers read
// it by name (instance): the instance, as InstanceFactory.get() gives it.
package checkout.spay

import dagger.internal.InstanceFactory

val <T> InstanceFactory<T>.instance: T get() = get()

/** The instance, under the name other switching providers read it by. */
val <T> InstanceFactory<T>.value: T get() = get()
