/*
 * Dagger Factory whose get throws NullPointerException on every call and never returns an object.
 */
package com.quarorio.cards.core;

import dagger.internal.Factory;

public final class ResourceManager_Base_Factory implements Factory {
  @Override
  public final Object get() {
    throw new NullPointerException();
  }
}
