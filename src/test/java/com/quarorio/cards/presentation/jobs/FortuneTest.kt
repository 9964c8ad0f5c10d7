package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.FortuneAttemptsFragment
import com.quarorio.cards.presentation.fragments.FortuneFragment
import com.quarorio.cards.presentation.recyclerviews.FortuneCardsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FortuneTest {
    @get:Rule
    val backend = BackendRule()

    /** With the free attempt the reader finds the lucky card; the spin is counted and rewarded with a coin. */
    @Test
    fun fortuneFindsACardAndRewardsACoin() {
        ReaderSteps.signUp(backend)
        val activity = startApp()
        activity.openVirtualCategory(activity.getString(R.string.fortune_title))
        val fortune = activity.awaitScreen<FortuneFragment>()
        val lucky = findTheLuckyCard(fortune)
        val cards = fortune.requireView().findViewById<RecyclerView>(R.id.cards_recyclerview)
        // the result shows the lucky card's name once its flare has played
        val name = fortune.requireView().findViewById<TextView>(R.id.fortune_result_card_name)
        ReaderSteps.until { name.isShown && name.text.isNotBlank() }
        assertEquals((cards.adapter as FortuneCardsAdapter).cards[lucky].cardName, name.text.toString())
        ReaderSteps.until { ReaderSteps.userState(backend).let { it.balance == 1 && it.products["fortune"] == 1 && it.products["fortune-attempt"] == 0 } }
    }

    /** The "get attempts" button leads to the attempts shop; one attempt is bought for a coin, then the wheel opens again. */
    @Test
    fun extraAttemptIsBoughtWithCoins() {
        openTheWheelWithAnAttemptBought()
        val state = ReaderSteps.userState(backend)
        assertEquals(11, state.balance)
        assertEquals(2, state.products["fortune-attempt"])
    }

    /** After a result, "try again" and "find" with an attempt left deal a new spread that can be seen. */
    @Test
    fun tryAgainDealsAVisibleSpread() {
        // one attempt is bought, so two spins are open
        val fortune = openTheWheelWithAnAttemptBought()
        findTheLuckyCard(fortune)
        val find = fortune.requireView().findViewById<View>(R.id.find)
        val cards = fortune.requireView().findViewById<RecyclerView>(R.id.cards_recyclerview)
        val name = fortune.requireView().findViewById<TextView>(R.id.fortune_result_card_name)
        ReaderSteps.until { name.isShown && name.text.isNotBlank() }
        // try again, then find: the new spread is dealt where the reader can see it
        fortune.requireView().findViewById<View>(R.id.try_again).performClick()
        ReaderSteps.until { find.visibility == View.VISIBLE }
        val shown = cards.adapter
        find.performClick()
        ReaderSteps.until { cards.adapter !== shown && cards.childCount > 0 }
        assertEquals(View.VISIBLE, cards.visibility)
    }

    /** Deals with "find" and taps the lucky card (the Wheel of Fortune), which brings the prize; returns its position. */
    private fun findTheLuckyCard(fortune: FortuneFragment): Int {
        val find = fortune.requireView().findViewById<View>(R.id.find)
        val cards = fortune.requireView().findViewById<RecyclerView>(R.id.cards_recyclerview)
        // the wheel deals once on opening and again on "find": tap a card of the last deal
        ReaderSteps.until { find.visibility == View.VISIBLE && cards.adapter != null }
        val opening = cards.adapter
        find.performClick()
        ReaderSteps.until { cards.adapter !== opening && cards.childCount > 0 }
        val lucky = (cards.adapter as FortuneCardsAdapter).cards.indexOfFirst { it.cardId == "card_cro_10_ma" }
        ReaderSteps.until { cards.scrollToPosition(lucky); cards.findViewHolderForAdapterPosition(lucky) != null }
        cards.findViewHolderForAdapterPosition(lucky)!!.itemView.findViewById<View>(R.id.card_layout).performClick()
        return lucky
    }

    /**
     * A signed-up reader with 12 coins opens the wheel, taps "get attempts" and buys one attempt for a coin;
     * returns the wheel opened again.
     */
    private fun openTheWheelWithAnAttemptBought(): FortuneFragment {
        ReaderSteps.signUp(backend)
        ReaderSteps.earnCoins(backend, 10) // 12 coins
        return startApp().run {
            openVirtualCategory(getString(R.string.fortune_title))
            val wheel = awaitScreen<FortuneFragment>()
            wheel.requireView().findViewById<View>(R.id.get_attempts_button).performClick()
            val shop = awaitScreen<FortuneAttemptsFragment>()
            val one = shop.requireView().findViewById<Button>(R.id.ten_free_button)
            ReaderSteps.until { one.isEnabled }
            one.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ReaderSteps.until { screen is FortuneFragment && screen !== wheel }
            awaitScreen()
        }
    }
}
