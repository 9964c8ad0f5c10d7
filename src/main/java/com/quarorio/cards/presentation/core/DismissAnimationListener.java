/*
 * Click handler that shrinks a zoomed ImageView back to a target rectangle and scale, then hands
 * the finish to a dismiss listener chosen by mode. Mode 0 works on any ZoomCard.Abstract. Mode 1
 * casts the card to ZoomCard.Spread, and every other mode casts it to ZoomCard.VirtualSpread; both
 * of these also fade the image's alpha to zero. Each click cancels the animator the card last
 * stored and stores the new one, so the card's animator field is shared state that keeps one
 * running dismiss animation per card.
 */
package com.quarorio.cards.presentation.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public final class DismissAnimationListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a plain card, 1 for a Spread, any other value for a
     * VirtualSpread.
     */
    public final int mode;
    public final ZoomCard.Abstract card;
    public final ImageView image;
    /**
     * Only left and top are read; they become the image's final X and Y.
     */
    public final RectF bounds;
    /**
     * Final scale for both axes; for example, 0.5 leaves the image at half its own size.
     */
    public final float scale;
    /**
     * Passed only to the dismiss listener; onClick does not touch it itself.
     */
    public final View overlay;

    public DismissAnimationListener(ZoomCard.Abstract card, ImageView imageView, RectF rectF, float f, View view, int i) {
        this.mode = i;
        this.card = card;
        this.image = imageView;
        this.bounds = rectF;
        this.scale = f;
        this.overlay = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        View overlay = this.overlay;
        float f = this.scale;
        RectF bounds = this.bounds;
        ImageView image = this.image;
        ZoomCard.Abstract card = this.card;
        switch (i) {
            case 0:
                // Cancelling the previous set first keeps two sets from driving the same image
                // properties at once.
                Animator animator = card.animator;
                if (animator != null) {
                    animator.cancel();
                }
                AnimatorSet animatorSet = new AnimatorSet();
                // Given a single value, ObjectAnimator starts from the property's current value,
                // so with bounds.left 40 and bounds.top 120 the image slides from wherever it is
                // to (40, 120).
                AnimatorSet.Builder play = animatorSet.play(ObjectAnimator.ofFloat(image, View.X, bounds.left));
                play.with(ObjectAnimator.ofFloat(image, View.Y, bounds.top));
                play.with(ObjectAnimator.ofFloat(image, View.SCALE_X, f));
                play.with(ObjectAnimator.ofFloat(image, View.SCALE_Y, f));
                animatorSet.setDuration(200L);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.addListener(new AbstractDismissLargeImageListener(overlay, image, card));
                animatorSet.start();
                // Stored so the next click on this card can cancel it.
                card.animator = animatorSet;
                return;
            case 1:
                // Mode 1 requires a ZoomCard.Spread; any other card type throws ClassCastException
                // here.
                ZoomCard.Spread spread = (ZoomCard.Spread) card;
                Animator animator2 = spread.animator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                AnimatorSet animatorSet2 = new AnimatorSet();
                AnimatorSet.Builder play2 = animatorSet2.play(ObjectAnimator.ofFloat(image, View.X, bounds.left));
                play2.with(ObjectAnimator.ofFloat(image, View.Y, bounds.top));
                play2.with(ObjectAnimator.ofFloat(image, View.SCALE_X, f));
                play2.with(ObjectAnimator.ofFloat(image, View.SCALE_Y, f));
                // Alpha runs from 1 to 0 together with the move and scale, so the image disappears
                // as it shrinks back.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(image, "alpha", 1.0f, 0.0f);
                ofFloat.setDuration(30L);
                play2.with(ofFloat);
                animatorSet2.setDuration(200L);
                animatorSet2.setInterpolator(new DecelerateInterpolator());
                animatorSet2.addListener(new SpreadDismissLargeImageListener(overlay, image, spread));
                animatorSet2.start();
                spread.animator = animatorSet2;
                return;
            default:
                // Every mode other than 0 and 1 lands here and requires a ZoomCard.VirtualSpread,
                // or the cast throws ClassCastException.
                ZoomCard.VirtualSpread virtualSpread = (ZoomCard.VirtualSpread) card;
                Animator animator3 = virtualSpread.animator;
                if (animator3 != null) {
                    animator3.cancel();
                }
                AnimatorSet animatorSet3 = new AnimatorSet();
                AnimatorSet.Builder play3 = animatorSet3.play(ObjectAnimator.ofFloat(image, View.X, bounds.left));
                play3.with(ObjectAnimator.ofFloat(image, View.Y, bounds.top));
                play3.with(ObjectAnimator.ofFloat(image, View.SCALE_X, f));
                play3.with(ObjectAnimator.ofFloat(image, View.SCALE_Y, f));
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(image, "alpha", 1.0f, 0.0f);
                ofFloat2.setDuration(30L);
                play3.with(ofFloat2);
                animatorSet3.setDuration(200L);
                animatorSet3.setInterpolator(new DecelerateInterpolator());
                animatorSet3.addListener(new VirtualSpreadDismissLargeImageListener(overlay, image, virtualSpread));
                animatorSet3.start();
                virtualSpread.animator = animatorSet3;
                return;
        }
    }
}
