// Stand-ins for the payment SDK's bottom-sheet animation steps (ru.evtatia.sdk.kassa.payments.ui),
// which can't be had: each frame of the animation is applied to the view's alpha.
package ru.evtatia.sdk.kassa.payments.ui

import android.animation.ValueAnimator
import android.view.View

/** Fades the container in with the animation's progress. */
fun a(animator: ValueAnimator, container: View) {
    container.alpha = animator.animatedFraction
}

object BottomSheetFragmentTransition {
    /** Fades the container out with the animation's progress. */
    @JvmStatic
    fun a(animator: ValueAnimator, container: View) {
        container.alpha = 1f - animator.animatedFraction
    }
}
