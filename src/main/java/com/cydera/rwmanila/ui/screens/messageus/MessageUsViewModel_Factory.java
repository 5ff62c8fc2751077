/*
 * Declares the Dagger Factory bound to MessageUsViewModel, carrying scope and qualifier metadata
 * annotations with no arguments for Dagger to read.
 */
package com.cydera.rwmanila.ui.screens.messageus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MessageUsViewModel_Factory implements Factory<MessageUsViewModel> {
    @Override
    public final MessageUsViewModel get() {
        throw null;
    }
}
