package com.quarorio.cards.presentation.fragments

/**
 * The profile screen's links, as the ScreenClickListener codes of the screens they open.
 */
object Const {
    object Profile {
        /** The card backs link opens the card-back market, where coins are spent. */
        const val Backs = 27
        const val ShowFortuneCookie = 21
        /** Not a screen: the promo code link copies the code (ProfileFragmentClickListener). */
        const val Promocode = 2
        /** The karma block opens karma info, whose "try" leads on to the cleansing. */
        const val Karma = 28
        const val Settings = 22
        const val History = 23
        const val Edit = 24
        const val Favourite = 25
        const val Clients = 26
    }

    object Common {
        /** The Russia-only block leads to the subscriptions, which are sold in Russia only. */
        const val RUSSIA_ONLY = 3
    }
}
