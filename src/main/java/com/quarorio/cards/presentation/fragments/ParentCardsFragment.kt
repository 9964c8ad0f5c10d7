/*
 * Shows a deck's cards in a horizontal ViewPager2, opened on one chosen card. onAttach has Dagger
 * inject the presenter provider, and Moxy then builds the presenter through the binder when
 * super.onCreate runs. onCreate also reads the four arguments. Once the view exists, onViewCreated
 * hands them to presenter.init, and the presenter answers through show() with the card fragments
 * and the index to open.
 */
package com.quarorio.cards.presentation.fragments

import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.CardsModule
import com.quarorio.cards.presentation.presenters.ParentCardsPresenter
import com.quarorio.cards.presentation.recyclerviews.cards.CardsPagerAdapter
import com.quarorio.cards.presentation.views.ParentCardsView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class ParentCardsFragment : MvpAppCompatFragment(), ParentCardsView {
    private var deckId: Int? = null
    private var cardId: String? = null
    private var screenNavigate: String? = null
    private var arcanaType: String? = null
    private lateinit var viewPager: ViewPager2

    @Inject
    lateinit var presenterProvider: PresenterProvider<ParentCardsPresenter>

    @InjectPresenter
    lateinit var presenter: ParentCardsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must finish before super.onCreate starts Moxy's delegate, because the binder's
        // providePresenter reads the lateinit presenterProvider.
        App.instance.appComponent
            .createCardsFragmentComponent(CardsModule())
            .injectParentCardsFragment(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Bundle.getInt returns 0 when "deckId" is missing, so deckId is null only when there are
        // no arguments at all, while the string keys stay null when they are absent.
        arguments?.let {
            deckId = it.getInt("deckId")
            cardId = it.getString("cardId")
            screenNavigate = it.getString("screenNavigate")
            arcanaType = it.getString("arcanaType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_parent_cards,
            container,
            false
        )

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        App.instance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewPager is assigned before init because show() writes to it.
        viewPager = view.findViewById(R.id.view_pager)

        // init runs only when all four arguments are present. Otherwise the pager gets no
        // adapter.
        cardId?.let { cardId ->
            deckId?.let { deckId ->
                screenNavigate?.let { screenNavigate ->
                    arcanaType?.let { arcanaType ->
                        presenter.init(
                            cardId = cardId,
                            arcanaId = deckId,
                            screenNavigate = screenNavigate,
                            arcanaType = arcanaType
                        )
                    }
                }
            }
        }
    }

    override fun show(numberCard: Int, cards: List<Any>) {
        // Items that are not Fragment instances are dropped, so positions follow the filtered
        // list. With cards [A, x, B] and numberCard 2, only A and B remain, and ViewPager2 clamps
        // index 2 to the last index, 1.
        val cardList = cards.filterIsInstance<Fragment>().toMutableList()
        val cardAdapter = CardsPagerAdapter(this, cardList)

        // Every call builds a fresh adapter that replaces the previous one. smoothScroll false
        // jumps straight to the card without animating through the earlier pages.
        viewPager.adapter = cardAdapter
        viewPager.setCurrentItem(numberCard, false)
    }

    companion object {
    }
}
