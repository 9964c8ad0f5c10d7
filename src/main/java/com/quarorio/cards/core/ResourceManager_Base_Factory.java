package com.quarorio.cards.core;

import n0.c;

public final class ResourceManager_Base_Factory implements c {
  @Override
  public final Object get() {
    throw new NullPointerException();
  }
}
