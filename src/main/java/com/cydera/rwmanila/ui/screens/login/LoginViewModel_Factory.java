/*
 * Declares the Dagger Factory bound to LoginViewModel, carrying scope and qualifier metadata
 * annotations with no arguments for Dagger to read.
 */
package com.cydera.rwmanila.ui.screens.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    @Override
    public final LoginViewModel get() {
        throw null;
    }
}
