@file:JvmName("AnimationUtilsKt")

package com.quarorio.cards.presentation.core

import android.animation.Animator
import android.animation.ValueAnimator

/** Passes the animated "prop" value on every frame and calls [onEnd] once the animation ends. */
public inline fun ValueAnimator.changeValue(
    crossinline onChange: (Int) -> Unit,
    crossinline onEnd: () -> Unit,
): ValueAnimator = apply {
    // Needs an Int holder named "prop" on the animator, otherwise the cast throws.
    addUpdateListener { onChange(getAnimatedValue("prop") as Int) }
    // onEnd also runs after cancel(), because Android calls onAnimationEnd after
    // onAnimationCancel.
    addListener(object : AnimListenerImpl() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    })
}

/** Passes the animated "prop" value on every frame. */
public inline fun ValueAnimator.changeValue(
    crossinline onChange: (Int) -> Unit,
): ValueAnimator = apply {
    addUpdateListener { onChange(getAnimatedValue("prop") as Int) }
}
