/*
 * Entry point in the singleton component for injecting App; Hilt_App.onCreate casts its component
 * to this type and calls inject before super.onCreate.
 */
package com.cydera.rwmanila;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = App.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
    void inject(App app);
}
