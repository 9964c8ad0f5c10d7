/*
 * Empty class handed to the Loading factories as their module argument.
 */
package com.quarorio.cards.di.modules

class LoadingModule
