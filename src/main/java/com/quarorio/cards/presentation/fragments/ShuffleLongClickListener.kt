/*
 * Handles long presses for several screens, where the kind code tells both what the target object
 * is and what runs. Kinds 0, 1 and the default each release and recreate the fragment's shuffle
 * sound, hide the card list, show the shuffle MotionLayout and replay the anim transition. Each
 * uses a different transition listener to finish the job: CardsShownTransitionListener,
 * AiFragmentShuffleSoundListener or ShuffleResetListener. Kind 2 only starts an AnimatorSet. Every
 * branch returns true. The caller must pair each kind with the matching target type, since each
 * branch casts target unchecked.
 */
package com.quarorio.cards.presentation.fragments

import android.animation.AnimatorSet
import android.media.MediaPlayer
import android.view.View
import com.quarorio.cards.R

/**
 * Long-click handler shared by several screens; [kind] selects what [target] is and what happens.
 */
class ShuffleLongClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is given a target that is not an
                // AffirmationFragment.
                val fragment = target as AffirmationFragment
                with(fragment) {
                    // The old sound is released and a new player created only when both views are
                    // non-null. The visibility changes below run either way.
                    if (shuffleMotionLayout != null && cardsRecyclerView != null) {
                        runCatching { cardsShuffleSound.release() }
                        cardsShuffleSound = MediaPlayer.create(context, R.raw.raw_cards_shuffle)
                    }
                    cardsRecyclerView.visibility = View.INVISIBLE
                    shuffleMotionLayout.visibility = View.VISIBLE
                    questions.visibility = View.INVISIBLE
                    // The presenter reshuffles before the animation starts, so the new order is
                    // ready by the time CardsShownTransitionListener reacts.
                    affirmationPresenter.shuffleCards()
                    shuffleMotionLayout.apply {
                        transitionToEnd()
                        setTransition(R.id.anim)
                        setTransitionListener(CardsShownTransitionListener(fragment))
                        transitionToStart()
                        transitionToEnd()
                    }
                }
                // Returning true consumes the long press, so no ordinary click is delivered for
                // the same gesture.
                return true
            }
            1 -> {
                val fragment = target as AiFragment
                AiFragment.apply {
                    with(fragment) {
                        runCatching { cardsShuffleSound.release() }
                        cardsShuffleSound = MediaPlayer.create(context, R.raw.raw_cards_shuffle)
                        cardsRecyclerView.visibility = View.INVISIBLE
                        shuffleMotionLayout.visibility = View.VISIBLE
                        drawCardView.visibility = View.INVISIBLE
                        shuffleMotionLayout.apply {
                            transitionToEnd()
                            setTransition(R.id.anim)
                            // This matches the AI screen's shuffle button except for the listener,
                            // which here is AiFragmentShuffleSoundListener.
                            setTransitionListener(AiFragmentShuffleSoundListener(fragment))
                            transitionToStart()
                            transitionToEnd()
                        }
                    }
                }
                return true
            }
            2 -> {
                // For kind 2 the target is the animation itself, and a long press just starts it.
                val set = target as AnimatorSet
                KarmaFragment.apply {
                    set.start()
                }
                return true
            }
            else -> {
                val fragment = target as VirtualSchemaFragment
                with(fragment) {
                    // If schemaId or either view is null, nothing happens at all, yet the press is
                    // still reported as handled.
                    if (shuffleMotionLayout != null && cardsRecyclerView != null && schemaId != null) {
                        runCatching { cardsShuffleSound.release() }
                        cardsShuffleSound = MediaPlayer.create(context, R.raw.raw_cards_shuffle)
                        cardsRecyclerView.visibility = View.INVISIBLE
                        shuffleMotionLayout.visibility = View.VISIBLE
                        questions.visibility = View.INVISIBLE
                        // The cards are reshuffled before the replayed transition, whose end
                        // ShuffleResetListener handles.
                        virtualSchemaPresenter.shuffleCards()
                        shuffleMotionLayout.apply {
                            transitionToEnd()
                            setTransition(R.id.anim)
                            setTransitionListener(ShuffleResetListener(fragment))
                            transitionToStart()
                            transitionToEnd()
                        }
                    }
                }
                return true
            }
        }
    }
}
