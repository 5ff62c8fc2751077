/*
 * Implements Dagger's Factory for PointsRepository with a get() that takes no dependencies and
 * holds no state, so a caller receives an exception instead of a repository.
 */
package com.cydera.rwmanila.data.repository.points;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PointsRepository_Factory implements Factory<PointsRepository> {
  @Override
  public PointsRepository get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
