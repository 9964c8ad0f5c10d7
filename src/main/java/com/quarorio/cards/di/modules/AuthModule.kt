/*
 * Empty class; the Auth factories take an instance as their module argument.
 */
package com.quarorio.cards.di.modules

public class AuthModule
