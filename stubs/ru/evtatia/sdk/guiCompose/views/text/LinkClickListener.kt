// A stand-in for the UI kit's link tap callback type (the kit's own declaration is not in the
// tree): it receives the tapped link's URL.
package ru.evtatia.sdk.guiCompose.views.text

typealias LinkClickListener = (String) -> Unit
