/*
 * Checks with a Robolectric context that a saved sync version is read back only for the language
 * it was saved with.
 */
package com.quarorio.cards.core.managers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionManagerTest {

    private val versions = VersionManager(ApplicationProvider.getApplicationContext())

    @Test
    fun syncCursorCountsOnlyForTheLanguageItWasSavedWith() {
        // With nothing saved yet, the version reads as 0.
        assertEquals(0, versions.getSavedVersion("en", "cards_lang", "cards_version"))
        versions.saveVersion("en", 1735689600, "cards_lang", "cards_version")
        assertEquals(1735689600, versions.getSavedVersion("en", "cards_lang", "cards_version"))
        // Same keys but language "ru": the value saved under "en" does not count, so the result is
        // 0 again.
        assertEquals(0, versions.getSavedVersion("ru", "cards_lang", "cards_version"))
    }
}
