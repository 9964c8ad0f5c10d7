/*
 * Declares an empty class, CreateSpreadFieldModule, with no members or behavior.
 */
package com.quarorio.cards.di.modules

public class CreateSpreadFieldModule
