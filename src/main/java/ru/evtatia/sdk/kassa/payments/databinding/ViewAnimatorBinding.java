/*
 * ViewBinding whose root is a ViewAnimator and which also holds a ComposeView. getRoot returns the
 * animator whichever of its four branches variant selects.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ViewAnimatorBinding implements ViewBinding {
    public final ViewAnimator animator;
    /**
     * Only stored and exposed to callers; getRoot never returns this view.
     */
    public final ComposeView composeView;
    public final int variant;

    public ViewAnimatorBinding(ViewAnimator rootView, ComposeView composeView, int variant) {
        this.variant = variant;
        this.animator = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.animator;
            case 1:
                return this.animator;
            case 2:
                return this.animator;
            default:
                return this.animator;
        }
    }
}
