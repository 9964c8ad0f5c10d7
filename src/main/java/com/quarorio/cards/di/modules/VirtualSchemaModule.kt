/*
 * Memberless class that every VirtualSchema factory here takes as its first constructor argument.
 */
package com.quarorio.cards.di.modules

class VirtualSchemaModule
