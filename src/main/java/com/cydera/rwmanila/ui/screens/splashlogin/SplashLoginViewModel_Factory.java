/*
 * Dagger factory type for SplashLoginViewModel: it implements Factory<SplashLoginViewModel> and
 * carries Dagger's scope, qualifier and DaggerGenerated annotations.
 */
package com.cydera.rwmanila.ui.screens.splashlogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashLoginViewModel_Factory implements Factory<SplashLoginViewModel> {
    @Override
    public SplashLoginViewModel get() {
        throw null;
    }
}
