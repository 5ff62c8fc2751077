/*
 * Dagger factory for KeyModule's Boolean binding. Each call to get() returns Boolean.TRUE without
 * needing any dependencies, and the nested InstanceHolder class is empty.
 */
package com.cydera.rwmanila.ui.screens.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
