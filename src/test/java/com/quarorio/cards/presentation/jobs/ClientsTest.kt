/*
 * Exercises the drawer's client screens against the test backend: adding a client with name
 * validation, adding and removing a spread field, and editing, reopening and deleting a client.
 * Each UI step is followed by idleUntil checks on the screen and on backend.get of the server
 * paths, so a test fails if the UI changes without the server matching it. The top-level
 * addAndOpenClient bundles the add-then-long-press sequence for tests that start from an existing
 * client.
 */
package com.quarorio.cards.presentation.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.ClientInfoFragment
import com.quarorio.cards.presentation.fragments.ClientsFragment
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment
import com.quarorio.cards.presentation.fragments.SpreadFieldsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.R

/** Clients and their spread fields, from the drawer. */
@RunWith(RobolectricTestRunner::class)
class ClientsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun readerAddsAClientAndAFieldForThem() {
        // The session is set up before startApp, so the app starts already signed in.
        backend.signedIn("ann@mail.example")
        val activity = startApp()
        activity.openDrawerItem(R.id.drawer_clients)
        var clients = activity.awaitScreen<ClientsFragment>()
        // Waiting for client_list_textView to show confirms the screen finished its first load
        // before the add button is used.
        assertTrue(idleUntil { clients.requireView().findViewById<View>(R.id.client_list_textView).visibility == View.VISIBLE })

        clients.requireView().findViewById<View>(R.id.add_client_button).performClick()
        val info = activity.awaitScreen<ClientInfoFragment>()
        // Two letters trip the name-length check. Save keeps the form open and sets the short_name
        // error on the field, as the next assertion checks.
        info.nameEditText.setText("Ma")
        activity.tapMenuItem(R.id.action_save)
        assertEquals(activity.getString(R.string.short_name), info.nameEditText.error.toString())
        info.nameEditText.setText("Maria")
        info.cityEditText.setText("Riga")
        // With a valid name, the same save action leaves the form for the client list.
        activity.tapMenuItem(R.id.action_save)

        clients = activity.awaitScreen<ClientsFragment>()
        val list = clients.requireView().findViewById<RecyclerView>(R.id.client_list_recyclerview)
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        // Checks the server copy too, not only the list row.
        assertTrue(idleUntil { backend.get("/api/users/client/info").contains("Maria") })

        // A short tap on a client opens their spread fields, whereas a long press opens the edit
        // form.
        list.tapRow(0)
        var fields = activity.awaitScreen<SpreadFieldsFragment>()
        assertTrue(idleUntil { fields.requireView().findViewById<View>(R.id.spread_add_field_text_view).visibility == View.VISIBLE })
        fields.requireView().findViewById<View>(R.id.spread_fields_fab).performClick()
        val create = activity.awaitScreen<CreateSpreadFieldFragment>()
        create.createSpreadNameEt.setText("Career")
        // Tapping menu_fragment saves the field and returns to the fields screen, which the new
        // tab then confirms.
        activity.tapMenuItem(R.id.menu_fragment)

        fields = activity.awaitScreen<SpreadFieldsFragment>()
        val tabs = fields.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The tab text is the field name, so a single tab reading Career proves exactly one field
        // was made.
        assertTrue(idleUntil { tabs.tabCount == 1 && tabs.getTabAt(0)!!.text == "Career" })
        assertTrue(idleUntil { backend.get("/api/saved-spread/get/all").contains("Career") })

        // tapping the open tab again renames or deletes the field
        tabs.getTabAt(0)!!.select()
        // The delete control on the reopened form removes nothing until confirmDialog accepts it.
        activity.awaitScreen<CreateSpreadFieldFragment>().requireView().findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        fields = activity.awaitScreen<SpreadFieldsFragment>()
        assertTrue(idleUntil { fields.requireView().findViewById<View>(R.id.spread_add_field_text_view).visibility == View.VISIBLE })
        // Deletion is checked on the server as well, because the empty-list text alone would not
        // show the server dropped the field.
        assertTrue(idleUntil { !backend.get("/api/saved-spread/get/all").contains("Career") })
    }

    @Test
    fun readerEditsAndDeletesAClient() {
        backend.signedIn("ann@mail.example")
        val activity = startApp()
        var info = activity.addAndOpenClient("Maria")
        assertTrue(idleUntil { info.nameEditText.text.toString() == "Maria" })
        info.cityEditText.setText("Oslo")
        // The toggle's text after one click is stored and must reappear after the round trip,
        // whatever value the toggle starts at.
        info.sexButton.performClick()
        val sex = info.sexButton.text.toString()
        activity.tapMenuItem(R.id.action_save)
        val list = activity.awaitScreen<ClientsFragment>().requireView().findViewById<RecyclerView>(R.id.client_list_recyclerview)
        assertTrue(idleUntil { backend.get("/api/users/client/info").contains("Oslo") })

        // Waiting for the view holder, not only the item count, ensures the row is laid out before
        // it is long-pressed.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        info = activity.awaitScreen<ClientInfoFragment>()
        // the sex chosen is kept after the save
        assertTrue(idleUntil { info.cityEditText.text.toString() == "Oslo" })
        assertEquals(sex, info.sexButton.text.toString())
        // Tapping the title starts the delete on this form, and confirmDialog accepts it.
        info.requireView().findViewById<View>(R.id.client_info_title).performClick()
        confirmDialog()
        val clients = activity.awaitScreen<ClientsFragment>()
        assertTrue(idleUntil { clients.requireView().findViewById<View>(R.id.client_list_textView).visibility == View.VISIBLE })
        assertTrue(idleUntil { !backend.get("/api/users/client/info").contains("Maria") })
    }
}

/** Adds a client named [name] from the drawer's Clients, then opens their card for editing with a long press. */
fun MainActivity.addAndOpenClient(name: String): ClientInfoFragment {
    openDrawerItem(R.id.drawer_clients)
    awaitScreen<ClientsFragment>().requireView().findViewById<View>(R.id.add_client_button).performClick()
    awaitScreen<ClientInfoFragment>().nameEditText.setText(name)
    tapMenuItem(R.id.action_save)
    val list = awaitScreen<ClientsFragment>().requireView().findViewById<RecyclerView>(R.id.client_list_recyclerview)
    // check throws IllegalStateException, not an assertion failure, if the row never appears. The
    // itemCount of 1 means the helper expects a backend with no clients yet.
    check(idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })
    list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
    // The declared return type lets awaitScreen infer ClientInfoFragment.
    return awaitScreen()
}
