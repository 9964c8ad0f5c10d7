// Stand-in for Cicerone's default screen key (Screen.DefaultImpls.getScreenKey), which Kotlin code
// can't call: a screen's key is its class name.
package routing

import com.github.terrakok.cicerone.Screen

object ScreenKeys {
    fun keyOf(screen: Screen): String = screen.javaClass.name
}
