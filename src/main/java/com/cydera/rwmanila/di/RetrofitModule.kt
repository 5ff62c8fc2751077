package com.cydera.rwmanila.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Hilt module for Retrofit and OkHttp.
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {
    /**
     * The device headers are added before the logging interceptor runs, so the log shows them.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @Named("deviceId") deviceId: String,
        deviceType: String
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(DeviceHeaderInterceptor(deviceId, deviceType))
        .addInterceptor(loggingInterceptor)
        .build()
}
