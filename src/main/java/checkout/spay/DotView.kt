/*
 * Draws a filled, anti-aliased circle of the given color, sized to a square box that fits it
 * exactly.
 */
package checkout.spay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

class DotView(context: Context, radius: Int, color: Int) : View(context) {
    var strokeWidth = 0
    var radius = 10
    val paint = Paint()
    val center: Float

    init {
        this.radius = radius
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = color
        // Fixed here while strokeWidth is still 0, so a radius of 10 gives center 10.
        center = (strokeWidth / 2 + radius).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(center, center, radius.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are ignored: a radius of 10 always measures 20 by 20 pixels.
        val desiredWidth = radius * 2 + strokeWidth
        val desiredHeight = radius * 2 + strokeWidth
        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
