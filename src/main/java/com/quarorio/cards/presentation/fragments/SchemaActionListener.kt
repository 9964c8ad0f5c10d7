/*
 * Routes clicks on SchemaFragment views to the action picked by the integer mode given at
 * construction: opening a significator screen for the fragment's deck, showing an AppToast,
 * passing the schema and deck ids to schemaPresenter, opening a recognition screen, sharing a
 * fixed text, or scrolling the fragment's scroll view. Each branch reads deckId, schemaId and
 * layoutNameResource from the fragment at click time, not at construction, so the listener can be
 * attached before those values are set. A branch that needs an id does nothing while that id is
 * null. Navigation goes through the ServiceHolder taken from App's lazyModules and cast on each
 * use.
 */
package com.quarorio.cards.presentation.fragments

import kotlinx.coroutines.launch
import android.content.Intent
import android.view.View
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.RecognizeScreen
import com.quarorio.cards.core.Screens
import app.device.ServiceHolder
import ru.evtatia.sdk.auth.R as AuthR
import toast.AppToast

// mode selects the action bound to the clicked view.
class SchemaActionListener(
    private val fragment: SchemaFragment,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Several modes share one body: 0 and 7 open the situation significator, 5, 6, 15 and the
     * fallback open the personal one, 11, 12 and 14 save, and 1, 2, 3, 4 and 16 to 19 show one of
     * three toasts.
     */
    override fun onClick(view: View?) {
        when (mode) {
            // The !! after the null check reads the field again instead of using a captured value.
            0 -> if (fragment.deckId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(Screens.createSignificatorScreen("significator-situation", fragment.deckId!!))
            }
            // Each toast gets the context, a message, the ic_add icon, white and black colours
            // from the auth library's resources resolved with the fragment's theme, and false as
            // the last argument.
            1 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.coming_soon),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            // Shows the add_columns_toast message, the same toast as modes 4, 17 and 19.
            2 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.add_columns_toast),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            // Shows the add_rows_toast message, the same toast as mode 18.
            3 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.add_rows_toast),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            4 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.add_columns_toast),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            // Modes 5 and 6 both open the screen with the "significator-personal" key for the
            // current deck.
            5 -> if (fragment.deckId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(Screens.createSignificatorScreen("significator-personal", fragment.deckId!!))
            }
            6 -> if (fragment.deckId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(Screens.createSignificatorScreen("significator-personal", fragment.deckId!!))
            }
            7 -> if (fragment.deckId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(Screens.createSignificatorScreen("significator-situation", fragment.deckId!!))
            }
            // The spread's layout name must also be set, although only the two ids are passed on.
            8 -> if (fragment.layoutNameResource != null && fragment.schemaId != null && fragment.deckId != null) {
                // Argument order here is deckId then schemaId, the reverse of RecognizeScreen and
                // saveSpread below.
                fragment.schemaPresenter.addToTheField(fragment.deckId!!, fragment.schemaId!!)
            }
            // Same gate as mode 8: the layout name is checked but not passed on.
            9 -> if (fragment.layoutNameResource != null && fragment.schemaId != null && fragment.deckId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(RecognizeScreen(fragment.schemaId!!, fragment.deckId!!))
            }
            10 -> {
                // Builds an ACTION_SEND intent that carries only the fixed share_spread_mes string
                // as plain text; no spread data is attached.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_spread_mes))
                    type = "text/plain"
                }

                // Wrapping the intent in a chooser with a null title shows the system picker on
                // every click.
                val shareIntent = Intent.createChooser(sendIntent, null)
                fragment.startActivity(shareIntent)
            }
            11 -> if (fragment.schemaId != null && fragment.deckId != null) {
                // The save runs in a coroutine launched on schemaPresenter, so onClick returns
                // before saveSpread finishes.
                fragment.schemaPresenter.launch { fragment.schemaPresenter.saveSpread(fragment.schemaId!!, fragment.deckId!!) }
            }
            12 -> if (fragment.schemaId != null && fragment.deckId != null) {
                fragment.schemaPresenter.launch { fragment.schemaPresenter.saveSpread(fragment.schemaId!!, fragment.deckId!!) }
            }
            13 -> {
                // Needs the clicked view; a null view throws at the !!. bottom is measured in the
                // view's parent coordinates, and the view's own scrollX is kept as the horizontal
                // target.
                fragment.scrollView.smoothScrollTo(view!!.scrollX, view.bottom)
            }
            // Mode 14 is the listener that SchemaSaveListener puts on the save button after it
            // deletes a spread.
            14 -> if (fragment.schemaId != null && fragment.deckId != null) {
                fragment.schemaPresenter.launch { fragment.schemaPresenter.saveSpread(fragment.schemaId!!, fragment.deckId!!) }
            }
            15 -> if (fragment.deckId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(Screens.createSignificatorScreen("significator-personal", fragment.deckId!!))
            }
            // Mode 16 repeats the coming_soon toast of mode 1.
            16 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.coming_soon),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            // Modes 17 to 19 repeat the toasts of modes 2 to 4, in the same order.
            17 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.add_columns_toast),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            18 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.add_rows_toast),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            19 -> {
                AppToast.make(
                    fragment.requireContext(),
                    fragment.getString(R.string.add_columns_toast),
                    fragment.resources.getDrawable(R.drawable.ic_add, fragment.requireContext().theme),
                    fragment.resources.getColor(
                        AuthR.color.white,
                        fragment.requireContext().theme
                    ), fragment.resources.getColor(AuthR.color.black, fragment.requireContext().theme),
                    false
                ).show()
            }
            else -> if (fragment.deckId != null) {
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder)
                    .showScreen(Screens.createSignificatorScreen("significator-personal", fragment.deckId!!))
            }
        }
    }
}
