/*
 * Hilt module for the singleton component that supplies one shared ExerciseRepository. It builds
 * the repository from the user info repository, the statistic DAO and the band repository, which
 * Hilt resolves from other modules.
 */
package com.nornelin.loallout.di

import com.nornelin.loallout.data.StatisticDao
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.data.repository.ExerciseRepository
import com.nornelin.loallout.data.repository.UserInfoRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ExerciseModule {

    /**
     * Singleton scope means every injection site gets the same repository instance.
     */
    @Singleton
    @Provides
    fun provideExerciseRepository(
        userInfoRepository: UserInfoRepository,
        statisticDao: StatisticDao,
        bandRepository: BandRepository,
    ): ExerciseRepository {
        return ExerciseRepository(
            userInfoRepository,
            statisticDao,
            bandRepository,
        )
    }
}
