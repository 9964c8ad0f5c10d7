package com.quarorio.cards.presentation.fragments;

import injection.Injector;

/**
 * Has no body, so Injector needs no abstract method here.
 */
public final class SettingsFragment_MembersInjector implements Injector {}
