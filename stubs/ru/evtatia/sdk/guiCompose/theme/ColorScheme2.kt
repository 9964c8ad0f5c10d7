// A stand-in for the UI kit's colour scheme pair (the kit's own class is not in the tree):
// the light and the dark palette that ProvideTheme chooses between.
package ru.evtatia.sdk.guiCompose.theme

data class ColorScheme2(
    val first: YooColors,
    val second: YooColors
)
