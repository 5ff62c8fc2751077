/*
 * Dagger factory type for RaffleDrawViewModel: it implements Factory<RaffleDrawViewModel> and
 * carries Dagger's scope, qualifier and DaggerGenerated annotations.
 */
package com.cydera.rwmanila.ui.screens.raffledraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RaffleDrawViewModel_Factory implements Factory<RaffleDrawViewModel> {
    @Override
    public RaffleDrawViewModel get() {
        throw null;
    }
}
