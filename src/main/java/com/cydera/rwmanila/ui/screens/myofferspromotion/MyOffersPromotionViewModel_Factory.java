/*
 * Serves as Dagger's Factory for MyOffersPromotionViewModel, so the container calls this get
 * method whenever it needs that view model.
 */
package com.cydera.rwmanila.ui.screens.myofferspromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOffersPromotionViewModel_Factory implements Factory<MyOffersPromotionViewModel> {
  @Override
  public MyOffersPromotionViewModel get() {
    throw null;
  }
}
