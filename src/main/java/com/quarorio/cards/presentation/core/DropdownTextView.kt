/*
 * Builds a collapsible block: a clickable header with a title and an arrow sits above a content
 * text, styled once from XML attributes in init. Expanding measures the content at the view's
 * width and sets or animates this layout's own height to header plus content. Collapsing returns
 * it to the header height, with arrow rotation, background and title color following. The expanded
 * flag is the shared state: expand and collapse check it first and set it last, and it is saved
 * and restored through a Bundle.
 */
package com.quarorio.cards.presentation.core

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quarorio.cards.R

public class    DropdownTextView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Header row; its height is the whole view's collapsed height and part of the expanded one.
     */
    private lateinit var panelView: View
    public lateinit var contentTextView: TextView
        private set
    public lateinit var titleTextView: TextView
        private set
    private lateinit var arrowView: View
    private var titleText: String? = null
    private var contentText: String? = null

    /**
     * Plain field with no setter logic: changing it directly leaves height, arrow and colors as
     * they are until toggle or refreshExpanded runs.
     */
    var expanded: Boolean = false

    /**
     * Milliseconds, 300 unless the attribute sets it; shared by the height animator and the arrow
     * rotation.
     */
    private var animationDuration: Int = -1
    /**
     * -1 marks an unset resource id. After init, the size, font and background ids may still be -1
     * and skip their setters, while the arrow and padding ids always fall back to defaults.
     */
    private var titleTextSizeRes: Int = -1
    private var titleFontRes: Int = -1
    /**
     * Null means the attribute was absent, so the text view keeps the color from the inflated
     * layout.
     */
    private var titleColor: Int? = null
    private var expandedTitleColor: Int? = null
    private var contentTextSizeRes: Int = -1
    private var contentFontRes: Int = -1
    private var contentColor: Int? = null
    private var collapsedBackgroundRes: Int = -1
    private var expandedBackgroundRes: Int = -1
    private var linkColor: Int? = null
    private var arrowDrawableRes: Int = -1
    private var panelPaddingRes: Int = -1
    private var contentPaddingRes: Int = -1

    init {
        // Layout previews skip all attribute reading and inflation, leaving every lateinit view
        // unset.
        if (isInEditMode.not()) {
            val styledAttributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.attributeIds, 0, 0)
            // A single TypedValue is reused by every getValue call, so each result is consumed
            // before the next read overwrites it.
            val typedValue = TypedValue()
            styledAttributes.getValue(R.styleable.attributeIds_dtv_title_text, typedValue)
            // A literal string is used as is and a string reference is resolved; any other value
            // type leaves titleText null.
            titleText = when (typedValue.type) {
                TypedValue.TYPE_STRING -> typedValue.string as String?
                TypedValue.TYPE_REFERENCE -> resources.getString(typedValue.resourceId)
                else -> null
            }
            val hasTitleColor =
                styledAttributes.getValue(R.styleable.attributeIds_dtv_title_color, typedValue)
            // A color reference is resolved through the context. Any other given type is taken as
            // the raw data int, and an absent attribute leaves the color null.
            titleColor = if (!hasTitleColor) null else if (typedValue.type == TypedValue.TYPE_REFERENCE) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
            // Resolved like titleColor; when it stays null, setTitleTextState keeps titleColor for
            // the expanded state too.
            val hasExpandedTitleColor = styledAttributes.getValue(
                R.styleable.attributeIds_dtv_title_color_expanded,
                typedValue
            )
            expandedTitleColor = if (!hasExpandedTitleColor) null else if (typedValue.type == TypedValue.TYPE_REFERENCE) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
            titleTextSizeRes =
                styledAttributes.getResourceId(R.styleable.attributeIds_dtv_title_text_size, -1)

            titleFontRes =
                styledAttributes.getResourceId(R.styleable.attributeIds_dtv_title_font_family, -1)
            styledAttributes.getValue(R.styleable.attributeIds_dtv_content_text, typedValue)
            contentText = when (typedValue.type) {
                TypedValue.TYPE_STRING -> typedValue.string as String?
                TypedValue.TYPE_REFERENCE -> resources.getString(typedValue.resourceId)
                else -> null
            }
            val hasContentColor =
                styledAttributes.getValue(R.styleable.attributeIds_dtv_content_color, typedValue)
            contentColor = if (!hasContentColor) null else if (typedValue.type == TypedValue.TYPE_REFERENCE) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }

            val hasLinkColor =
                styledAttributes.getValue(R.styleable.attributeIds_dtv_link_color, typedValue)
            linkColor = if (!hasLinkColor) null else if (typedValue.type == TypedValue.TYPE_REFERENCE) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
            styledAttributes.getValue(
                R.styleable.attributeIds_dtv_background_color_expanded,
                typedValue
            )

            contentTextSizeRes =
                styledAttributes.getResourceId(R.styleable.attributeIds_dtv_content_text_size, -1)
            contentFontRes =
                styledAttributes.getResourceId(R.styleable.attributeIds_dtv_content_font_family, -1)

            // Either id may be -1; setBackgroundState then decides which of the two, if any, is
            // applied.
            collapsedBackgroundRes =
                styledAttributes.getResourceId(R.styleable.attributeIds_dtv_collapsed_background, -1)
            expandedBackgroundRes =
                styledAttributes.getResourceId(R.styleable.attributeIds_dtv_expanded_background, -1)

            panelPaddingRes = styledAttributes.getResourceId(
                R.styleable.attributeIds_dtv_panel_padding,
                R.dimen.dtv_default_value_padding
            )
            contentPaddingRes = styledAttributes.getResourceId(
                R.styleable.attributeIds_dtv_content_padding,
                R.dimen.dtv_default_value_padding_content
            )

            arrowDrawableRes = styledAttributes.getResourceId(
                R.styleable.attributeIds_dtv_arrow,
                R.drawable.selector_dtv_arrow
            )

            animationDuration =
                styledAttributes.getInteger(R.styleable.attributeIds_dtv_animation_duration, 300)
            // Recycled after the last attribute read; any new read has to come before this line.
            styledAttributes.recycle()

            // Inflating with this view as root attaches the layout's children here. The !! lookups
            // fail at construction if the layout lacks any of the four ids.
            inflate(context, R.layout.dropdown_text_view, this)
            panelView = findViewById<View>(R.id.panel_view)!!
            titleTextView = findViewById<TextView>(R.id.title_text_view)!!
            contentTextView = findViewById<TextView>(R.id.content_text_view)!!
            arrowView = findViewById<View>(R.id.arrow_view)!!
            // A header tap collapses with animation when open and expands with animation when
            // closed.
            panelView.setOnClickListener { if (expanded) collapse() else expand(true) }
            arrowView.setBackgroundResource(arrowDrawableRes)

            titleTextView.text = titleText
            contentTextView.text = contentText
            titleColor?.let(titleTextView::setTextColor)
            if (titleTextSizeRes != -1) {
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling twice.
                titleTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(titleTextSizeRes)
                )
            }
            if (titleFontRes != -1) {
                titleTextView.typeface = ResourcesCompat.getFont(context, titleFontRes)
            }

            contentColor?.let(contentTextView::setTextColor)
            if (contentTextSizeRes != -1) {
                contentTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(contentTextSizeRes)
                )
            }
            if (contentFontRes != -1) {
                contentTextView.typeface = ResourcesCompat.getFont(context, contentFontRes)
            }
            linkColor?.let(contentTextView::setLinkTextColor)

            val panelPadding = resources.getDimension(panelPaddingRes).toInt()
            panelView.setPadding(panelPadding, panelPadding, panelPadding, panelPadding)

            val contentPadding = resources.getDimension(contentPaddingRes).toInt()
            contentTextView.setPadding(
                contentPadding,
                contentPadding,
                contentPadding,
                contentPadding
            )

            // Apply the (possibly restored) expanded state once the view has been laid out.
            post { toggle(this) }
        }
    }

    public class    Builder {
    }

    /**
     * Does nothing when already collapsed. Always animates, and clears the flag only after the
     * height, arrow, background and title updates have started.
     */
    public fun collapse() {
        if (expanded) {
            setHeightToZero(true)
            rotateArrow(expand = false, animated = true)
            setBackgroundState(expand = false)
            setTitleTextState(expand = false)
            expanded = false
        }
    }

    /**
     * Does nothing when already open; the flag is set last, after the height change has been
     * started or applied.
     */
    public fun expand(animated: Boolean) {
        if (expanded.not()) {
            setHeightToContentHeight(animated)
            rotateArrow(expand = true, animated = animated)
            setBackgroundState(expand = true)
            setTitleTextState(expand = true)

            expanded = true
        }
    }

    /**
     * Measures the content no wider than this view with free height, then targets panel plus
     * content: a 48 px panel and 120 px of text give 168 px. Width and panel height are 0 before
     * layout, hence the posted toggle in init.
     */
    private  fun setHeightToContentHeight(animated: Boolean) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentTextView.measure(widthMeasureSpec, heightMeasureSpec)

        val panelHeight: Int = panelView.height
        val contentHeight: Int = contentTextView.measuredHeight
        val expandedHeight : Int = contentHeight + panelHeight

        if (animated) {
            animateHeight(
                view = this,
                fromValue = height,
                toValue = expandedHeight,
                duration = animationDuration
            )
        } else {
            setContentHeight(expandedHeight)
        }
    }

    /**
     * Shrinks to the header's height rather than to zero, so the panel stays visible when
     * collapsed.
     */
    private  fun setHeightToZero(animated: Boolean) {
        val panelHeight = panelView.height

        if (animated) {
            animateHeight(
                view = this,
                fromValue = height,
                toValue = panelHeight,
                duration = animationDuration
            )
        } else {
            setContentHeight(panelHeight)
        }
    }

    /**
     * startingDegrees is an absolute target: 90 when open in either direction, 0 when closed
     * left-to-right and 180 when closed right-to-left, so repeated calls leave the arrow in place.
     * A zero duration makes the non-animated case jump at once.
     */
    public fun rotateArrow(expand: Boolean, animated: Boolean) {
        val startingDegrees = when (resources.configuration.layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> if (expand) 90f else 0f
            View.LAYOUT_DIRECTION_RTL -> if (expand) 90f else 180f
            else -> if (expand) 90f else 0f
        }
        arrowView.animate()
            .rotation(startingDegrees)
            .setDuration(if (animated) animationDuration.toLong() else 0)
            .start()
    }

    /**
     * Writes into the existing layout params, so the view must already have them, as it does once
     * added to a parent.
     */
    private fun setContentHeight(height: Int) {
        layoutParams.height = height
        requestLayout()
    }

    /**
     * Animates the int key "prop" from fromValue to toValue and writes each frame's value as
     * view's height, for example 48 to 168 over 300 ms. Callers pass the current height, so a
     * reversal starts from what is shown.
     */
    public fun animateHeight(view: DropdownTextView, fromValue: Int, toValue: Int, duration: Int) {
        val heightHolder =
            PropertyValuesHolder.ofInt("prop", fromValue, toValue)
        val animator =
            ValueAnimator.ofPropertyValuesHolder(heightHolder)
        animator.duration = duration.toLong()
        animator.addUpdateListener { updatedAnimation ->
            val newHeight =
                updatedAnimation.getAnimatedValue("prop") as Int
            view.layoutParams.height = newHeight
            view.requestLayout()
            invalidate()
        }
        animator.start()
    }

    /**
     * Collapsing uses the collapsed background when one is set. Otherwise, in either direction,
     * the expanded background is applied if set, and the background is left untouched if not.
     */
    private fun setBackgroundState(expand: Boolean) {
        if (expand.not() && collapsedBackgroundRes != -1) {
            setBackgroundResource(collapsedBackgroundRes)
        } else if (expandedBackgroundRes != -1) {
            setBackgroundResource(expandedBackgroundRes)
        }
    }

    /**
     * Only a Bundle from onSaveInstanceState restores the flag; other states pass null to super.
     * Layout is not changed here, so height and arrow follow the flag when toggle or
     * refreshExpanded next runs.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState: Parcelable? = null
        if (state is Bundle) {
            expanded = state.getBoolean(ARGS_EXPANDED)
            superState = state.getParcelable(ARGS_SUPER_STATE)
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * Wraps the parent's state and the flag in one Bundle under the two companion keys that
     * onRestoreInstanceState reads back.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        val parcelable = Bundle()
        parcelable.putParcelable(ARGS_SUPER_STATE, super.onSaveInstanceState())
        parcelable.putBoolean(ARGS_EXPANDED, expanded)
        return parcelable
    }

    /**
     * Expanded uses expandedTitleColor, falling back to titleColor; collapsed uses titleColor.
     * With both null, the current text color stays.
     */
    private  fun setTitleTextState(expand: Boolean) {
        if (expand) {
            (expandedTitleColor ?: titleColor)?.let(titleTextView::setTextColor)
        } else {
            titleColor?.let(titleTextView::setTextColor)
        }
    }

    /**
     * Parses the markup into spans and sets LinkMovementMethod so links react to taps. Replacing
     * content while open does not resize the view; refreshExpanded re-measures it.
     */
    public fun setHtmlContent(text: String) {
        contentTextView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE)
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    public fun setTitleText(@StringRes stringRes: Int) {
        titleTextView.setText(stringRes)
    }

    public fun setTitleText(text: String) {
        titleTextView.text = text
    }

    public fun setContentText(@StringRes stringRes: Int) {
        contentTextView.setText(stringRes)
    }

    public fun setContentText(text: String) {
        contentTextView.text = text
    }

    /**
     * Replaces the content with text made clickable as one span from 0 to its length, with taps
     * reaching the callback through LinkMovementMethod. updateDrawState keeps the parent styling
     * but drops the underline.
     */
    public fun makeClickable(text: String, onTextClick: () -> Unit) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTextClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val spannable = SpannableString(text)
        spannable.setSpan(clickableSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTextView.setText(spannable, TextView.BufferType.SPANNABLE)
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    public companion object {
        private const val ARGS_SUPER_STATE = "superState"
        private const val ARGS_EXPANDED = "expanded"

        /**
         * Acts only when open: re-measures the content and snaps height, arrow, background and
         * title color to the expanded look without animation, for example after the content text
         * changed.
         */
        public fun  refreshExpanded(view: DropdownTextView) {
            if (view.expanded) {
                view.setHeightToContentHeight(false)
                view.rotateArrow(expand = true, animated = false)
                view.setBackgroundState(expand = true)
                view.setTitleTextState(expand = true)

                view.expanded = true
            }
        }

        /**
         * Applies the current flag without animation instead of flipping it. Open gets panel plus
         * content height and closed gets panel height, each with the matching arrow, background
         * and title color.
         */
        public fun toggle(view: DropdownTextView): Unit {
            view.let {
                if (view.expanded) {
                    view.setHeightToContentHeight(false)
                    view.rotateArrow(expand = true, animated = false)
                    view.setBackgroundState(expand = true)
                    view.setTitleTextState(expand = true)
                    view.expanded = true
                } else {
                    view.setHeightToZero(false)
                    view.rotateArrow(expand = false, animated = false)
                    view.setBackgroundState(expand = false)
                    view.setTitleTextState(expand = false)
                    view.expanded = false
                }

                view.rotateArrow(view.expanded, animated = false)
                view.setBackgroundState(view.expanded)
            }
        }
    }
}
