/*
 * Sealed hierarchy of three access states, so a when-expression over Access can be exhaustive
 * without an else branch; duration and accessLevel both default to 0.
 */
package com.quarorio.cards.domain.entities

sealed class Access {
    class NoAccess(text: String) : Access() {}
    class TemporaryAccess(text: String = "", val duration: Int = 0) : Access() {}
    class FullAccess(val accessLevel: Int = 0) : Access() {}

}
