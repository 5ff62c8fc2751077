/*
 * Implements Dagger's Factory for PromotionsRepository with a get() that takes no dependencies and
 * holds no state, so a caller receives an exception instead of a repository.
 */
package com.cydera.rwmanila.data.repository.promotions;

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
public final class PromotionsRepository_Factory implements Factory<PromotionsRepository> {
  @Override
  public PromotionsRepository get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
