package com.quarorio.cards.presentation.fragments;

import injection.Injector;

/**
 * Has no body, so Injector needs no abstract method here.
 */
public final class TestFragment_MembersInjector implements Injector {}
