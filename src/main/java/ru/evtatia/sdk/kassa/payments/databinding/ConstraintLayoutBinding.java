/*
 * ViewBinding around a single ConstraintLayout. getRoot returns the layout given to the
 * constructor for every variant value, so variant never changes the result.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final int variant;

    public ConstraintLayoutBinding(ConstraintLayout rootView, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
