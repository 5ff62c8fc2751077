/*
 * Implements a Dagger Factory of Boolean whose get returns Boolean.TRUE on every call, with no
 * inputs or state; the nested InstanceHolder class declares no members.
 */
package com.cydera.rwmanila.ui.screens.statuspoints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
