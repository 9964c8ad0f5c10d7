/*
 * Empty marker type, passed as the module argument to the DecksModule factories.
 */
package com.quarorio.cards.di.modules

class DecksModule
