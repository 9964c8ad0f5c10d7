/*
 * Memberless class that every SpreadFields factory here takes as its first constructor argument.
 */
package com.quarorio.cards.di.modules

class SpreadFieldsModule
