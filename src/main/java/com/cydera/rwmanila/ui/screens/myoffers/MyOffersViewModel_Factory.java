/*
 * Serves as Dagger's Factory for MyOffersViewModel, so the container calls this get method
 * whenever it needs that view model.
 */
package com.cydera.rwmanila.ui.screens.myoffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOffersViewModel_Factory implements Factory<MyOffersViewModel> {
  @Override
  public MyOffersViewModel get() {
    throw null;
  }
}
