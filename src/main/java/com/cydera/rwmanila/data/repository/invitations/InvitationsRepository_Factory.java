/*
 * Implements Dagger's Factory for InvitationsRepository with a get() that takes no dependencies
 * and holds no state, so a caller receives an exception instead of a repository.
 */
package com.cydera.rwmanila.data.repository.invitations;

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
public final class InvitationsRepository_Factory implements Factory<InvitationsRepository> {
  @Override
  public InvitationsRepository get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
