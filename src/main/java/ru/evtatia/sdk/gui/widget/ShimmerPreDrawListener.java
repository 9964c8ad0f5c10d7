/*
 * Puts off a ShimmerLayout's shimmer animation until just before its next draw, when layout has
 * already given the view its size.
 */
package ru.evtatia.sdk.gui.widget;

import android.view.ViewTreeObserver;

public final class ShimmerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ShimmerLayout shimmerLayout;

    public ShimmerPreDrawListener(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    // Runs once: unregisters itself, then starts the shimmer
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ShimmerLayout shimmerLayout = this.shimmerLayout;
        shimmerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        shimmerLayout.startShimmerAnimation();
        // Returning true lets the pending frame draw instead of being cancelled.
        return true;
    }
}
