// A stand-in for the UI kit's list item start-content base (compiled under this name, which R8
// shared with other code; the kit's own class is not in the tree): ImageItem, VectorPrimaryItem
// and VectorFadeItem extend it; B gives the optional badge drawn over the icon.
package com.lormero.sdk.core

import androidx.compose.ui.graphics.painter.Painter

@Suppress("ClassName")
abstract class q_2 {
    abstract fun B(): Painter?
}
