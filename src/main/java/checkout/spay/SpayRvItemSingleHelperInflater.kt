/*
 * Inflates the single-helper list item detached, attaches it only when asked, and checks its
 * required children in a fixed order: icon, title, subtitle, logo. A shared INFLATER instance
 * serves callers.
 */
package checkout.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import spay.sdk.view.CardLogoCompositeView

class SpayRvItemSingleHelperInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SpayRvItemSingleHelperBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): SpayRvItemSingleHelperBinding {
    val view = p1.inflate(R.layout.spay_rv_item_single_helper, p2, false)
    if (p3) {
      // Attaching needs a parent: p3 true with a null p2 throws.
      p2!!.addView(view)
    }
    // Id of the first required child view that is missing
    var missingId = R.id.spay_helper_icon
    val imageView: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.spay_helper_icon)
    if (imageView != null) {
      missingId = R.id.spay_helper_title
      val titleView: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.spay_helper_title)
      if (titleView != null) {
        missingId = R.id.spay_helper_subtitle
        val subtitleView: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.spay_helper_subtitle)
        if (subtitleView != null) {
          // The root must be a ConstraintLayout, otherwise the cast throws.
          val layout = view as ConstraintLayout
          missingId = R.id.spay_helper_logo
          val logoView: CardLogoCompositeView? = ViewBindings.findChildViewById(view, R.id.spay_helper_logo)
          if (logoView != null) {
            return SpayRvItemSingleHelperBinding(layout, imageView, titleView, subtitleView, layout)
          }
        }
      }
    }
    // Reports the first lookup that failed, e.g. a missing subtitle names spay_helper_subtitle
    // even though icon and title were found.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {
    /**
     * The inflater holds no state, so one instance can be shared.
     */
    val INFLATER: SpayRvItemSingleHelperInflater = SpayRvItemSingleHelperInflater()
  }
}
