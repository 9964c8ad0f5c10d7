/*
 * Holds a variant number that picks a branch when invoked in a RowScope; the companion keeps
 * shared instances for variants 0, 1 and 2, and any other number takes the else branch.
 */
package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

public class TopBarSlot(val variant: Int) {

    companion object {
        val instanceZero: TopBarSlot = TopBarSlot(0)
        val instanceOne: TopBarSlot = TopBarSlot(1)
        val instanceTwo: TopBarSlot = TopBarSlot(2)
    }

    // Every variant is an empty slot.
    @Composable
    public operator fun RowScope.invoke() {
        when (variant) {
            0 -> { }
            1 -> { }
            else -> { }
        }
    }
}
