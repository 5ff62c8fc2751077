/*
 * Factory for KeyModule's Boolean binding whose get returns true every time; InstanceHolder is an
 * empty nested class.
 */
package com.cydera.rwmanila;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return true;
  }

  public static final class InstanceHolder {
  }
}
