/*
 * Implements Dagger's Factory for ScanRepository with a get() that takes no dependencies and holds
 * no state, so a caller receives an exception instead of a repository.
 */
package com.cydera.rwmanila.data.repository.scan;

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
public final class ScanRepository_Factory implements Factory<ScanRepository> {
  @Override
  public ScanRepository get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
