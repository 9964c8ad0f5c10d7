package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.AlignmentsFragment
import com.quarorio.cards.presentation.fragments.NavigationClickListener
import com.quarorio.cards.presentation.fragments.RecognizeFragment
import com.quarorio.cards.presentation.fragments.SchemaFragment
import com.quarorio.cards.presentation.fragments.SignificatorFragment
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J06 the significator explanation, J05 recognising a spread from a photo (up to the photo picker). */
@RunWith(RobolectricTestRunner::class)
class SignificatorAndRecognizeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun personalSignificatorIsExplainedForTheChosenDeck() {
        val activity = startHome()
        NavigationClickListener(1).onClick(null)
        activity.pickCrowleyDeck()
        val text = activity.waitForScreen<SignificatorFragment>().requireView().findViewById<TextView>(R.id.significator_description)
        activity.waitFor { text.text.startsWith("The personal significator") }
    }

    @Test
    fun recognizeFromASpreadOffersThePhotoPicker() {
        val activity = startHome()
        activity.screen()!!.requireView().findViewById<View>(R.id.btn_app_bar_spread_create).performClick()
        activity.pickCrowleyDeck()
        val spreads = activity.waitForScreen<AlignmentsFragment>().requireView().findViewById<RecyclerView>(R.id.alignments_recycler_view)
        activity.rowWithText(spreads, R.id.alignmentTitleTextView, "Fundamental spread").findViewById<View>(R.id.rootLayout).performClick()
        activity.waitForScreen<SchemaFragment>().requireView().findViewById<View>(R.id.schema_fragment_recognize_button).performClick()

        val recognize = activity.waitForScreen<RecognizeFragment>()
        ShadowDialog.getLatestDialog()?.dismiss() // the first-use hint
        recognize.requireView().findViewById<View>(R.id.layout_button_load_card).performClick()
        activity.waitFor { true }
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
