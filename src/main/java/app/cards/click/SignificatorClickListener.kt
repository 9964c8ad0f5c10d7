/*
 * Opens card or deck screens when a significator row is clicked, reading the client, schema and
 * return-screen values that the adapter holds. Kinds 0 and 2 open the cards screen and kinds 1 and
 * 3 the deck cards screen, passing 1 for the first kind of each pair and 2 for the second. Any
 * other kind opens a decks fragment. All routes go through the ServiceHolder taken from the app's
 * lazy modules.
 */
package app.cards.click

import android.os.Bundle
import android.view.View
import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.presentation.fragments.DecksFragment
import com.quarorio.cards.presentation.recyclerviews.SignificatorAdapter

class SignificatorClickListener(
    private val adapter: SignificatorAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val titleText = adapter.titleText // clientId
                val descriptionText = adapter.descriptionText // schemaId
                val titleNavigate = adapter.subtitleText // backScreenNavigate
                // Both the client id and the return screen are required, and if either is null the
                // click does nothing; a null schema id is passed on as it is.
                if (titleText != null && titleNavigate != null) {
                    (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                        Screens.createCardsScreen(
                            titleText,
                            1,
                            titleNavigate,
                            descriptionText,
                            adapter.screenNavigate
                        )
                    )
                }
            }
            // Needs no client data, only the adapter's screenNavigate.
            1 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                    Screens.createDeckCardsScreen(1, adapter.screenNavigate)
                )
            }
            2 -> {
                val titleText = adapter.titleText // clientId
                val descriptionText = adapter.descriptionText // schemaId
                val titleNavigate = adapter.subtitleText // backScreenNavigate
                // Same as kind 0, except that the cards screen is given 2.
                if (titleText != null && titleNavigate != null) {
                    (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                        Screens.createCardsScreen(
                            titleText,
                            2,
                            titleNavigate,
                            descriptionText,
                            adapter.screenNavigate
                        )
                    )
                }
            }
            3 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                    Screens.createDeckCardsScreen(2, adapter.screenNavigate)
                )
            }
            else -> {
                val titleText = adapter.titleText
                val screenNavigate = adapter.screenNavigate
                val navigateScreen = adapter.subtitleText
                // When the client and return screen are present, the fragment gets all four values
                // as string arguments; otherwise newInstance builds it from screenNavigate alone.
                if (titleText != null && navigateScreen != null) {
                    val fragment = DecksFragment()
                    val bundle = Bundle()
                    bundle.putString("screenNavigate", screenNavigate)
                    bundle.putString("clientId", titleText)
                    bundle.putString("backScreenNavigate", navigateScreen)
                    // The schema id may be null here, and putString then stores null under its
                    // key.
                    bundle.putString("schemaId", adapter.descriptionText)
                    fragment.arguments = bundle
                    (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                        Screens(fragment)
                    )
                } else {
                    (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                        Screens(DecksFragment.newInstance(screenNavigate))
                    )
                }
            }
        }
    }
}
