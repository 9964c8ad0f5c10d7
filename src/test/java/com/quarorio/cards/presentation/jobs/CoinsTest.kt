/*
 * Checks the coin screens reached from the Profile against balances seeded through ReaderSteps.
 * signUp and earnCoins run before startApp, so the app's first loads already see the session and
 * the coins. Each list is then polled with ReaderSteps.until until its rows are both counted and
 * laid out, and only then are child views read.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.CoinsFragment
import com.quarorio.cards.presentation.fragments.PaymentHistoryFragment
import com.quarorio.cards.presentation.fragments.SpendCoinsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    @get:Rule
    val backend = BackendRule()

    /** Profile → coins shows the balance and the ways to earn; its menu leads on to spending them. */
    @Test
    fun coinsScreenShowsBalanceAndWaysToEarnThenHowToSpend() {
        ReaderSteps.signUp(backend)
        // earnCoins(5) posts five reward events. Spins 1 to 4 send FORTUNE_1, and spin 5, the only
        // multiple of five, sends FORTUNE_5.
        ReaderSteps.earnCoins(backend, 5) // 4 x 1 + 1 x 2
        val activity = startApp()
        activity.openProfile().requireView().findViewById<View>(R.id.coins).performClick()
        val coins = activity.awaitScreen<CoinsFragment>()
        val list = coins.requireView().findViewById<RecyclerView>(R.id.coins_recycler_view)
        ReaderSteps.until { list.adapter?.itemCount == 2 && list.childCount > 0 }
        // endsWith allows any label text before the number.
        assertTrue(coins.requireView().findViewById<TextView>(R.id.coins_balance).text.endsWith("6"))
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.coin_text).text.startsWith("1 "))

        activity.tapMenuItem(R.id.appbar_settings)
        val spend = activity.awaitScreen<SpendCoinsFragment>()
        // The spending screen shows the for_cost string followed by a cost of zero per hour for
        // this reader.
        assertEquals(activity.getString(R.string.for_cost) + "0", spend.requireView().findViewById<TextView>(R.id.coins_cost_for_hour).text.toString())
    }

    /** Profile → history lists the coin movements with their sums. */
    @Test
    fun historyListsCoinMovements() {
        ReaderSteps.signUp(backend)
        ReaderSteps.earnCoins(backend, 5)
        val activity = startApp()
        activity.openProfile().requireView().findViewById<View>(R.id.profileStories).performClick()
        val history = activity.awaitScreen<PaymentHistoryFragment>()
        val list = history.requireView().findViewById<RecyclerView>(R.id.payment_history_recyclerview)
        // The count of five matches the five reward events that earnCoins(5) posts.
        ReaderSteps.until { list.adapter?.itemCount == 5 }
        ReaderSteps.until { list.childCount > 0 }
        // The first row's sum may be +1 or +2, so the regex does not fix the order of the
        // movements.
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.amount).text.matches(Regex("\\+[12]")))
    }
}
