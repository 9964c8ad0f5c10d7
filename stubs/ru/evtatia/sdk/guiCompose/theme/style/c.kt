// Stand-in for the Compose UI kit's colour scheme for a theme (guiCompose.theme.style.c), which
// can't be had: the kit's schemes can't be had, so it carries only the theme it was made for.
package ru.evtatia.sdk.guiCompose.theme.style

class c(val theme: Any?)
