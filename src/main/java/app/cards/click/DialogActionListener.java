/*
 * Handles a dialog button press in one of two ways. If fragment is a ClientInfoFragment,
 * CreateSpreadFieldFragment, FortuneAttemptsFragment or ProfileInfoFragment, its presenter runs
 * that screen's action (delete a client, delete a spread field, buy one fortune attempt, delete
 * the account) and action is ignored. Otherwise the integer action picks what happens: dismiss the
 * dialog, open a screen through the app's ServiceHolder router, or nothing. Both fields are fixed
 * at construction, so one listener always does the same thing.
 */
package app.cards.click;

import android.content.DialogInterface;

import com.quarorio.cards.core.App;
import com.quarorio.cards.core.Screens;
import com.quarorio.cards.presentation.fragments.AffirmationFragment;
import com.quarorio.cards.presentation.fragments.AiFragment;
import com.quarorio.cards.presentation.fragments.AlignmentsFragment;
import com.quarorio.cards.presentation.fragments.BacksMarketFragment;
import com.quarorio.cards.presentation.fragments.CardBackFragment;
import com.quarorio.cards.presentation.fragments.ClientInfoFragment;
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment;
import com.quarorio.cards.presentation.fragments.FortuneAttemptsFragment;
import com.quarorio.cards.presentation.fragments.ProfileFragment;
import com.quarorio.cards.presentation.fragments.ProfileInfoFragment;
import com.quarorio.cards.presentation.fragments.RecognizeFragment;
import com.quarorio.cards.presentation.fragments.SubscriptionFragment;
import com.quarorio.cards.presentation.fragments.SubscriptionsFragment;

import com.quarorio.cards.domain.entities.GoodsForCoins;

import app.device.ServiceHolder;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Code read by the switch in onClick; it is used only when fragment matches none of the four
     * types.
     */
    public final int action;
    /**
     * Held as Object so any fragment can be passed; only the four types onClick tests change
     * behavior, and null matches none of them.
     */
    public final Object fragment;

    /**
     * Passes a null fragment, so only action decides what a click does.
     */
    public DialogActionListener(int action) {
        this(null, action);
    }

    /**
     * The positive button of a fragment's confirmation dialog: the fragment's presenter carries out
     * the confirmed action.
     */
    public DialogActionListener(Object fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * The which argument is not read, so the listener does the same thing for whichever button it
     * is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The checks run in this order and each returns at once, so a matching fragment never
        // reaches the action switch.
        if (fragment instanceof ClientInfoFragment) {
            ClientInfoFragment f = (ClientInfoFragment) fragment;
            // Client id, navigation target and schema id are read from the fragment at click time,
            // not when the listener is built.
            f.getClientInfoPresenter().deleteClientInfoEntity(f.getClientId(), f.getScreenNavigate(), f.getSchemaId());
            return;
        }
        if (fragment instanceof CreateSpreadFieldFragment) {
            CreateSpreadFieldFragment f = (CreateSpreadFieldFragment) fragment;
            // Same pattern as above, with the spread field's id added between the client id and
            // the navigation target.
            f.getCreateSpreadFieldPresenter().deleteSpreadFieldEntity(f.getClientId(), f.getSpreadId(), f.getScreenNavigate(), f.getSchemaId());
            return;
        }
        // Buys exactly one attempt, whatever action holds.
        if (fragment instanceof FortuneAttemptsFragment) {
            ((FortuneAttemptsFragment) fragment).getPresenter().buyAttempts(new GoodsForCoins.OneFortuneAttempt());
            return;
        }
        if (fragment instanceof ProfileInfoFragment) {
            ((ProfileInfoFragment) fragment).getPresenter().deleteAccount();
            return;
        }
        // Reached only when fragment is null or none of the four types above.
        switch (action) {
            // Code 0 only dismisses the dialog.
            case 0:
                dialog.dismiss();
                break;
            // Screen cases navigate without calling dismiss. The router is fetched from the App
            // instance on every click, and the cast fails if serviceHolder is not a ServiceHolder.
            case 1:
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createFortuneScreen());
                break;
            // Opens the same fortune screen as code 1, calling the factory again on each click.
            case 2:
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createFortuneScreen());
                break;
            // Code 3 opens the profile screen, code 4 the auth screen.
            case 3:
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createProfileScreen());
                break;
            case 4:
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createAuthScreen());
                break;
            // Codes 5, 6, 8, 10, 11, 13, 14, 16 to 19, 21 to 23, 26 and default only dismiss the
            // dialog, after reading a companion field where one is named.
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            // Codes 7, 9, 24 and 25 only read a companion field, so the click neither dismisses
            // nor navigates.
            case 7:
                AffirmationFragment.Companion companion = AffirmationFragment.companion;
                break;
            case 8:
                AiFragment.Companion companion1 = AiFragment.companion;
                dialog.dismiss();
                break;
            case 9:
                AlignmentsFragment.Companion companion2 = AlignmentsFragment.companion;
                break;
            case 10:
                BacksMarketFragment.Companion companion3 = BacksMarketFragment.companion;
                dialog.dismiss();
                break;
            case 11:
                BacksMarketFragment.Companion companion4 = BacksMarketFragment.companion;
                dialog.dismiss();
                break;
            // Codes 12, 15 and 20 open the coins screen.
            case 12:
                BacksMarketFragment.Companion companion5 = BacksMarketFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createCoinsScreen());
                break;
            case 13:
                CardBackFragment.Companion companion6 = CardBackFragment.companion;
                dialog.dismiss();
                break;
            case 14:
                CardBackFragment.Companion companion7 = CardBackFragment.companion;
                dialog.dismiss();
                break;
            case 15:
                CardBackFragment.Companion companion8 = CardBackFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createCoinsScreen());
                break;
            case 16:
                CardBackFragment.Companion companion9 = CardBackFragment.companion;
                dialog.dismiss();
                break;
            case 17:
                ClientInfoFragment.Companion companion10 = ClientInfoFragment.companion;
                dialog.dismiss();
                break;
            case 18:
                CreateSpreadFieldFragment.Companion companion11 = CreateSpreadFieldFragment.companion;
                dialog.dismiss();
                break;
            case 19:
                FortuneAttemptsFragment.Companion companion12 = FortuneAttemptsFragment.companion;
                dialog.dismiss();
                break;
            case 20:
                FortuneAttemptsFragment.Companion companion13 = FortuneAttemptsFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createCoinsScreen());
                break;
            case 21:
                FortuneAttemptsFragment.Companion companion14 = FortuneAttemptsFragment.companion;
                dialog.dismiss();
                break;
            case 22:
                ProfileFragment.Companion companion15 = ProfileFragment.companion;
                dialog.dismiss();
                break;
            case 23:
                ProfileInfoFragment.Companion companion16 = ProfileInfoFragment.companion;
                dialog.dismiss();
                break;
            case 24:
                RecognizeFragment.Companion companion17 = RecognizeFragment.companion;
                break;
            case 25:
                SubscriptionFragment.Companion companion18 = SubscriptionFragment.companion;
                break;
            case 26:
                SubscriptionFragment.Companion companion19 = SubscriptionFragment.companion;
                dialog.dismiss();
                break;
            // Code 27 is the only one that opens the subscriptions screen.
            case 27:
                SubscriptionFragment.Companion companion20 = SubscriptionFragment.companion;
                ((ServiceHolder) App.Companion.getInstance().lazyModules.serviceHolder).showScreen(Screens.Companion.createSubscriptionsScreen());
                break;
            // Every value not listed, including negatives and anything above 27, dismisses the
            // dialog.
            default:
                SubscriptionsFragment.Companion companion21 = SubscriptionsFragment.Companion;
                dialog.dismiss();
        }
    }
}
