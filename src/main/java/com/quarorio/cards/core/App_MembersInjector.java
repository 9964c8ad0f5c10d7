package com.quarorio.cards.core;

public final class App_MembersInjector implements m0.a_2 {
}
