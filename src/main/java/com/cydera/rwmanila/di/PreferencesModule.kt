package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Core DI module for preference-backed singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule
