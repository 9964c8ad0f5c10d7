/*
 * Memberless class that every VirtualSpreads factory here takes as its first constructor argument.
 */
package com.quarorio.cards.di.modules

class VirtualSpreadsModule
