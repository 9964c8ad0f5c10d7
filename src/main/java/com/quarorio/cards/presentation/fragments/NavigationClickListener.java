/*
 * Click handler that maps a fixed destination number to one ServiceHolder call, fetched from the
 * App singleton at click time. Most destinations either build a screen through a Screens.Companion
 * factory or wrap a new fragment in Screens, and pass it to showScreen. Destinations 10 and 11
 * pass their screen to hideScreen instead, and any number below 0 or above 11 does nothing. The
 * View argument is never read, so one instance can serve any view.
 */
package com.quarorio.cards.presentation.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.device.ServiceHolder;

import com.quarorio.cards.core.App;
import com.quarorio.cards.core.LessonListScreen;
import com.quarorio.cards.core.Screens;
import com.quarorio.cards.core.VirtualSpreadsScreen;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and several numbers share a target: 1 and 2 both open the decks
     * screen, and 6 and 8 both open the backs market screen.
     */
    public final int destination;

    public NavigationClickListener(int i) {
        this.destination = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.destination;
        switch (i) {
            case 0:
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                App.companion.getClass();
                // The ServiceHolder is looked up on every click rather than cached, and the cast
                // throws ClassCastException if lazyModules.serviceHolder holds another type.
                ServiceHolder serviceHolder = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                // Destination 0 opens the screen built by createCoinsScreen.
                serviceHolder.showScreen(Screens.Companion.createCoinsScreen());
                return;
            case 1:
                ProfileInfoFragment.Companion companion2 = ProfileInfoFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder2 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                serviceHolder2.showScreen(Screens.Companion.createDecksScreen());
                return;
            case 2:
                ProfileInfoFragment.Companion companion3 = ProfileInfoFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder3 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                serviceHolder3.showScreen(Screens.Companion.createDecksScreen());
                return;
            case 3:
                RootFragment.Companion companion4 = RootFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder4 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                EducationIntroFragment.Companion.getClass();
                Fragment fragment = new EducationIntroFragment();
                // Destination 3 sets an empty Bundle as arguments so getArguments() is non-null;
                // destination 5 below sets none.
                fragment.setArguments(new Bundle());
                serviceHolder4.showScreen(new Screens(fragment));
                return;
            case 4:
                RootFragment.Companion companion6 = RootFragment.Companion;
                App.companion.getClass();
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(new VirtualSpreadsScreen());
                return;
            case 5:
                RootFragment.Companion companion7 = RootFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder5 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                LessonListFragment.Companion.getClass();
                // Destination 5 wraps a new LessonListFragment in Screens without arguments.
                LessonListFragment fragment2 = new LessonListFragment();
                serviceHolder5.showScreen(new Screens(fragment2));
                return;
            case 6:
                SettingsFragment.Companion companion9 = SettingsFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder6 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                serviceHolder6.showScreen(Screens.Companion.createBacksMarketScreen());
                return;
            case 7:
                int i2 = SpendCoinsFragment.defaultValue;
                App.companion.getClass();
                ServiceHolder serviceHolder7 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                // Destination 7 shows the screen built by createFortuneScreen.
                serviceHolder7.showScreen(Screens.Companion.createFortuneScreen());
                return;
            case 8:
                int i3 = SpendCoinsFragment.defaultValue;
                App.companion.getClass();
                ServiceHolder serviceHolder8 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                serviceHolder8.showScreen(Screens.Companion.createBacksMarketScreen());
                return;
            case 9:
                SubscriptionFragment.Companion companion10 = SubscriptionFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder9 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                // Destination 9 asks for the subscription screen of the group named by this
                // literal; opening a different group needs a different string here.
                serviceHolder9.showScreen(Screens.Companion.createSubscriptionScreen("default_subscriptions_group"));
                return;
            case 10:
                TestFragment.Companion companion11 = TestFragment.Companion;
                App.companion.getClass();
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).hideScreen(LessonListScreen.instance);
                return;
            case 11:
                TestWrapperFragment.Companion companion12 = TestWrapperFragment.Companion;
                App.companion.getClass();
                ServiceHolder serviceHolder10 = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Screens.companion.getClass();
                TestFragment.Companion.getClass();
                TestFragment fragment3 = new TestFragment();
                // Destination 11 passes hideScreen a Screens wrapping a fresh TestFragment, so
                // each click creates a new fragment.
                serviceHolder10.hideScreen(new Screens(fragment3));
                return;
            default:
                // Any other number, including negatives, ends here and returns without a
                // ServiceHolder call.
                VirtualSchemaFragment.Companion companion14 = VirtualSchemaFragment.Companion;
                return;
        }
    }
}
