package com.quarorio.cards;

public final class BuildConfig {
}
