package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module scoped to points dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
class PointsModule
