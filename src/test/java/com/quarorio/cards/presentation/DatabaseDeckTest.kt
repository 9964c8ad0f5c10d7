/*
 * Drives the database presenter over the real settings and limit stack, with a fake view that
 * keeps only the last pair passed to show. The presenter reports on Main, so each check clears
 * that pair, asks for the default deck, and runs the main looper until a new pair arrives. The
 * whole request is retried until the expected pair shows up or the wait gives up, because taps
 * such as increaseCount may not have landed yet.
 */
package com.quarorio.cards.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.data.repositories.DatabaseGateway
import com.quarorio.cards.data.retrofit.SetupService
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.presentation.presenters.DatabasePresenter
import com.quarorio.cards.presentation.views.DatabaseView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseDeckTest {

    private class Screen : DatabaseView {
        /**
         * Set to null before every request, so a pair left over from an earlier report cannot
         * satisfy the next wait.
         */
        @Volatile var shown: Pair<Int, Int>? = null
        override fun show(selected: Int, countDecks: Int) { shown = selected to countDecks }
    }

    /** The card-back setup is not part of choosing a deck. */
    private val noSetup = object : SetupService {
        override suspend fun fetchDefaultCardBack(): String? = null
        override suspend fun setupCardBack(cardId: String): VerifyResult = VerifyResult.Failure("not used")
    }

    @Test
    fun databaseCountsDeckOpensAndRemembersTheDefaultDeck() {
        // The card-back service is needed only to build LimitManager; none of the steps below
        // reach it.
        val limits = LimitManager(ApplicationProvider.getApplicationContext(), noSetup)
        val presenter = DatabasePresenter(DatabaseGateway(SettingsProvider.SettingsWithLimitManager(limits)))
        val screen = Screen()
        presenter.attachView(screen)

        // The outer wait repeats the fetch until the reported pair matches, and after 500 rounds
        // it throws AssertionError.
        fun expect(selected: Int, count: Int) = awaitOnMain {
            screen.shown = null
            presenter.fetchDefaultDeck()
            awaitOnMain { screen.shown != null }
            screen.shown == selected to count
        }

        // Fresh limits report -1 as the selected deck and a count of 0.
        expect(-1, 0)
        // one deck tap at a time, as the screen sends them
        presenter.increaseCount()
        expect(-1, 1)
        presenter.increaseCount()
        expect(-1, 2)
        // Choosing deck 2 changes only the selection; the count of 2 from the taps above stays as
        // it was.
        presenter.setDefaultDeck(2)
        expect(2, 2)
        assertEquals(2 to 2, screen.shown)
    }
}
