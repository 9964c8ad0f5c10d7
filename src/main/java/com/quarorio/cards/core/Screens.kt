/*
 * Wraps navigation destinations around fragments that are built up front: each companion factory
 * creates a fragment, fills its argument Bundle with the keys that screen needs, and hands it to a
 * Screens instance. The router later calls createFragment, which simply returns that stored
 * fragment, so the arguments are fixed at the moment the factory runs.
 */
package com.quarorio.cards.core

import utils.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.AiFragment
import com.quarorio.cards.presentation.fragments.AuthFragment
import com.quarorio.cards.presentation.fragments.BacksMarketFragment
import com.quarorio.cards.presentation.fragments.CardsFragment
import com.quarorio.cards.presentation.fragments.CoinsFragment
import com.quarorio.cards.presentation.fragments.DecksFragment
import com.quarorio.cards.presentation.fragments.FortuneFragment
import com.quarorio.cards.presentation.fragments.ProfileFragment
import com.quarorio.cards.presentation.fragments.ProfileInfoFragment
import com.quarorio.cards.presentation.fragments.SavedSpreadFragment
import com.quarorio.cards.presentation.fragments.SignificatorFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import com.quarorio.cards.presentation.fragments.SubscriptionsFragment

/**
 * Unlike the other screen classes, this one holds a single fragment object, so every
 * createFragment call returns the same instance and the factory is never consulted.
 */
class Screens(private val fragment: Fragment) : Screen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return fragment
    }

    fun key(): String {
        return ScreenKeys.key(this)
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this


        fun createDecksScreen(): Screens {
            return Screens(DecksFragment.newInstance("PersonSignificator"))
        }

        /**
         * schemaId may be null; putString then stores a null value under "schemaId", which
         * getString reads back the same as a missing key.
         */
        @JvmStatic
        fun createCardsScreen(
            clientId: String,
            deckId: Int,
            backScreenNavigate: String,
            schemaId: String?,
            screenNavigate: String,
        ): Screens {
            val fragment = CardsFragment().apply {
                arguments = Bundle().apply {
                    putString("clientId", clientId)
                    putString("backScreenNavigate", backScreenNavigate)
                    putString("schemaId", schemaId)
                    putString("screenNavigate", screenNavigate)
                    putInt("deckId", deckId)

                }
            }
            return Screens(fragment)
        }

        @JvmStatic
        fun createSignificatorScreen(
            significatorType: String?,
            deckId: Int?
        ): Screens {
            val fragment = SignificatorFragment().apply {
                val args = Bundle().apply {
                    putString("significatorType", significatorType)
                    // A null deckId throws NullPointerException here, while the screen is being
                    // built, before any navigation happens.
                    putInt("deckId", deckId!!)
                }
                arguments = args
            }
            return Screens(fragment)
        }

        @JvmStatic
        fun createProfileScreen(): Screens {
            // Screens without parameters still get an empty Bundle, so arguments is non-null
            // rather than absent.
            return Screens(ProfileFragment().apply { arguments = Bundle() })
        }

        @JvmStatic
        fun createProfileInfoScreen(): Screens {
            return Screens(ProfileInfoFragment().apply { arguments = Bundle() })
        }

        /**
         * Builds the same CardsFragment as createCardsScreen but sets only screenNavigate and
         * deckId; clientId, backScreenNavigate and schemaId are left out of the Bundle.
         */
        @JvmStatic
        fun createDeckCardsScreen(
            deckId: Int,
            screenNavigate: String
        ): Screens {
            val fragment = CardsFragment().apply {
                arguments = Bundle().apply {
                    putString("screenNavigate", screenNavigate)
                    putInt("deckId", deckId)
                }
            }
            return Screens(fragment)
        }

        @JvmStatic
        fun createCoinsScreen(): Screens {
            return Screens(CoinsFragment().apply { arguments = Bundle() })
        }

        @JvmStatic
        fun createBacksMarketScreen(): Screens {
            return Screens(BacksMarketFragment().apply { arguments = Bundle() })
        }

        @JvmStatic
        fun createAiScreen(): Screens {
            return Screens(AiFragment().apply { arguments = Bundle() })
        }

        @JvmStatic
        fun createSubscriptionsScreen(): Screens {
            return Screens(SubscriptionsFragment().apply { arguments = Bundle() })
        }

        @JvmStatic
        fun createFortuneScreen(): Screens {
            return Screens(FortuneFragment().apply { arguments = Bundle() })
        }

        @JvmStatic
        fun createSavedSpreadScreen(): Screens {
            val fragment = SavedSpreadFragment().apply {
                arguments = Bundle().apply {
                    // The navigation target is fixed to "Root" instead of being passed in by the
                    // caller.
                    putString("screenNavigate", "Root")
                }
            }
            return Screens(fragment)
        }

        @JvmStatic
        fun createSubscriptionScreen(productId: String?): Screens {
            val fragment = SubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putString("productId", productId)
                }
            }
            return Screens(fragment)
        }

        @JvmStatic
        fun createAuthScreen(): Screens {
            return Screens(AuthFragment().apply { arguments = Bundle() })
        }
    }
}
