/*
 * Empty permission contract with an abstract base and a concrete subclass; neither adds any
 * members.
 */
package com.quarorio.cards.presentation.core

interface Permission {

    abstract class Abstract : Permission {

    }

    class Base() : Abstract() {

    }
}
