package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for the Banners feature.
 */
@Module
@InstallIn(SingletonComponent::class)
class BannersModule
