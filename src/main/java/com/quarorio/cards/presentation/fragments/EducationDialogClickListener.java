/*
 * Click handler for a dialog's buttons: action 0 opens an EducationIntroFragment screen and then
 * closes the dialog, and any other action only closes it.
 */
package com.quarorio.cards.presentation.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import app.device.ServiceHolder;

import com.quarorio.cards.core.App;
import com.quarorio.cards.core.Screens;

public final class EducationDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public EducationDialogClickListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // AlertDialog extends AppCompatDialog, so dismiss() is reachable through the wider type.
        AppCompatDialog appCompatDialog = this.dialog;
        switch (i) {
            case 0:
                RootFragment.Companion companion = RootFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                EducationIntroFragment.Companion.getClass();
                Fragment fragment = new EducationIntroFragment();
                // An empty Bundle is set so the fragment's getArguments() returns a Bundle rather
                // than null.
                fragment.setArguments(new Bundle());
                serviceHolder.showScreen(new Screens(fragment));
                // Dismissed only after showScreen returns; if showScreen throws, the dialog stays
                // open.
                appCompatDialog.dismiss();
                return;
            default:
                RootFragment.Companion companion3 = RootFragment.Companion;
                appCompatDialog.dismiss();
                return;
        }
    }
}
