/*
 * ViewBinding over a LinearLayout root and its TextBodyView child. Both are fixed in the
 * constructor, and getRoot returns the LinearLayout.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class TextBodyBinding implements ViewBinding {
    public final TextBodyView bodyText;
    public final LinearLayout rootLayout;

    public TextBodyBinding(LinearLayout rootView, TextBodyView bodyText) {
        this.rootLayout = rootView;
        this.bodyText = bodyText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
