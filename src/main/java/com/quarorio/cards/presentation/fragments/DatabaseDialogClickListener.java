/*
 * Dialog button handler that sets the presenter's default deck according to its stored action. It
 * then passes a CardsScreenFromDatabase to the app-wide ServiceHolder through showScreen or
 * hideScreen. The clicked button index is ignored, so only the stored action decides the outcome.
 */
package com.quarorio.cards.presentation.fragments;

import android.content.DialogInterface;

import app.device.ServiceHolder;

import com.quarorio.cards.core.App;
import com.quarorio.cards.core.CardsScreenFromDatabase;

public final class DatabaseDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Action table: 0 sets deck 2 and hides screen 2, 1 sets deck 0 and shows screen 2, 2 sets
     * deck 1 and hides screen 1, and any other value sets deck 0 and shows screen 1.
     */
    public final int action;
    public final DatabaseFragment fragment;

    public DatabaseDialogClickListener(DatabaseFragment databaseFragment, int i) {
        this.action = i;
        this.fragment = databaseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        DatabaseFragment databaseFragment = this.fragment;
        switch (i2) {
            case 0:
                DatabaseFragment.Companion companion2 = DatabaseFragment.Companion;
                // In every branch the deck is set before the screen call, so the presenter already
                // holds the new default when showScreen or hideScreen runs.
                databaseFragment.getPresenter().setDefaultDeck(2);
                App.companion.getClass();
                // The ServiceHolder is looked up from the App singleton on each click and cast;
                // the click throws ClassCastException if lazyModules.serviceHolder holds another
                // type.
                ServiceHolder serviceHolder = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                serviceHolder.hideScreen(new CardsScreenFromDatabase(2));
                return;
            case 1:
                DatabaseFragment.Companion companion3 = DatabaseFragment.Companion;
                databaseFragment.getPresenter().setDefaultDeck(0);
                App.companion.getClass();
                ServiceHolder serviceHolder2 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                serviceHolder2.showScreen(new CardsScreenFromDatabase(2));
                return;
            case 2:
                DatabaseFragment.Companion companion4 = DatabaseFragment.Companion;
                databaseFragment.getPresenter().setDefaultDeck(1);
                App.companion.getClass();
                ServiceHolder serviceHolder3 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                serviceHolder3.hideScreen(new CardsScreenFromDatabase(1));
                return;
            default:
                DatabaseFragment.Companion companion5 = DatabaseFragment.Companion;
                databaseFragment.getPresenter().setDefaultDeck(0);
                App.companion.getClass();
                ServiceHolder serviceHolder4 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                serviceHolder4.showScreen(new CardsScreenFromDatabase(1));
                return;
        }
    }
}
