/*
 * Implements SensorEventListener with empty callbacks, so readings and accuracy changes delivered
 * to it are discarded.
 */
package checkout.spay

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class NoOpSensorListener : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // no-op
    }

    override fun onAccuracyChanged(
        sensor: Sensor,
        accuracy: Int
    ) {
        // no-op
    }
}
