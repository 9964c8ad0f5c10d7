/*
 * Empty module type, passed as the module argument to the FortuneAttemptsModule factories.
 */
package com.quarorio.cards.di.modules

class FortuneAttemptsModule
