// A stand-in for the UI kit's shimmer placeholder layout (the kit's own view is not in the
// tree): a FrameLayout that pulses its content's alpha while loading content is shown; the
// animation starts before the first draw.
package ru.evtatia.sdk.gui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var animator: ValueAnimator? = null

    init {
        viewTreeObserver.addOnPreDrawListener(ShimmerPreDrawListener(this))
    }

    fun startShimmerAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }

    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }
}
