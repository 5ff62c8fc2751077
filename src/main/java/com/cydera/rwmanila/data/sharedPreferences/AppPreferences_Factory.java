/*
 * Implements Dagger's Factory for AppPreferences with a get() that takes no dependencies and holds
 * no state, so a caller receives an exception instead of an instance.
 */
package com.cydera.rwmanila.data.sharedPreferences;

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
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  @Override
  public AppPreferences get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
