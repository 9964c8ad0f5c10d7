/*
 * Memberless class that every VirtualSpreadEntity factory here takes as its first constructor
 * argument.
 */
package com.quarorio.cards.di.modules

class VirtualSpreadEntityModule
