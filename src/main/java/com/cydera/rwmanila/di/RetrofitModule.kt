package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for Retrofit and OkHttp.
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule
