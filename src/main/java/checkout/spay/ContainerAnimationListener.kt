/*
 * Applies each animation frame to the container according to mode: mode 0 sets the container's
 * height directly, and the other modes pass the animator and container to outside helpers.
 */
package checkout.spay

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import ru.evtatia.sdk.kassa.payments.ui.BottomSheetFragmentTransition
import ru.evtatia.sdk.kassa.payments.ui.a

internal class ContainerAnimationListener(
    private val mode: Int,
    private val container: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val layoutParams = container.layoutParams as ViewGroup.LayoutParams
                // The animator must animate Int values, because any other value type makes this
                // cast throw ClassCastException on the first frame.
                layoutParams.height = animator.animatedValue as Int
                container.layoutParams = layoutParams
            }
            1 -> {
                a(animator, container)
            }
            else -> {
                BottomSheetFragmentTransition.a(animator, container)
            }
        }
    }

}
