package com.quarorio.cards.core;

public final class MainActivity_MembersInjector implements m0.a_2 {
}
