/*
 * Function0 that builds a new object for a KarmaFragment on each invoke: a BottomSheetDialog for
 * mode 0, and a MediaPlayer loaded with the karma chime for every other mode.
 */
package com.quarorio.cards.presentation.fragments;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quarorio.cards.R;

import kotlin.jvm.functions.Function0;

public final class KarmaFactory implements Function0<Object> {
    public final int mode;
    public final KarmaFragment fragment;

    public KarmaFactory(KarmaFragment karmaFragment, int i) {
        this.mode = i;
        this.fragment = karmaFragment;
    }

    /**
     * The return type is Object, so callers must cast to the type their mode produces;
     * requireContext() throws IllegalStateException if the fragment is not attached.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        KarmaFragment karmaFragment = this.fragment;
        switch (i) {
            case 0:
                KarmaFragment.Companion companion = KarmaFragment.Companion;
                return new BottomSheetDialog(karmaFragment.requireContext());
            default:
                KarmaFragment.Companion companion2 = KarmaFragment.Companion;
                // MediaPlayer.create returns null when the resource cannot be prepared, so this
                // result may be null.
                return MediaPlayer.create(karmaFragment.requireContext(), R.raw.raw_karma_chime);
        }
    }
}
