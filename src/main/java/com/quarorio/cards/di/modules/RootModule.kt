/*
 * Memberless class; each RootModule factory takes an instance as its first argument.
 */
package com.quarorio.cards.di.modules

class RootModule
