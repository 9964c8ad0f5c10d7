/*
 * Checks two paths from the Fundamental spread opened as a physical spread. In the first, a link
 * inside the spread's explanation leads to the significator screen, whose description must start
 * with the situation significator text. In the second, the recognise button leads to
 * RecognizeFragment, whose load button must start an activity for a result. The link is clicked
 * through its ClickableSpan, because performClick on the TextView alone does not pick a span.
 */
package com.quarorio.cards.presentation.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.core.DropdownTextView
import com.quarorio.cards.presentation.fragments.RecognizeFragment
import com.quarorio.cards.presentation.fragments.SignificatorFragment
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The significator explanation, recognising a spread from a photo (up to the photo picker). */
@RunWith(RobolectricTestRunner::class)
class SignificatorAndRecognizeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun situationSignificatorOpensFromTheLinkInTheSpreadsText() {
        val activity = startApp()
        val fill = activity.openPhysicalSpread("Fundamental spread").requireView()
            .findViewById<DropdownTextView>(R.id.description_fill_text_explain_dropdown)
        val text = fill.contentTextView
        activity.waitFor { fill.visibility == View.VISIBLE && text.text is Spanned } // the spread's text, with its links
        fill.findViewById<View>(R.id.panel_view).performClick() // "how to lay out" opens
        // The link is located by the word professional in the spread's text. single() fails unless
        // exactly one ClickableSpan covers that character.
        val at = text.text.indexOf("professional")
        (text.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(text)

        val description = activity.awaitScreen<SignificatorFragment>().requireView().findViewById<TextView>(R.id.significator_description)
        activity.waitFor { description.text.startsWith("The situation significator") }
    }

    @Test
    fun recognizeFromASpreadOffersThePhotoPicker() {
        val activity = startApp()
        activity.openPhysicalSpread("Fundamental spread").requireView().findViewById<View>(R.id.schema_fragment_recognize_button).performClick()

        val recognize = activity.awaitScreen<RecognizeFragment>()
        // The safe call lets the test go on when no hint dialog was shown.
        ShadowDialog.getLatestDialog()?.dismiss() // the first-use hint
        recognize.requireView().findViewById<View>(R.id.layout_button_load_card).performClick()
        activity.waitFor { true }
        // nextStartedActivityForResult is non-null only if something was started for a result, so
        // a plain startActivity would fail this check.
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
