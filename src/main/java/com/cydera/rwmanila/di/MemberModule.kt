package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module scoped to member management dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
class MemberModule
