// A stand-in for the UI kit's list item title model base (compiled under this name; the kit's
// own class is not in the tree): DefaultTitleItem and LargeTitleItem extend it, and
// ConstructorListItem draws each.
package com.lormero.sdk.core

@Suppress("ClassName")
abstract class m_2
