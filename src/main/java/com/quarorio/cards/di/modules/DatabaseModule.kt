/*
 * Empty module type, passed as the module argument to the DatabaseModule factories.
 */
package com.quarorio.cards.di.modules

class DatabaseModule
