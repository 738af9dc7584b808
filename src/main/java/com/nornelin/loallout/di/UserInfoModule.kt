/*
 * Supplies one shared UserInfoRepository to Hilt's singleton component. It wires the repository
 * from preferences, the server repository, the user info DAO, the app data repository and the
 * application context.
 */
package com.nornelin.loallout.di

import android.content.Context

import com.nornelin.loallout.data.UserInfoDao
import com.nornelin.loallout.data.repository.AppDataRepository
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.data.repository.ServerRepository
import com.nornelin.loallout.data.repository.UserInfoRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserInfoModule {

    @Singleton
    @Provides
    fun provideUserInfoRepository(
        preferenceRepository: PreferenceRepository,
        userInfoDao: UserInfoDao,
        serverRepository: ServerRepository,
        appDataRepository: AppDataRepository,
        @ApplicationContext context: Context,
    ): UserInfoRepository {
        // Arguments are positional and their order differs from the parameter list above: the
        // server repository goes second and the DAO third. Any reordering here must match the
        // repository's constructor.
        return UserInfoRepository(
            preferenceRepository,
            serverRepository,
            userInfoDao,
            appDataRepository,
            context
        )
    }
}
