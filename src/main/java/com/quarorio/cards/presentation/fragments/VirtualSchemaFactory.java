/*
 * Function0 that builds a new object on each invoke: a MediaPlayer loaded with the virtual spread
 * shuffle sound for mode 0, or a BottomSheetDialog for any other mode. This mapping is the reverse
 * of KarmaFactory's.
 */
package com.quarorio.cards.presentation.fragments;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quarorio.cards.R;

import kotlin.jvm.functions.Function0;

public final class VirtualSchemaFactory implements Function0<Object> {
    public final int mode;
    public final VirtualSchemaFragment fragment;

    public VirtualSchemaFactory(VirtualSchemaFragment virtualSchemaFragment, int i) {
        this.mode = i;
        this.fragment = virtualSchemaFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        VirtualSchemaFragment virtualSchemaFragment = this.fragment;
        // Callers receive Object and must cast to the type their mode yields.
        switch (i) {
            case 0:
                VirtualSchemaFragment.Companion companion = VirtualSchemaFragment.Companion;
                // MediaPlayer.create may return null if the resource cannot be prepared, and
                // requireContext() throws IllegalStateException when the fragment is detached.
                return MediaPlayer.create(virtualSchemaFragment.requireContext(), R.raw.raw_virtual_spread_shuffle);
            default:
                VirtualSchemaFragment.Companion companion2 = VirtualSchemaFragment.Companion;
                return new BottomSheetDialog(virtualSchemaFragment.requireContext());
        }
    }
}
