package androidx.graphics.shapes

import kotlin.math.absoluteValue

/**
 * Measures how far the angle of the point on [a] at a given `t`, taken around the center held
 * by [b], lies from the target [d] once [c] is subtracted and the result is wrapped into the
 * positive range.
 */
class a_2(
    @JvmField val a: Cubic,
    @JvmField val b: AngleMeasurer,
    @JvmField val c: Float,
    @JvmField val d: Float,
) : FindMinimumFunction {
    /**
     * Returns a non-negative distance, so a minimum search over t is driven toward the point whose
     * wrapped angle is closest to d.
     */
    override fun a(t: Float): Float {
        val position = a.c(t)
        val diffAngle = androidx.graphics.shapes.a(
            androidx.graphics.shapes.d(position) - b.a,
            e(position) - b.b
        ) - c
        // Angle wrapping happens after c is subtracted, so the offset cannot push the value
        // outside the range d is compared in.
        val diffAngleModTwoPi = androidx.graphics.shapes.d(diffAngle, androidx.graphics.shapes.c)
        return (diffAngleModTwoPi - d).absoluteValue
    }
}
