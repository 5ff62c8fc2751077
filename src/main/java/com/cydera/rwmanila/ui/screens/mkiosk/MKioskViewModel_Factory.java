/*
 * Declares the Dagger Factory bound to MKioskViewModel, carrying scope and qualifier metadata
 * annotations with no arguments for Dagger to read.
 */
package com.cydera.rwmanila.ui.screens.mkiosk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MKioskViewModel_Factory implements Factory<MKioskViewModel> {
    @Override
    public final MKioskViewModel get() {
        throw null;
    }
}
