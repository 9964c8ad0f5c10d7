/*
 * Builds the coins stack by hand against the local backend for a freshly registered and signed-in
 * reader. It then checks that spending on five fortune attempts with a zero balance is refused
 * with the not-enough-coins message and leaves the balance unchanged. CoinsProvider gets a cache
 * backed by SharedPreferences and a cloud side built on the session, the payment API and the
 * coin-event provider.
 */
package com.quarorio.cards.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.core.StringPreferences
import com.quarorio.cards.data.database.CoinsEventDatabase
import com.quarorio.cards.data.providers.CacheCoins
import com.quarorio.cards.data.providers.CoinsEventProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.retrofit.CloudCoins
import com.quarorio.cards.data.retrofit.InternalService
import com.quarorio.cards.data.retrofit.PayNetworkApi
import com.quarorio.cards.domain.entities.GoodsForCoins
import com.quarorio.cards.domain.entities.VerifyResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoinsSpendingTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun fortuneAttemptsCannotBeBoughtWithoutEnoughCoins() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val api = backend.networkApi
        val pay = backend.api(PayNetworkApi::class.java)
        val session = SessionManager(context, api)
        val resources = ResourceManager.Base(context)
        val versions = VersionManager(context)
        backend.register(context, session, "ann@mail.example")
        // The reader is registered and signed in first, so the session already holds tokens before
        // any payment call.
        backend.signIn(session, "ann@mail.example")

        val internal = InternalService.Base(session, pay, resources, versions)
        // An in-memory Room database keeps this test's coin events out of any on-disk data.
        val events = CoinsEventProvider.Base(internal, Room.inMemoryDatabaseBuilder(context, CoinsEventDatabase::class.java).build(), versions)
        val coins = CoinsProvider.Base(
            CacheCoins.Base(StringPreferences.Base(context.getSharedPreferences("cache_coins", Context.MODE_PRIVATE))),
            CloudCoins.Base(session, pay, resources, internal, events), resources
        )

        // A new reader starts with a balance of "0", read as a string.
        assertEquals("0", coins.read())
        val refused = coins.spend(GoodsForCoins.FiveFortuneAttempts())
        assertEquals(context.getString(R.string.error_not_enough_coins), (refused as VerifyResult.Failure).message)
        // The refused spend leaves the balance where it was.
        assertEquals("0", coins.read())
    }
}
