/*
 * Binds the payment details layout. bind looks up five child views by id under the given root, and
 * the constructor keeps them in public final fields together with the root as a ConstraintLayout.
 * getRoot returns that root.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import checkout.spay.ProfileBinding;

import ru.evtatia.sdk.auth.R;

public final class PaymentDetailsBinding implements ViewBinding {
    public final ImageView badge;
    public final ConstraintLayout rootLayout;
    public final ProfileBinding dividerBinding;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView titleText;

    public PaymentDetailsBinding(ConstraintLayout rootView, ProfileBinding dividerBinding, ImageView image, ImageView badge, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootView;
        this.dividerBinding = dividerBinding;
        this.image = image;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static PaymentDetailsBinding bind(View rootView) {
        // i always holds the id currently being looked up, so the error at the end can name the
        // first view that was missing; the lookups stop at the first null.
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            // The divider view is not stored as a plain view; it is passed with the int 1 into a
            // ProfileBinding.
            ProfileBinding dividerBinding = new ProfileBinding(1, divider);
            // Unlike the other ids, this one is read from a different package's R class.
            i = com.karumi.dexter.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, com.karumi.dexter.R.id.image);
            if (imageView != null) {
                i = R.id.payment_details_badge;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.payment_details_badge);
                if (imageView2 != null) {
                    i = R.id.payment_details_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_details_title);
                    if (textView != null) {
                        i = R.id.payment_details_subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_details_subtitle);
                        if (textView2 != null) {
                            // The cast throws ClassCastException if rootView is not a
                            // ConstraintLayout, even when all five children were found.
                            return new PaymentDetailsBinding((ConstraintLayout) rootView, dividerBinding, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. If the divider and image exist but the badge
        // does not, for example, i is R.id.payment_details_badge and the message ends with that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
