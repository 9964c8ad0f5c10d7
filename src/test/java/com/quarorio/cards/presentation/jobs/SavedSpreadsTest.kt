/*
 * Seeds a saved spread straight into the app's Room databases, then checks that the bottom bar's
 * saved tab lists it and that a long press plus confirmation deletes it from both stores. The test
 * builds its own databases on the app's file names after startApp, so what it writes and later
 * reads are the files the app uses.
 */
package com.quarorio.cards.presentation.jobs

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarorio.cards.R
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.data.database.SavedSchemaDatabase
import com.quarorio.cards.data.database.SpreadFieldsDatabase
import com.quarorio.cards.data.providers.SavedSchemaProviderImpl
import com.quarorio.cards.data.providers.SpreadFieldsProviderImpl
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.presentation.fragments.SavedSpreadFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SavedSpreadsTest {
    @get:Rule
    val backend = BackendRule()

    /** A spread saved earlier is listed under "saved" in the bottom bar; a long press and "yes" delete it. */
    @Test
    fun savedSpreadIsListedAndDeletedByLongPress() {
        val activity = startApp()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val schemas = SavedSchemaProviderImpl(Room.databaseBuilder(context, SavedSchemaDatabase::class.java, "saved_schema_db.db").build())
        val fields = SpreadFieldsProviderImpl(Room.databaseBuilder(context, SpreadFieldsDatabase::class.java, "spreadfields_db.db").build())
        // runBlocking lets the suspend provider calls finish before the saved tab is opened.
        runBlocking {
            // what a save from a finished spread leaves: the spread, and its id in the personal field
            schemas.saveSchema(SavedSchemaEntity(id = "saved-1", name = "Morning question", spreadType = "VIRTUAL", category = "daycard"))
            // The personal field is looked up under the client id userId by the name SavedField.
            // The !! and first make the test fail if that field is absent.
            val field = fields.getSpreadFieldsEntityByClientId("userId")!!.first { it.spreadName == "SavedField" }
            // copy keeps the field's other values and appends saved-1 to its schemesId list.
            fields.updateSpreadField(field.copy(schemesId = field.schemesId + "saved-1"))
        }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_bottom_saved_spreads
        val saved = activity.awaitScreen<SavedSpreadFragment>()
        val list = saved.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A childCount of one shows the row is laid out, not only counted.
        ReaderSteps.until { list.childCount == 1 }
        // Only the first line is compared, because the row's text may carry more lines after the
        // name.
        assertEquals("Morning question", list.getChildAt(0).findViewById<TextView>(R.id.cardName).text.lines().first())

        list.getChildAt(0).findViewById<android.view.View>(R.id.item_layout).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ReaderSteps.until { list.adapter?.itemCount == 0 }
        runBlocking {
            // getSchema for a deleted id is expected to return a default SavedSchemaEntity, so
            // equality with the empty entity proves removal.
            assertEquals(SavedSchemaEntity(), schemas.getSchema("saved-1"))
            // The id must be gone from every field of the client, not only from SavedField.
            assertTrue(fields.getSpreadFieldsEntityByClientId("userId")!!.none { "saved-1" in it.schemesId })
        }
    }
}
