/*
 * Handles taps on the AI screen, where the action code given at construction picks the behaviour:
 * 0 sends the typed question to the fragment's presenter and hides the soft keyboard, 1 opens the
 * system share chooser with the app's share text, and any other value replays the card-shuffle
 * animation. The listener keeps no state of its own. It reads and replaces the fragment's views,
 * presenter and shuffle MediaPlayer directly, so those views must exist when a click arrives.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quarorio.cards.R

/**
 * Click handler for the AI screen; [action] selects which button was pressed.
 */
class AiFragmentClickListener(
    private val fragment: AiFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(fragment) {
                    // The text is read before the keyboard is hidden and is passed to the
                    // presenter as is, even when empty.
                    val question = inputText.text.toString()
                    val imm: InputMethodManager
                    presenter.requestQuestion(question)
                    // Hide the soft keyboard once the question is sent
                    requireActivity().also {
                        // currentFocus is null when no view in the activity has focus, and then
                        // the keyboard is left as it is.
                        val view = it.currentFocus
                        if (view != null) {
                            imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
            }
            1 -> {
                AiFragment.apply {
                    val sendIntent = Intent()
                    with(sendIntent) {
                        // Inside with(sendIntent), action and type resolve to the Intent's own
                        // properties, not to this listener's action field.
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_app_text))
                        type = "text/plain"
                    }
                    // A null title gives the chooser no custom heading.
                    fragment.startActivity(Intent.createChooser(sendIntent, null))
                }
            }
            else -> {
                AiFragment.apply {
                    with(fragment) {
                        // Any exception from releasing the previous player is swallowed, so a
                        // fresh player is still created. The new one is not started here.
                        runCatching { cardsShuffleSound.release() }
                        cardsShuffleSound = MediaPlayer.create(context, R.raw.raw_cards_shuffle)
                        // The card list and draw view are hidden while the shuffle layout is shown
                        // for the duration of the animation.
                        cardsRecyclerView.visibility = View.INVISIBLE
                        shuffleMotionLayout.visibility = View.VISIBLE
                        drawCardView.visibility = View.INVISIBLE
                        shuffleMotionLayout.apply {
                            transitionToEnd()
                            setTransition(R.id.anim)
                            // Same steps as the long-click shuffle for AiFragment, but with
                            // AiFragmentShuffleStateListener instead of AiFragmentShuffleSoundListener.
                            setTransitionListener(AiFragmentShuffleStateListener(fragment))
                            transitionToStart()
                            transitionToEnd()
                        }
                    }
                }
            }
        }
    }
}
