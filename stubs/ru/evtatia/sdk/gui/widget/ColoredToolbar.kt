// A stand-in for the UI kit's tinted toolbar view (the kit's own view is not in the tree): a
// Toolbar whose navigation icon and action items are drawn in one tint colour.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children

class ColoredToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    var tintColor: Int = android.graphics.Color.BLACK
        set(value) {
            field = value
            setTitleTextColor(value)
            navigationIcon?.mutate()?.setColorFilter(value, PorterDuff.Mode.SRC_IN)
            setActionsColor(value)
        }

    init {
        setOnHierarchyChangeListener(ActionMenuColorListener(this))
    }

    fun setActionsColor(color: Int) {
        children.filterIsInstance<ActionMenuView>().forEach { menuView ->
            menuView.overflowIcon?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            for (i in 0 until menuView.menu.size()) {
                menuView.menu.getItem(i).icon?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
