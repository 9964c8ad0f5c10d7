/*
 * Fetches every card for a language through the server provider stack built on the backend rule's
 * network API, stores each one in an in-memory Room database, and reads them back, expecting 156
 * cards on both sides. It then shows that the server provider keeps a position between calls, so
 * the order of the three fetches matters.
 */
package com.quarorio.cards.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.database.CardsDatabase
import com.quarorio.cards.data.providers.CardsProviderImpl
import com.quarorio.cards.data.providers.CardsServerProviderImpl
import com.quarorio.cards.data.retrofit.CardsReceiverService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentSyncTest {

    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun cardsSyncIntoTheLocalDatabaseOncePerLanguage() = runBlocking {
        val api = backend.networkApi
        val server = CardsServerProviderImpl(CardsReceiverService(api, SessionManager(context, api), VersionManager(context)))
        // Room rejects queries on the main thread unless allowed, and Robolectric runs the test
        // body on that thread.
        val database = Room.inMemoryDatabaseBuilder(context, CardsDatabase::class.java).allowMainThreadQueries().build()
        val local = CardsProviderImpl(database)

        val english = server.getAllCards("en")
        assertEquals(156, english.size)
        english.forEach { local.saveCard(it) }
        val stored = local.fetchCards()
        // Saving 156 cards one by one and reading 156 back means no card was dropped or merged on
        // the way into the database.
        assertEquals(156, stored.size)
        assertTrue(stored.any { it.deckId == 2 && it.cardName.isNotBlank() })

        // the cursor now stands at the newest card: nothing new for the same language, all again for another
        assertTrue(server.getAllCards("en").isEmpty())
        // Both of these results depend on the first "en" fetch having run; on a fresh provider the
        // repeated "en" call would return the full set too.
        assertEquals(156, server.getAllCards("ru").size)
    }
}
