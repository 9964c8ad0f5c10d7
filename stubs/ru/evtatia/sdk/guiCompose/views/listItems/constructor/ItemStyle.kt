// A stand-in for the UI kit's list item text kind (the kit's own enum is not in the tree):
// primary or secondary title text; ListItemTexts picks the colours for each.
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

enum class ItemStyle {
    PRIMARY,
    SECONDARY,
}
