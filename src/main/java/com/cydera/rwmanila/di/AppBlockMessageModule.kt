/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppBlockMessageModule
