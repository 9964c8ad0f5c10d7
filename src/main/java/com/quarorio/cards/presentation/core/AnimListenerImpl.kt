/*
 * No-op Animator listener base. Subclasses can override only onAnimationEnd, because the other
 * three callbacks are final and empty.
 */
package com.quarorio.cards.presentation.core

import android.animation.Animator

open class AnimListenerImpl : Animator.AnimatorListener {
    final override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    final override fun onAnimationCancel(animation: Animator) {}
    final override fun onAnimationRepeat(animation: Animator) {}
}
