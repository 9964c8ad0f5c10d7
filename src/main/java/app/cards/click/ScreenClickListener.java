/*
 * Maps an integer code, fixed at construction, to at most one router call on the app's
 * ServiceHolder when a view is clicked. Most codes call showScreen; codes 2, 9 and 11 call
 * hideScreen, and code 15 calls postAll with an EmptyCommand instead of navigating. The target is
 * a screen from the Screens.Companion factories, the shared LessonListScreen.INSTANCE, a screen
 * class built with fixed arguments, or a freshly created fragment wrapped in a Screens; some of
 * those fragments get an empty Bundle as arguments first. Nothing is kept between clicks; each one
 * builds its target anew.
 */
package app.cards.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarorio.cards.core.AlignmentsScreen;
import com.quarorio.cards.core.App;
import com.quarorio.cards.core.ClientsScreenFromRoot;
import com.quarorio.cards.core.DatabaseScreen;
import com.quarorio.cards.core.LessonListScreen;
import com.quarorio.cards.core.Screens;
import com.quarorio.cards.presentation.fragments.AffirmationFragment;
import com.quarorio.cards.presentation.fragments.AiFragment;
import com.quarorio.cards.presentation.fragments.AuthFragment;
import com.quarorio.cards.presentation.fragments.BacksMarketFragment;
import com.quarorio.cards.presentation.fragments.ClientInfoFragment;
import com.quarorio.cards.presentation.fragments.EducationEndFragment;
import com.quarorio.cards.presentation.fragments.EducationIntroFragment;
import com.quarorio.cards.presentation.fragments.EducationRecFragment;
import com.quarorio.cards.presentation.fragments.FortuneAttemptsFragment;
import com.quarorio.cards.presentation.fragments.FortuneFragment;
import com.quarorio.cards.presentation.fragments.FortuneInfoFragment;
import com.quarorio.cards.presentation.fragments.KarmaFragment;
import com.quarorio.cards.presentation.fragments.KarmaInfoFragment;
import com.quarorio.cards.presentation.fragments.LessonFragment;
import com.quarorio.cards.presentation.fragments.LessonListFragment;
import com.quarorio.cards.presentation.fragments.PaymentHistoryFragment;
import com.quarorio.cards.presentation.fragments.PhysicalSpreadFragment;
import com.quarorio.cards.presentation.fragments.ProfileFragment;
import com.quarorio.cards.presentation.fragments.RecoveryFragment;
import com.quarorio.cards.presentation.fragments.RegistrationFragment;
import com.quarorio.cards.presentation.fragments.SettingsFragment;
import com.quarorio.cards.presentation.fragments.TestWrapperFragment;

import command.EmptyCommand;

import app.device.ServiceHolder;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Read on every click; being final, a listener keeps one code for its lifetime, so a view that
     * needs another target needs a new listener.
     */
    public final int action;

    public ScreenClickListener(int action) {
        this.action = action;
    }

    /**
     * The View argument is not read, so the listener behaves the same on any view it is set on.
     */
    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 do nothing. Any code outside 0 to 28, negatives included, falls to
        // default and opens the subscriptions screen.
        switch (action) {
            case 0: {
                break;
            }
            case 1: {
                AffirmationFragment.Companion companion1 = AffirmationFragment.companion;
                break;
            }
            // Code 2 hides rather than shows the AI screen; codes 9 and 11 also go through
            // hideScreen.
            case 2: {
                AiFragment.Companion companion2 = AiFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .hideScreen(Screens.Companion.createAiScreen());
                break;
            }
            // Opens the same subscriptions screen as the default branch.
            case 3: {
                AiFragment.Companion companion3 = AiFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createSubscriptionsScreen());
                break;
            }
            case 4: {
                AuthFragment.Companion companion4 = AuthFragment.companion;
                // The router is looked up from the App instance on each click, so a replaced
                // serviceHolder takes effect at once. The cast fails if it is not a ServiceHolder.
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                // A new fragment is made on each click; the empty Bundle gives it a non-null
                // arguments object with no keys.
                Fragment fragment = new RegistrationFragment();
                fragment.setArguments(new Bundle());
                // The Screens constructor takes the fragment directly, so the router receives
                // exactly this instance.
                router.showScreen(new Screens(fragment));
                break;
            }
            // Same pattern as code 4, for the recovery fragment.
            case 5: {
                AuthFragment.Companion companion5 = AuthFragment.companion;
                // Recovery also gets a fresh empty Bundle, which keeps its arguments non-null like
                // registration's.
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Fragment fragment = new RecoveryFragment();
                fragment.setArguments(new Bundle());
                router.showScreen(new Screens(fragment));
                break;
            }
            // Codes 6 and 12 both open a new FortuneAttemptsFragment, and neither sets a Bundle on
            // it, unlike codes 4 and 5.
            case 6: {
                BacksMarketFragment.Companion companion6 = BacksMarketFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                FortuneAttemptsFragment fragment = new FortuneAttemptsFragment();
                router.showScreen(new Screens(fragment));
                break;
            }
            // Codes 7 and 8 lead to the same decks screen.
            case 7: {
                ClientInfoFragment.Companion companion7 = ClientInfoFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createDecksScreen());
                break;
            }
            case 8: {
                ClientInfoFragment.Companion companion8 = ClientInfoFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createDecksScreen());
                break;
            }
            // Code 9 wraps a new LessonListFragment with no Bundle and passes it to hideScreen,
            // while code 10 shows LessonListScreen.INSTANCE instead.
            case 9: {
                EducationEndFragment.Companion companion9 = EducationEndFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                LessonListFragment fragment = new LessonListFragment();
                router.hideScreen(new Screens(fragment));
                break;
            }
            // The shared INSTANCE is passed on every click, so the router receives the same screen
            // object each time.
            case 10: {
                EducationIntroFragment.Companion companion10 = EducationIntroFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(LessonListScreen.INSTANCE);
                break;
            }
            // Code 11 hides a Screens wrapping a new LessonFragment that has been given an empty
            // Bundle.
            case 11: {
                EducationRecFragment.Companion companion11 = EducationRecFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Fragment fragment = new LessonFragment();
                fragment.setArguments(new Bundle());
                router.hideScreen(new Screens(fragment));
                break;
            }
            // Same as code 6.
            case 12: {
                FortuneFragment.Companion companion12 = FortuneFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                FortuneAttemptsFragment fragment = new FortuneAttemptsFragment();
                router.showScreen(new Screens(fragment));
                break;
            }
            // Code 13 opens the fortune screen from its factory.
            case 13: {
                FortuneInfoFragment.Companion companion13 = FortuneInfoFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createFortuneScreen());
                break;
            }
            // Codes 14 and 17 both open the auth screen.
            case 14: {
                FortuneInfoFragment.Companion companion14 = FortuneInfoFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createAuthScreen());
                break;
            }
            // The only code that sends a command instead of changing screens; the EmptyCommand is
            // created per click and delivered through postAll.
            case 15: {
                KarmaFragment.Companion companion15 = KarmaFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .postAll(new EmptyCommand());
                break;
            }
            // Code 16 opens a new KarmaFragment with an empty Bundle, the same wrapping that code
            // 28 uses for KarmaInfoFragment.
            case 16: {
                int code = KarmaInfoFragment.unset;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Fragment fragment = new KarmaFragment();
                fragment.setArguments(new Bundle());
                // The fragment is created and given its Bundle before showScreen, so the router
                // never sees it without arguments.
                router.showScreen(new Screens(fragment));
                break;
            }
            case 17: {
                int code = KarmaInfoFragment.unset;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createAuthScreen());
                break;
            }
            // Code 18 opens a new TestWrapperFragment without a Bundle.
            case 18: {
                LessonFragment.Companion companion18 = LessonFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                TestWrapperFragment fragment = new TestWrapperFragment();
                router.showScreen(new Screens(fragment));
                break;
            }
            // The int 1 and the string "LayOutSpread" are passed to AlignmentsScreen as fixed
            // values on every click.
            case 19: {
                PhysicalSpreadFragment.Companion companion19 = PhysicalSpreadFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(new AlignmentsScreen(1, "LayOutSpread"));
                break;
            }
            // A new DatabaseScreen is built for each click.
            case 20: {
                PhysicalSpreadFragment.Companion companion20 = PhysicalSpreadFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(new DatabaseScreen());
                break;
            }
            // Codes 21 to 28 all read ProfileFragment's companion; 21 and 28 give their fragments
            // an empty Bundle, while 22 and 23 pass theirs without one.
            case 21: {
                ProfileFragment.Companion companion21 = ProfileFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Fragment fragment = new FortuneInfoFragment();
                fragment.setArguments(new Bundle());
                // setArguments runs before the Screens wrapper is built, so FortuneInfoFragment
                // already holds its empty Bundle when the router gets it.
                router.showScreen(new Screens(fragment));
                break;
            }
            case 22: {
                ProfileFragment.Companion companion22 = ProfileFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                SettingsFragment fragment = new SettingsFragment();
                // Settings and payment history are opened without a Bundle.
                router.showScreen(new Screens(fragment));
                break;
            }
            case 23: {
                ProfileFragment.Companion companion23 = ProfileFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                PaymentHistoryFragment fragment = new PaymentHistoryFragment();
                router.showScreen(new Screens(fragment));
                break;
            }
            // Codes 24 and 25 both open the profile info screen from its factory.
            case 24: {
                ProfileFragment.Companion companion24 = ProfileFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createProfileInfoScreen());
                break;
            }
            case 25: {
                ProfileFragment.Companion companion25 = ProfileFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createProfileInfoScreen());
                break;
            }
            // ClientsScreenFromRoot is built with the fixed string "SpreadField" on each click.
            case 26: {
                ProfileFragment.Companion companion26 = ProfileFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(new ClientsScreenFromRoot("SpreadField"));
                break;
            }
            // Code 27 opens the backs market screen from its factory.
            case 27: {
                ProfileFragment.Companion companion27 = ProfileFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createBacksMarketScreen());
                break;
            }
            case 28: {
                ProfileFragment.Companion companion28 = ProfileFragment.companion;
                ServiceHolder router = (ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder;
                Fragment fragment = new KarmaInfoFragment();
                fragment.setArguments(new Bundle());
                // As with code 16, the Bundle is attached before the router is handed the screen.
                router.showScreen(new Screens(fragment));
                break;
            }
            // Apart from reading ProfileFragment's companion, this does exactly what code 3 does.
            default: {
                ProfileFragment.Companion companion29 = ProfileFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder)
                        .showScreen(Screens.Companion.createSubscriptionsScreen());
                break;
            }
        }
    }

    private void handleClick(View v) {
    }
}
