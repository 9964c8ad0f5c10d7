/*
 * Empty module type, handed to the EducationModule factories as their module argument.
 */
package com.quarorio.cards.di.modules

class EducationModule
