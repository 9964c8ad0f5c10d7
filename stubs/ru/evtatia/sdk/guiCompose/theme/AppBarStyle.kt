// A stand-in for the UI kit's bar/button content style (the kit's own enum is not in the tree):
// Colored draws content in the theme's tint, Inverse in the tint's inverse content colour.
package ru.evtatia.sdk.guiCompose.theme

enum class AppBarStyle {
    Colored,
    Inverse,
}
