package com.cydera.rwmanila.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for Invitations.
 */
@Module
@InstallIn(SingletonComponent::class)
class InvitationsModule
