/*
 * Runs one of four actions on a VirtualSchemaFragment, chosen by the code given at construction:
 * load the schema, save the drawn spread, share the schema name as text, or shuffle the cards.
 * Actions 0 and 1 reach the presenter only when every fragment field they check is non-null, and
 * otherwise do nothing.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import com.quarorio.cards.R

class VirtualSchemaClickListener (
    val fragment: VirtualSchemaFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (fragment.spreadType!= null && fragment.schemaId!= null && fragment.deckId != null)
                    fragment.virtualSchemaPresenter.getSchema(fragment.schemaId!!, fragment.spreadType)
            }

            1 -> {
                // Saves the drawn spread; unlike action 0 it also requires screenNavigate to be set.
                if (fragment.screenNavigate!= null && fragment.schemaId!= null && fragment.spreadType!= null && fragment.deckId != null)
                    fragment.virtualSchemaPresenter.selectSchema(fragment.deckId!!, fragment.schemaId!!, fragment.spreadType!!)
            }

            // share
            2 -> {

                val intent = Intent().apply {
                    // Inside apply the innermost receiver is the Intent, so this sets the Intent's
                    // action, not this listener's code.
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.schema_name))
                    type = "text/plain"
                }

                // A null title leaves the chooser with its default title.
                val shareIntent = Intent.createChooser(intent, null)
                fragment.startActivity(shareIntent)
            }

            // shuffle
            else -> {
                // Any code other than 0, 1 or 2 lands here, so 3 and -1 both shuffle.
                if (fragment.shuffleMotionLayout != null && fragment.cardsRecyclerView != null && fragment.schemaId != null) {
                    // runCatching swallows any failure from releasing the previous player, so the
                    // shuffle still goes ahead.
                    runCatching { fragment.cardsShuffleSound.release() }
                    // MediaPlayer.create returns null when the sound cannot be loaded; the new
                    // player is only stored here, not started.
                    fragment.cardsShuffleSound = MediaPlayer.create(
                        fragment.context,
                        R.raw.shuffle_sound
                    )
                    fragment.cardsRecyclerView.visibility = View.INVISIBLE
                    fragment.shuffleMotionLayout.visibility = View.VISIBLE
                    fragment.questions.visibility = View.INVISIBLE

                    fragment.virtualSchemaPresenter.shuffleCards()
                    // After a first run to the end, the layout is switched to R.id.transition with
                    // ShuffleResetListener attached, then sent back to start and forward to end so
                    // that transition plays with the listener in place.
                    fragment.shuffleMotionLayout.transitionToEnd()
                    fragment.shuffleMotionLayout.setTransition(R.id.transition)
                    fragment.shuffleMotionLayout.setTransitionListener(ShuffleResetListener(fragment))
                    fragment.shuffleMotionLayout.transitionToStart()
                    fragment.shuffleMotionLayout.transitionToEnd()
                }
            }
        }
    }

}
