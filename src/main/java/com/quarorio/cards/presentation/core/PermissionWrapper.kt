/*
 * Empty wrapper contract with a concrete implementation that adds no members.
 */
package com.quarorio.cards.presentation.core

interface PermissionWrapper {

    class Base() : PermissionWrapper {

    }
}
