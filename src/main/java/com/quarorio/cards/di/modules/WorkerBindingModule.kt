/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package com.quarorio.cards.di.modules

abstract class WorkerBindingModule
