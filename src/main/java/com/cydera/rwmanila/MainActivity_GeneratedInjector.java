package com.cydera.rwmanila;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by ActivityC. It declares no inject method.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MainActivity_GeneratedInjector {
}
