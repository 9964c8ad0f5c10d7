// A stand-in for the UI kit's list item end-content base (compiled under this name, which R8
// shared with other code; the kit's own class is not in the tree): TagContent, IconItem,
// ActionContent and ContentItemBase extend it, and ItemContent draws each.
package ru.evtatia.sdk.kassa.payments.api

@Suppress("ClassName")
abstract class a_2
