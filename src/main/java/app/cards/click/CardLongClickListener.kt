/*
 * Turns a long press on a list row into an action chosen by kind, and the kind also fixes which
 * concrete adapter the stored adapter must be. Kind 0 opens client info for the pressed client
 * through the shared ServiceHolder. Kind 1 selects a card back and opens the back screen, and
 * kinds 2 and above ask the adapter's presenter for card info. The row is looked up by the
 * position given at construction, so the listener must be rebuilt when that row moves.
 */
package app.cards.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.ClientInfoScreenFromRoot
import com.quarorio.cards.core.ClientInfoScreenFromSchema
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.presentation.fragments.CardBackFragment
import com.quarorio.cards.presentation.recyclerviews.ClientsAdapter
import com.quarorio.cards.presentation.recyclerviews.SettingsAdapter
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterFromSchema
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterSignificator

class CardLongClickListener(
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val position: Int,
    private val kind: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Each branch uses an unchecked cast on the adapter, so a kind that does not match the
        // adapter's real type throws ClassCastException when the row is pressed.
        when (kind) {
            0 -> {
                val adapter = this.adapter as ClientsAdapter

                val screen = adapter.screenNavigate
                val schemaId = adapter.label
                val clients = adapter.clients

                // Only "Schema" leads to the schema variant; "Root" and any other value take the
                // root variant with the same arguments.
                when {
                    screen == "Root" -> { // to client info from root
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                            ClientInfoScreenFromRoot(
                                (clients[position] as ClientInfoEntity).clientId,
                                screen
                            )
                        )
                    }
                    screen == "Schema" -> { // to client info from schema
                        // Without a schema id nothing is shown, yet the branch still returns true
                        // and consumes the press.
                        if (schemaId != null) {
                            (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                                ClientInfoScreenFromSchema(
                                    (clients[position] as ClientInfoEntity).clientId,
                                    screen,
                                    schemaId
                                )
                            )
                        }
                    }
                    else -> { // to client info from root
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                            ClientInfoScreenFromRoot(
                                (clients[position] as ClientInfoEntity).clientId,
                                screen
                            )
                        )
                    }
                }

                return true
            }
            1 -> {
                val adapter = this.adapter as SettingsAdapter

                adapter.presenter?.selectBack(adapter.list[position].backId)

                (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                    Screens(CardBackFragment())
                )
                // Returning false leaves the long press unconsumed, so the view may also run its
                // normal click handling after the back screen is requested.
                return false
            }
            2 -> {
                val adapter = this.adapter as CardsAdapterFromSchema

                // Kind 2 passes the layout type and an empty string, where kind 3 and higher pass
                // the screen name and the card's arcana type.
                adapter.presenter?.cardInfo(
                    adapter.layoutType,
                    (adapter.list[position] as CardEntity).cardId,
                    ""
                )
                return true
            }
            else -> {
                val adapter = this.adapter as CardsAdapterSignificator

                adapter.presenter?.cardInfo(
                    adapter.screenNavigate,
                    (adapter.list[position] as CardEntity).cardId,
                    (adapter.list[position] as CardEntity).arcanaType
                )
                return true
            }
        }
    }
}
