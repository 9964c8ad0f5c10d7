package com.quarorio.cards.presentation.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

interface ZoomCard {
    abstract class Abstract : ZoomCard {
        /**
         * Holds the running zoom set, or null once it ends or is cancelled. Starting a new zoom
         * cancels it first.
         */
        @JvmField var animator: AnimatorSet? = null

        fun animateZoomToLargeImage(
            expandedImage: ImageView, startBounds: RectF, finalBounds: RectF,
            startScaleFinal: Float,
        ) {

            // Set the pivot point for SCALE_X and SCALE_Y transformations
            // to the top-left corner of the zoomed-in view (the default
            // is the center of the view).
            expandedImage.visibility = View.VISIBLE
            expandedImage.pivotX = 0f
            expandedImage.pivotY = 0f

            // Construct and run the parallel animation of the four translation and
            // scale properties: X, Y, SCALE_X, and SCALE_Y.
            animator = AnimatorSet().apply {
                // X and Y move the top-left corner. With the pivot at 0,0, scaling leaves that
                // corner fixed, so the image ends exactly on finalBounds at scale 1.
                play(ObjectAnimator.ofFloat(expandedImage, View.X, startBounds.left, finalBounds.left)).apply {
                    with(ObjectAnimator.ofFloat(expandedImage, View.Y, startBounds.top, finalBounds.top))
                    with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, startScaleFinal, 1f))
                    with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, startScaleFinal, 1f))
                }
                duration = 200
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {

                    // Android also calls onAnimationEnd after onAnimationCancel, so the reference
                    // is cleared on either path.
                    override fun onAnimationEnd(animation: Animator) {
                        animator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animator = null
                    }
                })
                start()
            }
        }
    }

    /**
     * Uses only the shared zoom-in from Abstract.
     */
    class Spread(val scale: Float = 0.25f) : Abstract()

    class VirtualSpread(private val scale: Float = 0.25f) : Abstract() {

        fun animateZoomFromView(parentLayout: ConstraintLayout, expandedImage: ImageView, view: View, @DrawableRes imageResId: Int) {
            // Cancel comes first so the old set's listener clears the reference before the new set
            // is stored, not after.
            animator?.cancel()
            expandedImage.setImageResource(imageResId)
            val startBoundsInt = Rect()
            val finalBoundsInt = Rect()
            val globalOffset = Point()

            view.getGlobalVisibleRect(startBoundsInt)
            parentLayout.getGlobalVisibleRect(finalBoundsInt, globalOffset)
            // Both rects become relative to parentLayout, which is the space where View.X and
            // View.Y of its children are measured.
            startBoundsInt.offset(-globalOffset.x, -globalOffset.y)
            finalBoundsInt.offset(-globalOffset.x, -globalOffset.y)

            val startBounds = RectF(startBoundsInt)
            val finalBounds = RectF(finalBoundsInt)

            val startScale: Float
            // An empty thumbnail rect gives NaN or Infinity here instead of throwing. NaN compares
            // false, so the height branch runs.
            val preferredAspectRatio = finalBounds.width() / finalBounds.height() // Предпочтительное соотношение сторон
            val originalAspectRatio = startBounds.width() / startBounds.height() // Исходное соотношение сторон
            // Only the matching side of startBounds is resized, centred on the thumbnail. Example:
            // parent 1000x2000 (0.5) and thumbnail 200x300 (0.67) give a new height of 2000*0.25 =
            // 500, so top and bottom each move out by 100.
            if (preferredAspectRatio > originalAspectRatio) {
                // Расширение по ширине
                val newWidth = (finalBounds.width() * scale) // Новая ширина

                val widthDiff = (newWidth - startBounds.width()) / 2
                // Both sides move by the same truncated whole number, which keeps the rect
                // centred. A negative diff shrinks it.
                startBounds.left -= widthDiff.toInt().toFloat()
                startBounds.right += widthDiff.toInt()
            } else {
                // Расширение по высоте
                val newHeight = (finalBounds.height() * scale) // Новая высота
                val heightDiff = (newHeight - startBounds.height()) / 2

                startBounds.top -= heightDiff.toInt().toFloat()
                startBounds.bottom += heightDiff.toInt()
            }

            startScale = scale
            // Hide the thumbnail and show the zoomed-in view. When the animation
            // begins, it will position the zoomed-in view in the place of the
            // thumbnail.
            view.alpha = 0f

            animateZoomToLargeImage(expandedImage, startBounds, finalBounds, startScale)

            // Upon clicking the zoomed-in image, it should zoom back down
            // to the original bounds and show the thumbnail instead of
            // the expanded image.
            expandedImage.setOnClickListener {
                // Single-value animators start from the current values, so a click during the
                // zoom-in reverses from wherever the image is at that moment.
                animator?.cancel()

                animator = AnimatorSet().apply {
                    play(ObjectAnimator.ofFloat(expandedImage, View.X, startBounds.left)).apply {
                        with(ObjectAnimator.ofFloat(expandedImage, View.Y, startBounds.top))
                        with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, startScale))
                        with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, startScale))
                    }
                    duration = 200
                    interpolator = DecelerateInterpolator()
                    addListener(VirtualSpreadDismissLargeImageListener(view, expandedImage, this@VirtualSpread))
                    start()
                }
            }
        }
    }

    class Database : Abstract()
}
