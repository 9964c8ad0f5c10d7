/*
 * Empty class; the BacksMarket factories accept an instance as their module.
 */
package com.quarorio.cards.di.modules

public class BacksMarketModule
