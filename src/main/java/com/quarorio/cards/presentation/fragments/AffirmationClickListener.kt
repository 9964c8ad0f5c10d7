/*
 * Handles clicks on the affirmation screen for an AffirmationFragment, choosing by the
 * constructor's action code: 0 shares the affirmation text, and any other value runs the
 * card-shuffle animation. The shuffle path reads and writes the fragment's views, sound player and
 * presenter directly, so the fragment's views must be bound before a click arrives.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import com.quarorio.cards.R

class AffirmationClickListener(
    private val fragment: AffirmationFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment
        when (action) {
            0 -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.quest_affirmation))
                    type = "text/plain"
                }
                // A null title leaves the chooser's heading to the system.
                val shareIntent = Intent.createChooser(sendIntent, null)
                activity.startActivity(shareIntent)

            }
            else -> {
                // The sound is only prepared once both lateinit views have been set
                val viewsInitialized = runCatching {
                    activity.shuffleMotionLayout
                    activity.cardsRecyclerView
                }.isSuccess
                if (viewsInitialized) {
                    // Releasing the previous player before replacing it frees its native
                    // resources; runCatching absorbs the throw when no player has been assigned
                    // yet.
                    runCatching { activity.cardsShuffleSound.release() }
                    activity.cardsShuffleSound =
                        MediaPlayer.create(
                            activity.context,
                            com.quarorio.cards.R.raw.cards_deck_shuffle
                        )
                }
                activity.cardsRecyclerView.visibility = View.INVISIBLE
                activity.shuffleMotionLayout.visibility = View.VISIBLE
                activity.questions.visibility = View.INVISIBLE
                activity.affirmationPresenter.shuffleCards()
                // Jumps the current transition to its end, switches to the shuffle transition with
                // a fresh listener, then plays it from start to end.
                activity.shuffleMotionLayout.run {
                    transitionToEnd()
                    setTransition(R.id.shuffle_fools)
                    setTransitionListener(ShuffleTransitionListener(activity))
                    transitionToStart()
                    transitionToEnd()
                }
            }
        }
    }
}
