// Another form in which the sign-in screens call the UI kit's switch list item (the kit's own
// holder object is not in the tree): forwards to showSwitchItemWithDefaultStyle.
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object SwitchListItem {
    @Composable
    fun showSwitchItemWithDefaultStyle(
        header: String,
        modifier: Modifier = Modifier,
        isChecked: Boolean,
        isEnabled: Boolean,
        typography: TextStyle?,
        onCheckedChange: () -> Unit,
    ): Unit = ru.evtatia.sdk.guiCompose.views.listItems.other.showSwitchItemWithDefaultStyle(
        header, modifier, isChecked, isEnabled, typography, onCheckedChange
    )
}
