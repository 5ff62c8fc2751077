/*
 * Declared to Dagger as the Factory for ChangePinViewModel; it holds no fields, and its scope and
 * qualifier metadata annotations carry no values.
 */
package com.cydera.rwmanila.ui.screens.changepin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePinViewModel_Factory implements Factory<ChangePinViewModel> {

    @Override
    public ChangePinViewModel get() {
        throw null;
    }
}
