/*
 * Empty holder type that both affirmation factories take as their module argument.
 */
package com.quarorio.cards.di.modules

class AffirmationModule
