/*
 * Supplies the app-wide repositories to Hilt's singleton component, and each one is created once
 * and shared. Most take the application context. ServerRepository also needs PreferenceRepository,
 * so Hilt builds the preference repository first and passes that same instance in.
 */
package com.nornelin.loallout.di

import android.content.Context

import com.nornelin.loallout.data.repository.AppDataRepository
import com.nornelin.loallout.data.repository.AppProviderRepository
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.ServerRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MainModule {

    /**
     * Needs no inputs, so Hilt can create it on first request.
     */
    @Singleton
    @Provides
    fun provideAppDataRepository() = AppDataRepository()

    @Singleton
    @Provides
    fun providePreferenceRepository(
        @ApplicationContext context: Context,
    ): PreferenceRepository {
        return PreferenceRepository(context = context)
    }

    /**
     * It gets the application context, not an activity's, so this long-lived singleton keeps no
     * screen alive.
     */
    @Singleton
    @Provides
    fun provideServerRepository(
        preferenceRepository: PreferenceRepository,
        @ApplicationContext context: Context,
    ): ServerRepository {
        return ServerRepository(
            preferenceRepository = preferenceRepository,
            context = context,
        )
    }

    @Singleton
    @Provides
    fun provideAppProviderRepository(
        @ApplicationContext context: Context,
    ): AppProviderRepository {
        return AppProviderRepository(context = context)
    }

    @Singleton
    @Provides
    fun provideBandRepository(
        @ApplicationContext context: Context,
    ): BandRepository {
        return BandRepository(context = context)
    }
}
