/*
 * Empty class; the Cards factories accept an instance as their module.
 */
package com.quarorio.cards.di.modules

public class CardsModule
