/*
 * Memberless class that every Significator factory here takes as its first constructor argument.
 */
package com.quarorio.cards.di.modules

class SignificatorModule
