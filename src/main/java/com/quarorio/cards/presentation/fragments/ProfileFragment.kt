/*
 * Shows the user's profile screen: it inflates the profile layout, finds its views, wires each
 * tappable item to a listener, and leaves data loading to a presenter that calls back into
 * showInfo and setName. The presenter is built from a Dagger Provider injected in onAttach, which
 * the Moxy binder reads when it creates the presenter, so injection has to come first. In
 * onViewCreated the views that showInfo writes are found before profilePresenter.init(), but the
 * name view is found later and is guarded in setName. showName runs last, after every view is
 * assigned.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.cards.click.ScreenClickListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.ProfileModule
import com.quarorio.cards.presentation.presenters.ProfilePresenter
import com.quarorio.cards.presentation.views.ProfileView
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class ProfileFragment : MvpAppCompatFragment(), ProfileView {
    /**
     * Assigned in onViewCreated; reading any of these lateinit views before then throws.
     */
    lateinit var profileName: TextView
    lateinit var edit: TextView
    lateinit var promocode: TextView
    lateinit var exitProfile: TextView
    lateinit var profileClients: TextView
    lateinit var profileCardView: CardView
    lateinit var fortuneCoin: ImageView
    lateinit var fortuneCoinAmount: TextView
    lateinit var karma: ImageView
    lateinit var karmaAmount: TextView
    lateinit var coins: ImageView
    lateinit var coinsAmount: TextView
    /**
     * Filled by the Dagger component in onAttach; the Moxy binder calls get() on it to build the
     * presenter instead of constructing one itself.
     */
    @field:Inject
    internal lateinit var presenterProvider: Provider<ProfilePresenter>
    /**
     * Assigned by the Moxy binder's bind method, not by Dagger directly.
     */
    @InjectPresenter
    lateinit var profilePresenter: ProfilePresenter



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before Moxy creates the presenter, because providePresenter reads
        // presenterProvider; a new profile component is built on each attach.
        App.getInstance().appComponent.createProfileComponent(ProfileModule()).injectProfileFragment(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.title_profile)

        val russiaOnly = view.findViewById<TextView>(R.id.russiaOnly)
        val back = view.findViewById<TextView>(R.id.back)
        profileCardView = view.findViewById<CardView>(R.id.profileCard)
        fortuneCoin = view.findViewById<ImageView>(R.id.fortuneCookie)
        fortuneCoinAmount = view.findViewById<TextView>(R.id.fortuneCookieAmount)
        promocode = view.findViewById<TextView>(R.id.promocode)
        karma = view.findViewById<ImageView>(R.id.karme)
        karmaAmount = view.findViewById<TextView>(R.id.karmaAmount)
        coins = view.findViewById<ImageView>(R.id.coins)
        coinsAmount = view.findViewById<TextView>(R.id.coinsAmount)
        profileClients = view.findViewById<TextView>(R.id.profileClients)
        // The four views that showInfo writes are assigned before this call, since the presenter
        // may call back right away; profileName is not assigned yet, which is why setName checks
        // isInitialized.
        profilePresenter.init()


        profileName = view.findViewById<TextView>(R.id.profileName)
        edit = view.findViewById<TextView>(R.id.profileInfo)
        exitProfile = view.findViewById<TextView>(R.id.exitProfile)

        // The country code normally comes in upper case, such as RU, so both parts are lowercased
        // with Locale.ROOT before the comparison; ru_RU shows the label, while ru_UA or en_RU hide
        // it with GONE, which also frees its space.
        val language = Locale.getDefault().language.lowercase(Locale.ROOT)
        val country = Locale.getDefault().country.lowercase(Locale.ROOT)

        if (language == "ru" && country == "ru") {
            russiaOnly.visibility = View.VISIBLE
        } else {
            russiaOnly.visibility = View.GONE
        }


        // The coin icon and its amount open the coins screen; the manageStickers label the backs.
        val coinsClick = NavigationClickListener(0)
        // One listener instance is shared by the fortune coin icon and its amount.
        val tapCoinsClick: View.OnClickListener =
            ScreenClickListener(Const.Profile.ShowFortuneCookie)

        // Builds a fresh ScreenClickListener on each tap for the same ShowFortuneCookie target;
        // the fortune cookie icon and its title share it.
        val fortuneCookieOnClick = View.OnClickListener {
            ScreenClickListener(Const.Profile.ShowFortuneCookie).onClick(it)
        }
        // Inside this lambda this is the fragment, so the promocode listener receives the
        // fragment; the promocode image and text share it.
        val promocodeOnClick = View.OnClickListener {
            ProfileFragmentClickListener(this, Const.Profile.Promocode).onClick(it)
        }

        val karmaClick = ScreenClickListener(Const.Profile.Karma)


        russiaOnly.setOnClickListener(ScreenClickListener(Const.Common.RUSSIA_ONLY))
        // Back leaves the screen through the Cicerone router rather than the navigation
        // controller.
        back.setOnClickListener { App.instance.cicerone.router.exit() }
        view.findViewById<TextView>(R.id.settings)
            .setOnClickListener(ScreenClickListener(Const.Profile.Settings))
        view.findViewById<TextView>(R.id.profileStories)
            .setOnClickListener(ScreenClickListener(Const.Profile.History))
        view.findViewById<ImageView>(R.id.profile_fortune_cookie_icon)
            .setOnClickListener(fortuneCookieOnClick)
        view.findViewById<TextView>(R.id.openFortuneCookieTitle)
            .setOnClickListener(fortuneCookieOnClick)
        view.findViewById<ImageView>(R.id.profilePromocode)
            .setOnClickListener(promocodeOnClick)
        promocode.setOnClickListener(promocodeOnClick)
        coins.setOnClickListener(coinsClick)
        coinsAmount.setOnClickListener(coinsClick)
        fortuneCoin.setOnClickListener(tapCoinsClick)
        fortuneCoinAmount.setOnClickListener(tapCoinsClick)
        karma.setOnClickListener(karmaClick)
        karmaAmount.setOnClickListener(karmaClick)
        view.findViewById<TextView>(R.id.manageStickers).setOnClickListener(ScreenClickListener(Const.Profile.Backs))
        edit.setOnClickListener(ScreenClickListener(Const.Profile.Edit))
        profileCardView.setOnClickListener(ScreenClickListener(Const.Profile.Favourite))
        exitProfile.setOnClickListener { profilePresenter.exitProfile() }



        profileClients.setOnClickListener(ScreenClickListener(Const.Profile.Clients))


        // Called last, once profileName is assigned, so the name supplied here passes setName's
        // guard.
        profilePresenter.showName()
    }

    /**
     * Receives amounts already formatted as strings; the karmaAmount and promocode parameters
     * shadow the properties of the same name, hence the this qualifiers, while money fills
     * coinsAmount and fortune fills fortuneCoinAmount.
     */
    override fun showInfo(
        fortuneAmount: String,
        karmaAmount: String,
        moneyAmount: String,
        promocode: String
    ) {
        coinsAmount.setText(moneyAmount)
        fortuneCoinAmount.setText(fortuneAmount)
        this.karmaAmount.setText(karmaAmount)
        this.promocode.setText(promocode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    /**
     * Without the check, a call before onViewCreated would throw
     * UninitializedPropertyAccessException; a name that arrives then is dropped, not kept for
     * later.
     */
    override fun setName(name: String) {
        // The name may arrive before the view has been created
        if (this::profileName.isInitialized) {
            profileName.setText(name)
        }
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
