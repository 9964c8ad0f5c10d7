/*
 * Offers three shared instances that act as no-argument functions. The first two create a new
 * `ReentrantReadWriteLock` on each call, and the third creates a new `NoOpSensorListener`.
 */
package checkout.spay

import java.util.concurrent.locks.ReentrantReadWriteLock

internal class LockFactory private constructor(private val ordinal: Int) : () -> Any {

    override fun invoke(): Any {
        return when (ordinal) {
            0 -> ReentrantReadWriteLock()
            1 -> ReentrantReadWriteLock()
            else -> NoOpSensorListener()
        }
    }

    companion object {
        val readWriteLock = LockFactory(0)
        val secondReadWriteLock = LockFactory(1)
        val sensorListener = LockFactory(2)
    }
}
