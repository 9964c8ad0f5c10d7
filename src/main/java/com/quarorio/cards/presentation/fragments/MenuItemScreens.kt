package com.quarorio.cards.presentation.fragments

import android.os.Bundle
import com.quarorio.cards.core.Screens

/**
 * The help page that the toolbar's help items open (AppMenuItemListener).
 */
fun Screens.Companion.menuItemScreen(): Screens =
    Screens(BottomSheetWikiFragment().apply { arguments = Bundle() })

/**
 * The "spend coins" page that the coins toolbar item opens (AppMenuItemListener 7).
 */
fun Screens.Companion.spendCoinsMenuItemScreen(): Screens =
    Screens(SpendCoinsFragment().apply { arguments = Bundle() })
