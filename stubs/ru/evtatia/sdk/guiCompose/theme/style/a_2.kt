// Stand-in for the Compose UI kit's theme style (guiCompose.theme.style.a_2), which can't be had:
// whether it is dark, its colour scheme and its typography.
package ru.evtatia.sdk.guiCompose.theme.style

class a_2(val isDark: Boolean, val colorScheme: c, val typography: Any?)
