/*
 * Dagger factory for a Boolean binding. Each get() call returns the same value, with no
 * dependencies.
 */
package com.cydera.rwmanila.ui.screens.mkiosk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MKioskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        // Boolean.TRUE is a shared constant, so every call yields the same instance.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
