/*
 * Empty holder type passed to each of the three AI factories.
 */
package com.quarorio.cards.di.modules

class AiModule
