package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Compile-time wiring module for Promotions.
 */
@Module
@InstallIn(SingletonComponent::class)
class PromotionsModule
