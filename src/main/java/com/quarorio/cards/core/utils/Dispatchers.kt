/*
 * Declares Dispatchers as a memberless interface, and its Base implementation is empty too, so
 * neither carries behavior.
 */
package com.quarorio.cards.core.utils

interface Dispatchers {

    class Base : Dispatchers {
    }

}
