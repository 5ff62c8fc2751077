/*
 * Activity-component entry point for MainActivity. ActivityC implements it, so Hilt_MainActivity$1
 * can cast the activity component to this type.
 */
package com.cydera.rwmanila;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
}
