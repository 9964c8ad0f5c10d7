/*
 * Empty class that declares no members, constructors or bindings of its own.
 */
package com.quarorio.cards.di.modules

class PurchaseModule
